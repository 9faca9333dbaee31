/* Small working replacement for the tools library's HighlightStyle: how a highlight is drawn. */
package oracle.javatools.editor.highlight;

import java.awt.Color;

import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

/**
 * A named highlight style, created by {@link HighlightRegistry#createStyle}. Highlights are painted
 * with the background colour.
 */
public class HighlightStyle {
    private static final Color DEFAULT_BACKGROUND = new Color(255, 255, 150);

    private final Highlighter.HighlightPainter _painter;

    HighlightStyle(Color background) {
        _painter = new DefaultHighlighter.DefaultHighlightPainter(
                background != null ? background : DEFAULT_BACKGROUND);
    }

    Highlighter.HighlightPainter getPainter() {
        return _painter;
    }
}
