/* Stand-in for the IDE's toggle action (not the real IDE): an action behind a ToggleToolButton. */
package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * An action for a toggle button; subclasses implement actionPerformed, which runs on each click.
 */
public abstract class ToggleAction extends AbstractAction {

    public ToggleAction(String name, Icon icon) {
        super(name, icon);
    }
}
