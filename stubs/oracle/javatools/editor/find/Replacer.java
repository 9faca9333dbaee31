/* Small working replacement for the tools library's Replacer: replaces or skips the matches of
   a pane's latest find. */
package oracle.javatools.editor.find;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.MatchResult;

import javax.swing.text.BadLocationException;

import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.editor.TextRange;
import oracle.javatools.editor.highlight.HighlightStyle;

/**
 * Replaces matches of the pane's latest {@link Finder#find} (searched again, so the matches are
 * current). The replacement text may use, with regular expressions on, {@code \0}..{@code \9}
 * for groups and {@code \&} for the whole match; with substitute special, {@code \n}, {@code \t}
 * and {@code \\}. Replaced ranges are highlighted.
 */
public class Replacer {
    private static HighlightStyle _style;

    private Replacer() {
    }

    /**
     * Replaces in the pane's latest find, leaving out matches that overlap the excludes. SINGLE
     * replaces the current match (the selected one, else the latest find's match, else the one
     * found from the caret) and, with advance after replace, selects the next; GLOBAL replaces
     * every match in one undo step ({@link PromptedReplacer} asks for each match). NOT_FOUND when
     * there is nothing to replace.
     */
    public static ReplaceResult replace(BasicEditorPane pane, ReplaceCriteria replace) {
        Finder.PaneState state = Finder.state(pane, false);
        if (state == null || state.criteria == null) {
            return new ReplaceResult(ReplaceResult.State.NOT_FOUND,
                                     new FindResult(null, new ArrayList<>()),
                                     Collections.emptyList());
        }
        FindCriteria criteria = state.criteria;
        boolean global = replace.getScope() == ReplaceCriteria.Scope.GLOBAL;
        List<Find> finds = available(pane, criteria, replace.getExcludes());
        Find current = global ? null : current(pane, state, criteria, finds);
        if (finds.isEmpty() || (!global && current == null)) {
            return new ReplaceResult(ReplaceResult.State.NOT_FOUND, new FindResult(null, finds),
                                     Collections.emptyList());
        }
        List<Edit> edits = new ArrayList<>();
        for (Find find : global ? finds : Collections.singletonList(current)) {
            edits.add(edit(find, criteria, replace));
        }
        Find next = !global && replace.isAdvanceAfterReplace() ? following(finds, current, criteria) : null;
        List<Replacement> done = apply(pane, edits);
        int select = -1;
        if (next != null) {
            select = shift(edits, next.getStartOffset());
            pane.select(select, shift(edits, next.getEndOffset()));
        } else if (!global) {
            pane.setCaretPosition(done.get(0).getReplacementRange().getEndOffset());
        }
        remember(pane, criteria, replace.getExcludes(), done, select);
        return new ReplaceResult(ReplaceResult.State.DONE, Finder.getLatestFindResult(pane), done);
    }

    /**
     * Skips the current match and selects the next one. The result holds the skipped range as its
     * only replacement. Null when there is no current match. The criteria may be null, meaning
     * those of the latest find.
     */
    public static ReplaceResult skip(BasicEditorPane pane, FindCriteria criteria) {
        Finder.PaneState state = Finder.state(pane, false);
        FindCriteria c = criteria != null ? criteria.copy()
                         : state != null ? state.criteria : null;
        if (c == null) {
            return null;
        }
        List<Find> finds = Finder.search(pane, c);
        Find current = current(pane, state, c, finds);
        if (current == null) {
            return null;
        }
        Replacement skipped;
        try {
            skipped = new Replacement(pane.getDocument(), current.getStartOffset(), current.getEndOffset());
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
        Find next = following(finds, current, c);
        if (next != null) {
            pane.select(next.getStartOffset(), next.getEndOffset());
        }
        FindResult result = new FindResult(next != null ? next : current, finds);
        state = Finder.state(pane, true);
        state.criteria = c;
        state.result = result;
        return new ReplaceResult(ReplaceResult.State.DONE, result, Collections.singletonList(skipped));
    }

    /** Removes the highlights of replaced ranges. */
    public static void clearHighlights(BasicEditorPane pane) {
        Finder.PaneState state = Finder.state(pane, false);
        if (state != null && state.replaceLayer != null) {
            state.replaceLayer.removeAllHighlights();
            state.replaceHighlights = false;
        }
    }

    public static boolean hasHighlights(BasicEditorPane pane) {
        Finder.PaneState state = Finder.state(pane, false);
        return state != null && state.replaceHighlights;
    }

    /** The matches of the criteria that overlap none of the excluded ranges. */
    static List<Find> available(BasicEditorPane pane, FindCriteria criteria, List<TextRange> excludes) {
        List<Find> finds = Finder.search(pane, criteria);
        finds.removeIf(find -> excluded(find, excludes));
        return finds;
    }

    private static boolean excluded(Find find, List<TextRange> excludes) {
        for (TextRange range : excludes) {
            int start = range.getStartOffset();
            int end = range.getEndOffset();
            boolean overlaps = start < end
                ? find.getStartOffset() < end && find.getEndOffset() > start
                : find.getStartOffset() == start && find.getEndOffset() == end;
            if (overlaps) {
                return true;
            }
        }
        return false;
    }

    /**
     * The match to work on: the one that is selected, else the latest find's match, else the one
     * found from the selection in the criteria's direction.
     */
    static Find current(BasicEditorPane pane, Finder.PaneState state, FindCriteria criteria, List<Find> finds) {
        int start = pane.getSelectionStart();
        int end = pane.getSelectionEnd();
        Find latest = state != null && state.result != null ? state.result.getFind() : null;
        for (Find find : finds) {
            if (find.getStartOffset() == start && find.getEndOffset() == end) {
                return find;
            }
        }
        if (latest != null) {
            for (Find find : finds) {
                if (find.getStartOffset() == latest.getStartOffset()
                    && find.getEndOffset() == latest.getEndOffset()) {
                    return find;
                }
            }
        }
        return Finder.locate(finds, criteria,
                             criteria.getDirection() == FindCriteria.Direction.FORWARD ? start : end);
    }

    /** The match after (or, backward, before) the given one, wrapping when allowed; or null. */
    static Find following(List<Find> finds, Find find, FindCriteria criteria) {
        int i = finds.indexOf(find);
        int n = finds.size();
        boolean forward = criteria.getDirection() == FindCriteria.Direction.FORWARD;
        int j = forward ? i + 1 : i - 1;
        if (j < 0 || j >= n) {
            if (!criteria.isWrap() || n < 2) {
                return null;
            }
            j = forward ? 0 : n - 1;
        }
        return finds.get(j);
    }

    /** The edit that replaces the match. */
    static Edit edit(Find find, FindCriteria criteria, ReplaceCriteria replace) {
        return new Edit(find.getStartOffset(), find.getEndOffset(),
                        replacementText(find.getMatch(), criteria, replace));
    }

    /** The replacement text for a match, with group references, escapes and case applied. */
    static String replacementText(MatchResult match, FindCriteria criteria, ReplaceCriteria replace) {
        String text = replace.getReplaceText();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\\' && i + 1 < text.length()) {
                char next = text.charAt(i + 1);
                String value = null;
                if (criteria.isRegEx() && next >= '0' && next <= '9') {
                    int group = next - '0';
                    value = group <= match.groupCount() && match.group(group) != null ? match.group(group) : "";
                } else if (criteria.isRegEx() && next == '&') {
                    value = match.group();
                } else if (replace.isSubstituteSpecial() && next == 'n') {
                    value = "\n";
                } else if (replace.isSubstituteSpecial() && next == 't') {
                    value = "\t";
                } else if (replace.isSubstituteSpecial() && next == '\\') {
                    value = "\\";
                }
                if (value != null) {
                    sb.append(value);
                    i++;
                    continue;
                }
            }
            sb.append(ch);
        }
        String result = sb.toString();
        return replace.isPreserveCase() ? preserveCase(match.group(), result) : result;
    }

    /**
     * The replacement in the case of the match: upper case for an all upper case match of two or
     * more letters, capitalised for a match starting with a capital, lower case for an all lower
     * case match; otherwise unchanged.
     */
    private static String preserveCase(String matched, String replacement) {
        int upper = 0;
        int lower = 0;
        for (int i = 0; i < matched.length(); i++) {
            char ch = matched.charAt(i);
            if (Character.isUpperCase(ch)) {
                upper++;
            } else if (Character.isLowerCase(ch)) {
                lower++;
            }
        }
        if (upper > 1 && lower == 0) {
            return replacement.toUpperCase();
        }
        if (upper == 0 && lower > 0) {
            return replacement.toLowerCase();
        }
        if (upper > 0 && Character.isUpperCase(matched.charAt(0)) && !replacement.isEmpty()) {
            return Character.toUpperCase(replacement.charAt(0)) + replacement.substring(1);
        }
        return replacement;
    }

    /**
     * Makes the edits (sorted by start, not overlapping) as one undo step and returns their
     * replaced ranges, highlighted, in document order.
     */
    static List<Replacement> apply(BasicEditorPane pane, List<Edit> edits) {
        BasicDocument doc = (BasicDocument) pane.getDocument();
        List<Replacement> done = new ArrayList<>();
        doc.writeLock();
        try {
            pane.beginEdit(null);
            try {
                // From the last to the first, so the offsets of the others stay valid.
                for (int i = edits.size() - 1; i >= 0; i--) {
                    Edit edit = edits.get(i);
                    if (edit.end > edit.start) {
                        doc.remove(edit.start, edit.end - edit.start);
                    }
                    if (!edit.text.isEmpty()) {
                        doc.insertString(edit.start, edit.text, null);
                    }
                }
            } finally {
                pane.endEdit();
            }
            for (Edit edit : edits) {
                int start = shift(edits, edit.start);
                done.add(new Replacement(doc, start, start + edit.text.length()));
            }
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        } finally {
            doc.writeUnlock();
        }
        Finder.PaneState state = Finder.state(pane, true);
        if (state.replaceLayer == null) {
            state.replaceLayer = pane.createHighlightLayer();
        }
        for (Replacement replacement : done) {
            TextRange range = replacement.getReplacementRange();
            state.replaceLayer.addHighlight(style(), range.getStartOffset(), range.getEndOffset());
        }
        state.replaceHighlights |= !done.isEmpty();
        return done;
    }

    /** Where an offset outside the edited ranges is after the edits. */
    static int shift(List<Edit> edits, int offset) {
        int result = offset;
        for (Edit edit : edits) {
            if (edit.end <= offset) {
                result += edit.text.length() - (edit.end - edit.start);
            }
        }
        return result;
    }

    /**
     * Keeps the search after replacing as the pane's latest find: the matches left (not in the
     * excludes or the replaced ranges), the one starting at {@code select} as its find. Find
     * highlights, when shown, are redrawn for them.
     */
    static void remember(BasicEditorPane pane, FindCriteria criteria, List<TextRange> excludes,
                         List<Replacement> done, int select) {
        List<TextRange> ranges = new ArrayList<>(excludes);
        for (Replacement replacement : done) {
            ranges.add(replacement.getReplacementRange());
        }
        List<Find> finds = available(pane, criteria, ranges);
        Find find = null;
        for (Find f : finds) {
            if (f.getStartOffset() == select) {
                find = f;
            }
        }
        Finder.PaneState state = Finder.state(pane, true);
        state.criteria = criteria;
        state.result = new FindResult(find, finds);
        if (state.findHighlights) {
            Finder.highlight(pane, finds);
        }
    }

    private static HighlightStyle style() {
        if (_style == null) {
            _style = EditorProperties.getProperties().getHighlightRegistry().createStyle(
                "replace-highlight", "Replaced Text", 50, null, new Color(190, 235, 190));
        }
        return _style;
    }

    /** One replacement to make: [start, end) becomes text. */
    static final class Edit {
        int start;
        int end;
        final String text;

        Edit(int start, int end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }
}
