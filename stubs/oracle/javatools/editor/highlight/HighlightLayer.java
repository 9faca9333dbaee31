/* Small working replacement for the tools library's HighlightLayer: a group of highlights drawn
   with an editor pane's Swing Highlighter. */
package oracle.javatools.editor.highlight;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * A set of highlights in one pane that can be removed together. Highlights follow edits.
 */
public class HighlightLayer {
    private final JTextComponent _pane;
    private final List<Object> _tags = new ArrayList<>();

    public HighlightLayer(JTextComponent pane) {
        _pane = pane;
    }

    /**
     * Highlights [start, end) with the style; an invalid range (such as -1, -1) is ignored.
     */
    public void addHighlight(HighlightStyle style, int start, int end) {
        if (start < 0 || end < start || end > _pane.getDocument().getLength()) {
            return;
        }
        try {
            _tags.add(_pane.getHighlighter().addHighlight(start, end, style.getPainter()));
        } catch (BadLocationException e) {
            // checked above; nothing to highlight
        }
    }

    /** Removes the highlights added through this layer. */
    public void removeAllHighlights() {
        for (Object tag : _tags) {
            _pane.getHighlighter().removeHighlight(tag);
        }
        _tags.clear();
    }
}
