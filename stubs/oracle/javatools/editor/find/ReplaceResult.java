/* Small working replacement for the tools library's ReplaceResult: the outcome of a replace. */
package oracle.javatools.editor.find;

import java.util.Collections;
import java.util.List;

/**
 * What a replace or skip did: its state, the matches it worked on and the ranges it replaced
 * (or skipped).
 */
public class ReplaceResult {
    /** DONE when something was replaced or skipped, NOT_FOUND when there was nothing to replace. */
    public enum State {
        DONE,
        NOT_FOUND
    }

    private final State _state;
    private final FindResult _findResult;
    private final List<Replacement> _replacements;

    ReplaceResult(State state, FindResult findResult, List<Replacement> replacements) {
        _state = state;
        _findResult = findResult;
        _replacements = Collections.unmodifiableList(replacements);
    }

    public State getState() {
        return _state;
    }

    /** The matches in the document after the replace or skip. */
    public FindResult getFindResult() {
        return _findResult;
    }

    /** The replaced (or skipped) ranges in document order; never null. */
    public List<Replacement> getReplacements() {
        return _replacements;
    }
}
