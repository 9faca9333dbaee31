/* Small working replacement for the tools library's FindHighlightPlugin: finds literal text in
   the pane it is installed on and highlights the occurrences. */
package oracle.javatools.editor.plugins;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.editor.find.FindCriteria;
import oracle.javatools.editor.find.FindUtils;
import oracle.javatools.editor.highlight.HighlightLayer;
import oracle.javatools.editor.highlight.HighlightStyle;

/**
 * A plugin that searches its pane for literal text. While installed it is the pane's
 * {@code "*find_plugin*"} property.
 */
public class FindHighlightPlugin implements EditorPlugin {
    private static final String PROPERTY = "*find_plugin*";

    private static HighlightStyle _style;

    private BasicEditorPane _pane;
    private HighlightLayer _layer;

    public FindHighlightPlugin() {
    }

    @Override
    public void install(BasicEditorPane pane) {
        _pane = pane;
        pane.putProperty(PROPERTY, this);
    }

    @Override
    public void deinstall(BasicEditorPane pane) {
        clearFindHighlighting();
        if (pane.getProperty(PROPERTY) == this) {
            pane.putProperty(PROPERTY, null);
        }
        _pane = null;
        _layer = null;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
    }

    /**
     * Finds the text (literally) in the pane: forward, the first occurrence starting at or after
     * {@code start}; backward, the last one ending at or before it. With wrap around, the first
     * or last occurrence when none is left that way. With highlight all, every occurrence is
     * highlighted (earlier highlights are cleared either way).
     *
     * @return the start of the occurrence, or -1 when none is found
     */
    public int findText(String text, int start, boolean forward, boolean matchCase,
                        boolean wrapAround, boolean wholeWord, boolean highlightAll) {
        clearFindHighlighting();
        if (_pane == null || text == null || text.isEmpty()) {
            return -1;
        }
        FindCriteria criteria = new FindCriteria(Pattern.quote(text));
        criteria.setRegEx(true);
        criteria.setMatchCase(matchCase);
        criteria.setWholeWord(wholeWord);
        Matcher m = FindUtils.getRegExPattern(criteria).matcher(_pane.getText());
        // Every occurrence, overlapping ones included.
        List<int[]> found = new ArrayList<>();
        for (int from = 0; m.find(from); from = m.start() + 1) {
            found.add(new int[] {m.start(), m.end()});
        }
        if (highlightAll && !found.isEmpty()) {
            if (_layer == null) {
                _layer = _pane.createHighlightLayer();
            }
            for (int[] range : found) {
                _layer.addHighlight(style(), range[0], range[1]);
            }
        }
        if (found.isEmpty()) {
            return -1;
        }
        if (forward) {
            for (int[] range : found) {
                if (range[0] >= start) {
                    return range[0];
                }
            }
            return wrapAround ? found.get(0)[0] : -1;
        }
        for (int i = found.size() - 1; i >= 0; i--) {
            if (found.get(i)[1] <= start) {
                return found.get(i)[0];
            }
        }
        return wrapAround ? found.get(found.size() - 1)[0] : -1;
    }

    /** Removes the highlights made by {@link #findText}. */
    public void clearFindHighlighting() {
        if (_layer != null) {
            _layer.removeAllHighlights();
        }
    }

    private static HighlightStyle style() {
        if (_style == null) {
            _style = EditorProperties.getProperties().getHighlightRegistry().createStyle(
                "find-plugin-highlight", "Incremental Find Result", 50, null, new Color(255, 235, 120));
        }
        return _style;
    }
}
