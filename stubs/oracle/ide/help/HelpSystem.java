/* Stand-in for the IDE's help system (not the real IDE): records help topics on components and names the topic in a message window. */
package oracle.ide.help;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Maps components to help topic ids. Showing help only names the topic; no help content exists.
 */
public final class HelpSystem {

    private static final HelpSystem INSTANCE = new HelpSystem();

    private final Map<Component, String> topics = new WeakHashMap<>();

    private HelpSystem() {
    }

    public static HelpSystem getHelpSystem() {
        return INSTANCE;
    }

    /**
     * Records topicId as the help topic of component and everything inside it.
     */
    public void registerTopic(Component component, String topicId) {
        topics.put(component, topicId);
    }

    /**
     * Shows, in a non-modal message window, the topic registered on component or its nearest
     * ancestor. Does nothing when none has a topic.
     */
    public void showHelp(Component component) {
        String topic = null;
        for (Component c = component; c != null && topic == null; c = c.getParent()) {
            topic = topics.get(c);
        }
        if (topic == null) {
            return;
        }
        JOptionPane pane = new JOptionPane("Help topic: " + topic, JOptionPane.INFORMATION_MESSAGE);
        final JDialog dialog = pane.createDialog(component, "Help");
        dialog.setModal(false);
        dialog.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentHidden(ComponentEvent e) {
                dialog.dispose();
            }
        });
        dialog.setVisible(true);
    }
}
