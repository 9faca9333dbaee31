/* Stand-in for the IDE's dialog factory (not the real IDE): builds OK / Cancel dialogs around a panel. */
package oracle.ide.dialogs;

import java.awt.Component;

import javax.swing.JComponent;

import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * Builds single-page OK / Cancel dialogs.
 */
public final class OnePageWizardDialogFactory {

    private OnePageWizardDialogFactory() {
    }

    /**
     * Returns a modal OK / Cancel dialog showing content, titled title, with the initial focus in
     * focusComponent.
     */
    public static JEWTDialog createJEWTDialog(JComponent content, Component focusComponent, String title) {
        return new JEWTDialog(content, focusComponent, title);
    }
}
