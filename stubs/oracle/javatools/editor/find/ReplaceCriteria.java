/* Small working replacement for the tools library's ReplaceCriteria: how found text is replaced. */
package oracle.javatools.editor.find;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.editor.TextRange;

/**
 * The replace side of a search. Defaults: empty replacement text, scope SINGLE, advance after
 * replace on, no excludes.
 */
public class ReplaceCriteria {
    /** Which matches are replaced: the current one, each after asking, or all. */
    public enum Scope {
        SINGLE,
        PROMPTED,
        GLOBAL
    }

    private String _replaceText = "";
    private boolean _preserveCase;
    private boolean _substituteSpecial;
    private Scope _scope = Scope.SINGLE;
    private boolean _advanceAfterReplace = true;
    private List<TextRange> _excludes = new ArrayList<>();

    public ReplaceCriteria() {
    }

    public String getReplaceText() {
        return _replaceText;
    }

    public void setReplaceText(String replaceText) {
        _replaceText = replaceText != null ? replaceText : "";
    }

    /** Whether the replacement follows the case of the match (upper, capitalised or lower). */
    public boolean isPreserveCase() {
        return _preserveCase;
    }

    public void setPreserveCase(boolean preserveCase) {
        _preserveCase = preserveCase;
    }

    /** Whether {@code \n}, {@code \t} and {@code \\} in the replacement text are expanded. */
    public boolean isSubstituteSpecial() {
        return _substituteSpecial;
    }

    public void setSubstituteSpecial(boolean substituteSpecial) {
        _substituteSpecial = substituteSpecial;
    }

    public Scope getScope() {
        return _scope;
    }

    public void setScope(Scope scope) {
        _scope = scope;
    }

    /** Whether a single replace selects the next match. */
    public boolean isAdvanceAfterReplace() {
        return _advanceAfterReplace;
    }

    public void setAdvanceAfterReplace(boolean advanceAfterReplace) {
        _advanceAfterReplace = advanceAfterReplace;
    }

    /** Ranges whose overlapping matches are left alone. */
    public List<TextRange> getExcludes() {
        return _excludes;
    }

    public void setExcludes(List<TextRange> excludes) {
        _excludes = excludes != null ? excludes : new ArrayList<>();
    }
}
