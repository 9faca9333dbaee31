/* Small working replacement for the tools library's PromptedReplacer: replaces matches one by
   one, asking each time. */
package oracle.javatools.editor.find;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JOptionPane;

import oracle.javatools.editor.BasicEditorPane;

/**
 * A replace session that selects each match in turn, from the criteria's location in its
 * direction (wrapping when allowed), and asks in a modal "Replace" dialog: Yes replaces it, No
 * skips it, All replaces it and the rest in one undo step, Cancel (or closing) ends the session.
 */
public class PromptedReplacer {
    private static final String[] OPTIONS = {"Yes", "No", "All", "Cancel"};

    private final BasicEditorPane _pane;
    private final FindCriteria _criteria;
    private final ReplaceCriteria _replace;

    public PromptedReplacer(BasicEditorPane pane, FindCriteria criteria, ReplaceCriteria replace) {
        _pane = pane;
        _criteria = criteria.copy();
        _replace = replace;
    }

    /**
     * Runs the session and returns once it is over: NOT_FOUND when no match was found, else DONE
     * with the replaced ranges.
     */
    public ReplaceResult start() {
        List<Find> finds = Replacer.available(_pane, _criteria, _replace.getExcludes());
        Find first = Finder.locate(finds, _criteria, Finder.location(_pane, _criteria));
        FindResult found = new FindResult(first, finds);
        List<Replacement> done = new ArrayList<>();
        if (first == null) {
            return new ReplaceResult(ReplaceResult.State.NOT_FOUND, found, done);
        }
        List<Replacer.Edit> pending = order(finds, finds.indexOf(first));
        for (int k = 0; k < pending.size(); k++) {
            Replacer.Edit edit = pending.get(k);
            _pane.select(edit.start, edit.end);
            _pane.ensureCaretVisible();
            int answer = JOptionPane.showOptionDialog(_pane, "Replace this occurrence?", "Replace",
                                                      JOptionPane.DEFAULT_OPTION,
                                                      JOptionPane.QUESTION_MESSAGE, null, OPTIONS,
                                                      OPTIONS[0]);
            if (answer == 1) {
                continue;
            }
            if (answer == 0) {
                List<Replacer.Edit> edits = List.of(edit);
                done.addAll(Replacer.apply(_pane, edits));
                for (Replacer.Edit later : pending.subList(k + 1, pending.size())) {
                    later.start = Replacer.shift(edits, later.start);
                    later.end = Replacer.shift(edits, later.end);
                }
                continue;
            }
            if (answer == 2) {
                List<Replacer.Edit> edits = new ArrayList<>(pending.subList(k, pending.size()));
                edits.sort(Comparator.comparingInt(e -> e.start));
                done.addAll(Replacer.apply(_pane, edits));
            }
            break;
        }
        done.sort(Comparator.comparingInt(r -> r.getReplacementRange().getStartOffset()));
        Replacer.remember(_pane, _criteria, _replace.getExcludes(), done, -1);
        return new ReplaceResult(ReplaceResult.State.DONE, Finder.getLatestFindResult(_pane), done);
    }

    /** The edits for the matches from index {@code first} on, in the search direction. */
    private List<Replacer.Edit> order(List<Find> finds, int first) {
        boolean forward = _criteria.getDirection() == FindCriteria.Direction.FORWARD;
        int n = finds.size();
        List<Replacer.Edit> edits = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            int j = forward ? first + k : first - k;
            if (j < 0 || j >= n) {
                if (!_criteria.isWrap()) {
                    break;
                }
                j = (j + n) % n;
            }
            edits.add(Replacer.edit(finds.get(j), _criteria, _replace));
        }
        return edits;
    }
}
