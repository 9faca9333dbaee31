/* Stand-in for the IDE's tool button (not the real IDE): a JButton driven by an Action. */
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JButton;

/**
 * A toolbar button; clicking runs the action.
 */
public class ToolButton extends JButton {

    public ToolButton(Action action) {
        super(action);
    }
}
