/* Stand-in for the IDE's button bar (not the real IDE): a panel laying out its buttons in one row. */
package oracle.bali.ewt.button;

import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * A row of buttons, laid out left to right and centred.
 */
public class ButtonBar extends JPanel {

    public ButtonBar() {
        super(new FlowLayout(FlowLayout.CENTER, 5, 0));
    }
}
