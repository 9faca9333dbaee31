/* Small working replacement for the tools library's ghost palette builder: palettes with standard Go and help buttons. */
package oracle.javatools.ui.ghost;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Builds palettes holding a given content panel and optional standard buttons.
 */
public final class GhostBuilder {
    /** Action command of the Go button. */
    public static final String OK_ACTION_CMD = "OK_ACTION_CMD";

    /** Action command of the help button. */
    public static final String HELP_ACTION_CMD = "HELP_ACTION_CMD";

    /** Options of a built palette. */
    public enum Features {
        /** Light frame and title colours (dark otherwise). */
        LOOK_LIGHT,
        /** A help button, see {@link GhostBuiltPalette#getHelpButton()}. */
        HELP_BUTTON,
        /** A Go button, see {@link GhostBuiltPalette#getOKButton()}; Enter also presses it. */
        GO_BUTTON
    }

    private GhostBuilder() {
    }

    /**
     * @param features the options wanted
     * @param content the palette's content
     * @param title the palette's title
     * @return a new palette, not yet shown
     */
    public static GhostBuiltPalette build(Set<Features> features, JComponent content, String title) {
        return new GhostBuiltPalette(features, content, title);
    }

    /**
     * A palette made by {@link GhostBuilder#build}. Its buttons are not placed anywhere: the
     * caller adds them to its content. Pressing them notifies the palette's action listeners with
     * the commands {@link GhostBuilder#OK_ACTION_CMD} and {@link GhostBuilder#HELP_ACTION_CMD}.
     * Escape inside the palette hides it.
     */
    @SuppressWarnings("serial")
    public static class GhostBuiltPalette extends GhostPalette {
        private JButton _okButton;
        private JButton _helpButton;

        GhostBuiltPalette(Set<Features> features, JComponent content, String title) {
            super();
            setTitle(title);
            setLook(features.contains(Features.LOOK_LIGHT) ? UIConstants.Look.LIGHT : UIConstants.Look.DARK);
            add(content, BorderLayout.CENTER);
            if (features.contains(Features.GO_BUTTON)) {
                _okButton = new JButton("Go");
                _okButton.addActionListener(e -> fireAction(OK_ACTION_CMD));
                bindKey(KeyEvent.VK_ENTER, "go", () -> fireAction(OK_ACTION_CMD));
            }
            if (features.contains(Features.HELP_BUTTON)) {
                _helpButton = new JButton("?");
                _helpButton.addActionListener(e -> fireAction(HELP_ACTION_CMD));
            }
            bindKey(KeyEvent.VK_ESCAPE, "close", () -> fadeInOut(false));
        }

        /** @return the Go button, or null without {@link Features#GO_BUTTON} */
        public Component getOKButton() {
            return _okButton;
        }

        /** @return the help button, or null without {@link Features#HELP_BUTTON} */
        public Component getHelpButton() {
            return _helpButton;
        }

        public void addActionListener(ActionListener listener) {
            listenerList.add(ActionListener.class, listener);
        }

        private void fireAction(String command) {
            ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command);
            for (ActionListener listener : listenerList.getListeners(ActionListener.class)) {
                listener.actionPerformed(event);
            }
        }

        private void bindKey(int keyCode, String name, Runnable run) {
            getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(keyCode, 0), name);
            getActionMap().put(name, new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    run.run();
                }
            });
        }
    }
}
