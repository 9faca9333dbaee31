/* Small working replacement for the tools library's Find: one match of a search. */
package oracle.javatools.editor.find;

import java.util.regex.MatchResult;

/**
 * A match: offsets into the document as it was when searched; the end is exclusive.
 */
public class Find {
    private final MatchResult _match;

    Find(MatchResult match) {
        _match = match;
    }

    public int getStartOffset() {
        return _match.start();
    }

    public int getEndOffset() {
        return _match.end();
    }

    /** The match with its groups, for the replacement text. */
    MatchResult getMatch() {
        return _match;
    }
}
