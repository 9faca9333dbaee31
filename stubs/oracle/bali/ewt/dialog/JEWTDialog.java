/* Stand-in for the IDE's OK / Cancel dialog (not the real IDE): a modal JDialog with the content above OK and Cancel. */
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.WindowConstants;

import oracle.ide.Ide;

/**
 * A modal dialog around a content component, with an OK button (named "OK", the default button)
 * and a Cancel button (named "Cancel"; Escape and closing the window also cancel).
 */
public class JEWTDialog {

    private final JDialog dialog;
    private final JButton okButton = new JButton("OK");
    private boolean accepted;

    /**
     * Builds the dialog; focus (may be null) receives the initial focus when it is shown.
     */
    public JEWTDialog(JComponent content, final Component focus, String title) {
        dialog = new JDialog(findOwner(), title, Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

        okButton.setName("OK");
        okButton.addActionListener(e -> close(true));
        JButton cancelButton = new JButton("Cancel");
        cancelButton.setName("Cancel");
        cancelButton.addActionListener(e -> close(false));

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        buttons.add(okButton);
        buttons.add(cancelButton);
        JPanel root = new JPanel(new BorderLayout(0, 8));
        root.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        root.add(content, BorderLayout.CENTER);
        root.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(root);

        JRootPane rootPane = dialog.getRootPane();
        rootPane.setDefaultButton(okButton);
        rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
            .put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelDialog");
        rootPane.getActionMap().put("cancelDialog", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                close(false);
            }
        });

        if (focus != null) {
            dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy() {
                @Override
                public Component getInitialComponent(Window window) {
                    return focus;
                }
            });
        }
    }

    public void setOKButtonEnabled(boolean enabled) {
        okButton.setEnabled(enabled);
    }

    /**
     * Packs, centres and shows the dialog, blocking until it closes.
     *
     * @return true when OK closed it, false on Cancel, Escape or closing the window
     */
    public boolean runDialog() {
        accepted = false;
        dialog.pack();
        dialog.setLocationRelativeTo(dialog.getOwner());
        dialog.setVisible(true);
        return accepted;
    }

    public void dispose() {
        dialog.dispose();
    }

    private void close(boolean ok) {
        accepted = ok;
        dialog.setVisible(false);
    }

    /**
     * The IDE's main window when it is showing, otherwise the focused window (may be null).
     */
    private static Window findOwner() {
        Object main = Ide.getMainWindow();
        if (main instanceof Window && ((Window) main).isShowing()) {
            return (Window) main;
        }
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow();
    }
}
