/* Small working replacement for the tools library's FindUtils: builds the search pattern. */
package oracle.javatools.editor.find;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Turns find criteria into a {@link Pattern}. {@code ^} and {@code $} match at line ends; without
 * match case the pattern ignores case; whole word rejects matches next to letters, digits or '_'.
 */
public class FindUtils {
    private static final String WORD_CHAR = "[\\p{L}\\p{N}_]";

    private FindUtils() {
    }

    /**
     * The criteria's text compiled as a regular expression.
     *
     * @throws PatternSyntaxException when the text is not a valid regular expression
     */
    public static Pattern getRegExPattern(FindCriteria criteria) {
        return compile(criteria.getText(), criteria);
    }

    /** The pattern for the criteria: its text as a regular expression or as literal text. */
    static Pattern getPattern(FindCriteria criteria) {
        String text = criteria.getText();
        return compile(criteria.isRegEx() ? text : Pattern.quote(text), criteria);
    }

    private static Pattern compile(String regex, FindCriteria criteria) {
        int flags = Pattern.MULTILINE;
        if (!criteria.isMatchCase()) {
            flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        }
        // Compiled alone first, so that an invalid pattern fails with its own text.
        Pattern pattern = Pattern.compile(regex, flags);
        if (criteria.isWholeWord()) {
            pattern = Pattern.compile("(?<!" + WORD_CHAR + ")(?:" + regex + ")(?!" + WORD_CHAR + ")", flags);
        }
        return pattern;
    }
}
