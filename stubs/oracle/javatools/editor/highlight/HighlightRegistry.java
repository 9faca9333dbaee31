/* Small working replacement for the tools library's HighlightRegistry: creates and keeps the
   highlight styles by id. */
package oracle.javatools.editor.highlight;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of highlight styles, from {@code EditorProperties.getProperties().getHighlightRegistry()}.
 */
public class HighlightRegistry {
    private final Map<String, HighlightStyle> _styles = new HashMap<>();

    /**
     * Creates the style with this id, or returns the one already created for it. Only the
     * background colour is used for painting (a default colour when null).
     */
    public synchronized HighlightStyle createStyle(String id, String displayName, int priority,
                                                   Color foreground, Color background) {
        return _styles.computeIfAbsent(id, k -> new HighlightStyle(background));
    }
}
