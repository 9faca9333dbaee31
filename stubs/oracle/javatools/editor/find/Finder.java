/* Small working replacement for the tools library's Finder: searches an editor pane's document
   and highlights the matches. */
package oracle.javatools.editor.find;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.editor.highlight.HighlightLayer;
import oracle.javatools.editor.highlight.HighlightStyle;

/**
 * Finds text in an editor pane. The latest criteria and result of each pane are kept for
 * {@link #getLatestFindResult} and for {@link Replacer}.
 */
public class Finder {
    private static final Map<BasicEditorPane, PaneState> STATES = new WeakHashMap<>();

    private static HighlightStyle _style;

    private Finder() {
    }

    /**
     * Searches the pane's document. The result lists every match inside the bounds (empty for
     * empty text or an invalid regular expression); its find is the match to select, looked for
     * from the location in the criteria's direction, wrapping when allowed. With highlight on,
     * every match is highlighted; otherwise earlier find highlights are cleared. The caret is not
     * moved.
     */
    public static FindResult find(BasicEditorPane pane, FindCriteria criteria) {
        FindCriteria c = criteria.copy();
        List<Find> finds = search(pane, c);
        FindResult result = new FindResult(locate(finds, c, location(pane, c)), finds);
        PaneState state = state(pane, true);
        state.criteria = c;
        state.result = result;
        if (c.isHighlight()) {
            highlight(pane, finds);
        } else {
            clearHighlights(pane);
        }
        return result;
    }

    /** Highlights the given matches, replacing the pane's earlier find highlights. */
    public static void highlight(BasicEditorPane pane, List<Find> finds) {
        PaneState state = state(pane, true);
        if (state.findLayer == null) {
            state.findLayer = pane.createHighlightLayer();
        }
        state.findLayer.removeAllHighlights();
        for (Find find : finds) {
            state.findLayer.addHighlight(style(), find.getStartOffset(), find.getEndOffset());
        }
        state.findHighlights = !finds.isEmpty();
    }

    public static void clearHighlights(BasicEditorPane pane) {
        PaneState state = state(pane, false);
        if (state != null && state.findLayer != null) {
            state.findLayer.removeAllHighlights();
            state.findHighlights = false;
        }
    }

    public static boolean hasHighlights(BasicEditorPane pane) {
        PaneState state = state(pane, false);
        return state != null && state.findHighlights;
    }

    /** The result of the latest search on the pane, or null when there was none. */
    public static FindResult getLatestFindResult(BasicEditorPane pane) {
        PaneState state = state(pane, false);
        return state != null ? state.result : null;
    }

    /** Clears the pane's find and replace highlights and forgets its find state. */
    public static void dispose(BasicEditorPane pane) {
        clearHighlights(pane);
        Replacer.clearHighlights(pane);
        STATES.remove(pane);
    }

    /** Every match of the criteria in the pane's document inside the bounds, in document order. */
    static List<Find> search(BasicEditorPane pane, FindCriteria c) {
        List<Find> finds = new ArrayList<>();
        if (c.getText() == null || c.getText().isEmpty()) {
            return finds;
        }
        Pattern pattern;
        try {
            pattern = FindUtils.getPattern(c);
        } catch (PatternSyntaxException e) {
            return finds;
        }
        String text = text(pane.getDocument());
        int lower = c.getLowerBound() < 0 ? 0 : Math.min(c.getLowerBound(), text.length());
        int upper = c.getUpperBound() < 0 ? text.length() : Math.min(c.getUpperBound(), text.length());
        if (upper < lower) {
            return finds;
        }
        Matcher m = pattern.matcher(text);
        m.region(lower, upper);
        m.useTransparentBounds(true);
        m.useAnchoringBounds(false);
        while (m.find()) {
            // Empty matches cannot be selected or replaced usefully.
            if (m.end() > m.start()) {
                finds.add(new Find(m.toMatchResult()));
            }
        }
        return finds;
    }

    /** The offset to search from: the criteria's location, or the caret when it is -1. */
    static int location(BasicEditorPane pane, FindCriteria c) {
        if (c.getLocation() >= 0) {
            return c.getLocation();
        }
        return c.getDirection() == FindCriteria.Direction.FORWARD
               ? pane.getSelectionEnd() : pane.getSelectionStart();
    }

    /**
     * The match to select: forward, the first starting at or after the location; backward, the
     * last ending at or before it. With wrap, the first or last match when none is left.
     */
    static Find locate(List<Find> finds, FindCriteria c, int location) {
        if (finds.isEmpty()) {
            return null;
        }
        if (c.getDirection() == FindCriteria.Direction.FORWARD) {
            for (Find find : finds) {
                if (find.getStartOffset() >= location) {
                    return find;
                }
            }
            return c.isWrap() ? finds.get(0) : null;
        }
        for (int i = finds.size() - 1; i >= 0; i--) {
            if (finds.get(i).getEndOffset() <= location) {
                return finds.get(i);
            }
        }
        return c.isWrap() ? finds.get(finds.size() - 1) : null;
    }

    /** The pane's find state, created when asked for and missing. */
    static PaneState state(BasicEditorPane pane, boolean create) {
        PaneState state = STATES.get(pane);
        if (state == null && create) {
            state = new PaneState();
            STATES.put(pane, state);
        }
        return state;
    }

    static String text(Document doc) {
        try {
            return doc.getText(0, doc.getLength());
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static HighlightStyle style() {
        if (_style == null) {
            _style = EditorProperties.getProperties().getHighlightRegistry().createStyle(
                "find-highlight", "Find Result", 50, null, new Color(255, 235, 120));
        }
        return _style;
    }

    /** What the engine keeps for a pane: the latest search and the highlight layers. */
    static final class PaneState {
        FindCriteria criteria;
        FindResult result;
        HighlightLayer findLayer;
        boolean findHighlights;
        HighlightLayer replaceLayer;
        boolean replaceHighlights;
    }
}
