/* Small working replacement for the tools library's message dialog: modal information and error messages. */
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Modal message boxes. The help topic is accepted but no help button is shown.
 */
public final class MessageDialog {
    private MessageDialog() {
    }

    /** Shows a modal information message and waits until it is closed. */
    public static void information(Component parent, String message, String title, String helpTopicId) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /** Shows a modal error message and waits until it is closed. */
    public static void error(Component parent, String message, String title, String helpTopicId) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }
}
