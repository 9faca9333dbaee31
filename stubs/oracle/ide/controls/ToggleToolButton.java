/* Stand-in for the IDE's toggle tool button (not the real IDE): a JToggleButton driven by a ToggleAction. */
package oracle.ide.controls;

import javax.swing.JToggleButton;

/**
 * A toolbar toggle button; clicking flips its selection and runs the action.
 */
public class ToggleToolButton extends JToggleButton {

    public ToggleToolButton(ToggleAction action) {
        super(action);
    }
}
