/* Small working replacement for the tools library's EditorProperties: editor-wide settings,
   here only the highlight registry. */
package oracle.javatools.editor;

import oracle.javatools.editor.highlight.HighlightRegistry;

/**
 * The single set of editor-wide properties.
 */
public class EditorProperties {
    private static final EditorProperties PROPERTIES = new EditorProperties();

    private final HighlightRegistry _highlightRegistry = new HighlightRegistry();

    private EditorProperties() {
    }

    public static EditorProperties getProperties() {
        return PROPERTIES;
    }

    public HighlightRegistry getHighlightRegistry() {
        return _highlightRegistry;
    }
}
