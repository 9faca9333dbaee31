/* Small working replacement for the tools library's FindResult: the matches of one search. */
package oracle.javatools.editor.find;

import java.util.Collections;
import java.util.List;

/**
 * All matches of a search in document order, and the one to select.
 */
public class FindResult {
    private final Find _find;
    private final List<Find> _finds;

    FindResult(Find find, List<Find> finds) {
        _find = find;
        _finds = Collections.unmodifiableList(finds);
    }

    /** The match to select (one of {@link #getFinds()}), or null when there is none. */
    public Find getFind() {
        return _find;
    }

    /** Every match in document order; never null. */
    public List<Find> getFinds() {
        return _finds;
    }
}
