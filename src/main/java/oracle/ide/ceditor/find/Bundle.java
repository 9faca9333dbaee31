/*
 * Supplies the English text for the editor's find, replace, incremental search and go-to-line
 * features as a list-based resource bundle. Callers pass one of the key constants at the bottom to
 * get, res or format. Those methods look up this bundle by its own class name on first use and
 * keep it in a static field. format fills numbered placeholders through MessageFormat. The
 * contents table and the constants have to agree: each constant's value is the same text as its
 * own name and is the key of one row, and a key with no row makes lookups throw
 * MissingResourceException.
 */
package oracle.ide.ceditor.find;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Acts both as the bundle data, through getContents, and as a static lookup helper over whichever
 * bundle the platform picks for the default locale.
 */
public class Bundle extends ListResourceBundle
{
    /**
     * Null until the first successful getBundle call; after that it is reused, so the locale
     * chosen at that first call stays in effect for later calls.
     */
    private static ResourceBundle instance=null;
    /**
     * Lazily loads and caches the bundle. The base name is this class's own fully qualified name,
     * so the standard lookup finds this class or a locale-specific class next to it, such as one
     * with a _fr suffix, for the default locale.
     */
    public static final ResourceBundle getBundle() {
        if(instance==null) {
            // If no bundle can be found, ResourceBundle.getBundle throws MissingResourceException
            // before the assignment, so instance stays null and the next call tries again.
            instance = ResourceBundle.getBundle("oracle.ide.ceditor.find.Bundle");
        }
        return instance;
    }
    /**
     * Returns the raw text with any {0}-style placeholders left unfilled. An unknown key throws
     * MissingResourceException, and a null key throws NullPointerException.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }
    /**
     * Identical to get; both names lead to the same lookup.
     */
    public static String res(String key) {
        return get(key);
    }
    /**
     * Fills the numbered placeholders in the looked-up pattern. For example,
     * format(FD_REPLACE_RESULTS, 3, 1) yields "Replaced 3 occurrences, skipped 1 occurrences.",
     * and extra arguments are ignored. MessageFormat treats a single quote as an escape, so any
     * pattern text that needs an apostrophe has to double it.
     */
    public static String format(String key, Object... arguments) {
        // Numbers are formatted for the default locale, so an argument of 1234 appears as "1,234"
        // under an English locale.
        return MessageFormat.format(get(key), arguments);
    }
    /**
     * ListResourceBundle reads this table to build its key lookup. A null key or value in it makes
     * that step throw NullPointerException, and for a repeated key the later row replaces the
     * earlier one.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself, not a copy, so changes to it by a caller
        // would affect the table.
        return contents;
    }
    /**
     * Each row is a key followed by its display text. "\\n" in the source is a literal backslash
     * and n shown to the user as two characters, while "\n" in FD_INVALID_REGEXP and
     * ISEARCH_MESSAGE_MISSING_SHORTCUTS is a real line break. The trailing comma after the last
     * row is legal in a Java array initializer.
     */
    static final Object[][] contents = {
        {"FD_TITLE", "Find Text"},
        {"FD_TITLE_REPLACE", "Replace Text"},
        {"FD_FIND_LABEL", "&Text to Search For:"},
        {"FD_CHECKBOX_REPLACE", "&Replace With:"},
        {"FD_CHECKBOX_MATCHCASE", "Match &Case"},
        {"FD_CHECKBOX_PRESERVE_CASE", "Preser&ve Case"},
        {"FD_CHECKBOX_PRESERVE_CASE_TOOLTIP",
            "The case of the replacement text will adjust to the case of the found text." +
            " e.g. \"found\" -> \"replace\", \"FOUND\" -> \"REPLACE\", \"Found\"->\"Replace\"."
        },
        {"FD_CHECKBOX_WHOLEWORD", "&Whole Word Only"},
        {"FD_CHECKBOX_FROMSTART", "Search from Be&ginning"},
        {"FD_CHECKBOX_HIGHLIGHT", "Highlight All &Occurrences"},
        {"FD_CHECKBOX_WRAP", "Wrap Aroun&d"},
        {"FD_CHECKBOX_REGEXP", "Regular &Expressions"},
        {"FD_CHECKBOX_SELECTED", "Selected Te&xt Only"},
        {"FD_CHECKBOX_SUBSTITUTE", "Substit&ute Escaped Characters"},
        {"FD_CHECKBOX_SUBSTITUTE_TOOLTIP",
            "Substitute escaped characters in replacement text." +
            " e.g. \"\\n\" with a newline"
        },
        {"FD_LABEL_REPLACE_OPTIONS", "When Replacing:"},
        {"FD_RESULT_TITLE", "Find Result"},
        {"FD_ERROR_TITLE", "Find Error"},
        {"FD_NOTFOUND", "The search text \"{0}\" was not found."},
        {"FD_WRAPPED", "The search has wrapped around the buffer."},
        {"FD_REPLACE_RESULTS", "Replaced {0} occurrences, skipped {1} occurrences."},
        {"FD_INVALID_REGEXP", "The search text, \"{0}\", has the following regular expression errors:\n\n    {1}"},
        {"FD_RADIO_FORWARD", "&Forward"},
        {"FD_RADIO_BACKWARD", "&Backward"},
        {"FD_GROUP_DIRECTION", "Direction"},
        {"FD_GROUP_OPTIONS", "Options"},
        {"FD_GROUP_SCOPE", "Scope"},
        {"FD_RADIO_SINGLE", "&Single"},
        {"FD_RADIO_GLOBAL", "&All"},
        {"FD_RADIO_PROMPTED", "&Prompted"},
        {"CATEGORY", "Search"},
        {"FIND_NEXT_AT_CURSOR_LABEL", "Find Next Word at Cursor"},
        {"FIND_PREVIOUS_AT_CURSOR_LABEL", "Find Previous Word at Cursor"},
        {"GOTOLINE_DIALOG_TITLE", "Go to Line"},
        {"GOTOLINE_DIALOG_LABEL", "&Line Number:"},
        {"GOTOLINE_DIALOG_BADLINE", "Invalid Line Number"},
        {"GOTOLINE_OFFSET_DIALOG_LABEL", "Character &Offset:"},
        {"GOTOLINE_OFFSET_DIALOG_BADLINE", "Invalid Character Offset"},
        {"GOTOLINE_GO", "Go"},
        {"ISEARCH_FORWARD_TITLE", "Incremental Find Forward"},
        {"ISEARCH_BACKWARD_TITLE", "Incremental Find Backward"},
        {"ISEARCH_LABEL", "Search Text:"},
        {"ISEARCH_MESSAGE_NOT_FOUND", "The search text could not be found."},
        {"ISEARCH_END_OF_BUFFER", "The end of the buffer has been reached."},
        {"ISEARCH_START_OF_BUFFER", "The start of the buffer has been reached."},
        {"ISEARCH_MESSAGE_WRAPPED", "The search has wrapped around the buffer."},
        {"ISEARCH_MESSAGE_MISSING_SHORTCUTS",
            "Please make sure that an accelerator is defined for \n" +
            "both Incremental Search Forward and Incremental Search \n" +
            "Backward in the Search menu before using Incremental Search."},
        {"ISEARCH_OPTION_MATCH_CASE_TIP", "Match Case"},
        {"ISEARCH_OPTION_WHOLE_WORD_TIP", "Whole Word"},
        {"ISEARCH_OPTION_WRAP_TIP", "Wrap Around"},
        {"ISEARCH_OPTION_HIGHLIGHT_ALL_TIP", "Highlight Occurrences"},
        {"ISEARCH_OPTION_REGEXP_TIP", "Regular Expression"},
        {"ISEARCH_OPTION_SELECTED_TIP", "Selected Text Only"},
        {"ISEARCH_OPTION_BACKWARD_TIP", "Backward"},
        {"ISEARCH_OPTION_FIND_IN_FILES", "Find In Files"},
        {"ISEARCH_OPTION_REPLACE_TOGGLE", "Replace"},
        {"ISEARCH_TOOLTIP_NO_TEXT_DOWN", "<HTML><BODY>Text not found<br>Press DOWN to wrap around"},
        {"ISEARCH_TOOLTIP_NO_TEXT_UP", "<HTML><BODY>Text not found<br>Press UP to wrap around"},
        {"ISEARCH_TOOLTIP_NO_TEXT", "<HTML><BODY>Text not found"},
        {"FD_TOOLBAR_PROMPT", "Find"},
        {"REPLACE_TOOLBAR_PROMPT", "Replace"},
        {"REPLACE_TOOLBAR_REPLACE", "Replace"},
        {"REPLACE_TOOLBAR_REPLACE_ALL", "Replace All"},
        {"REPLACE_TOOLBAR_SKIP", "Skip"},
        {"REPLACE_TOOLBAR_REPLACE_TIP", "Replace (Enter)"},
        {"REPLACE_TOOLBAR_REPLACE_ALL_TIP", "Replace All (Shift+Enter)"},
        {"REPLACE_TOOLBAR_SKIP_TIP", "Skip (Alt+Enter)"},
        {"REPLACE_TOOLBAR_PRESERVE_CASE",
            "Preserve Case: The case of the replacement text will adjust to the case of the found text." +
            " e.g. \"found\" -> \"replace\", \"FOUND\" -> \"REPLACE\", \"Found\"->\"Replace\"."
        },
        {"REPLACE_TOOLBAR_SUBSTITUTE",
            "Substitute Escaped Characters:" +
            " e.g. Substitute replacement text \"\\n\" with a newline character. "
        },
        {"REPLACE_TOOLBAR_FEEDBACK", "{0} Skipped, {1} Replaced"},
        {"REPLACE_TOOLBAR_FINISHED_FEEDBACK", "Replace Completed: {0} Skipped, {1} Replaced"},
        {"FD_TOOLBAR_OPTIONS_HINT", "Options ({0})"},
        {"FD_FIND_COUNT", "{0} of {1}"},
        {"FD_TOOLBAR_SELECTED_TEXT_STYLE", "Find in Selected Text Region"},
        {"FIND_OCCURRENCE_HIGHLIGHT", "Find Occurrence"},
        {"FIND_HIGHLIGHT_REPLACE", "Find Occurance (Replaced)"},
        {"FIND_HIGHLIGHT_SKIP", "Find Occurance (Skipped)"},
        {"UNDO_REPLACE", "Replace"},
        {"UNDO_REPLACE_ALL", "Replace All"},
        {"FD_BUTTON_YES", "&Yes"},
        {"FD_BUTTON_NO", "&No"},
        {"FD_BUTTON_GLOBAL", "&All"},
        {"FD_REPLACE_DIALOG_TITLE", "Replace This Occurrence?"},
        {"ISEARCH_OPTION_MATCH_CASE", "Match &Case"},
        {"ISEARCH_OPTION_WHOLE_WORD", "&Whole Word"},
        {"ISEARCH_OPTION_HIGHLIGHT_ALL", "&Highlight Occurrences"},
        {"ISEARCH_OPTION_REGEXP", "&Regular Expression"},
        {"ISEARCH_OPTION_SELECTED", "&Selected Text Only"},
        {"ISEARCH_OPTION_DIALOG", "Find &Dialog..."},
    };
    /**
     * Each constant below holds its own name as text, so code can refer to keys without typing
     * string literals. Renaming a constant leaves its key untouched, but changing the string also
     * means changing the matching row in contents.
     */
    public static final String FD_TITLE = "FD_TITLE";
    public static final String FD_TITLE_REPLACE = "FD_TITLE_REPLACE";
    public static final String FD_FIND_LABEL = "FD_FIND_LABEL";
    public static final String FD_CHECKBOX_REPLACE = "FD_CHECKBOX_REPLACE";
    public static final String FD_CHECKBOX_MATCHCASE = "FD_CHECKBOX_MATCHCASE";
    public static final String FD_CHECKBOX_PRESERVE_CASE = "FD_CHECKBOX_PRESERVE_CASE";
    public static final String FD_CHECKBOX_PRESERVE_CASE_TOOLTIP = "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP";
    public static final String FD_CHECKBOX_WHOLEWORD = "FD_CHECKBOX_WHOLEWORD";
    public static final String FD_CHECKBOX_FROMSTART = "FD_CHECKBOX_FROMSTART";
    public static final String FD_CHECKBOX_HIGHLIGHT = "FD_CHECKBOX_HIGHLIGHT";
    public static final String FD_CHECKBOX_WRAP = "FD_CHECKBOX_WRAP";
    public static final String FD_CHECKBOX_REGEXP = "FD_CHECKBOX_REGEXP";
    public static final String FD_CHECKBOX_SELECTED = "FD_CHECKBOX_SELECTED";
    public static final String FD_CHECKBOX_SUBSTITUTE = "FD_CHECKBOX_SUBSTITUTE";
    public static final String FD_CHECKBOX_SUBSTITUTE_TOOLTIP = "FD_CHECKBOX_SUBSTITUTE_TOOLTIP";
    public static final String FD_LABEL_REPLACE_OPTIONS = "FD_LABEL_REPLACE_OPTIONS";
    public static final String FD_RESULT_TITLE = "FD_RESULT_TITLE";
    public static final String FD_ERROR_TITLE = "FD_ERROR_TITLE";
    /**
     * Its pattern takes one argument, the search text, as {0}.
     */
    public static final String FD_NOTFOUND = "FD_NOTFOUND";
    public static final String FD_WRAPPED = "FD_WRAPPED";
    /**
     * Its pattern takes two arguments in order: the replaced count, then the skipped count.
     */
    public static final String FD_REPLACE_RESULTS = "FD_REPLACE_RESULTS";
    /**
     * Its pattern takes two arguments: the search text as {0} and the error description as {1},
     * placed after a blank line and an indent.
     */
    public static final String FD_INVALID_REGEXP = "FD_INVALID_REGEXP";
    public static final String FD_RADIO_FORWARD = "FD_RADIO_FORWARD";
    public static final String FD_RADIO_BACKWARD = "FD_RADIO_BACKWARD";
    public static final String FD_GROUP_DIRECTION = "FD_GROUP_DIRECTION";
    public static final String FD_GROUP_OPTIONS = "FD_GROUP_OPTIONS";
    public static final String FD_GROUP_SCOPE = "FD_GROUP_SCOPE";
    public static final String FD_RADIO_SINGLE = "FD_RADIO_SINGLE";
    public static final String FD_RADIO_GLOBAL = "FD_RADIO_GLOBAL";
    public static final String FD_RADIO_PROMPTED = "FD_RADIO_PROMPTED";
    public static final String CATEGORY = "CATEGORY";
    public static final String FIND_NEXT_AT_CURSOR_LABEL = "FIND_NEXT_AT_CURSOR_LABEL";
    public static final String FIND_PREVIOUS_AT_CURSOR_LABEL = "FIND_PREVIOUS_AT_CURSOR_LABEL";
    public static final String GOTOLINE_DIALOG_TITLE = "GOTOLINE_DIALOG_TITLE";
    public static final String GOTOLINE_DIALOG_LABEL = "GOTOLINE_DIALOG_LABEL";
    public static final String GOTOLINE_DIALOG_BADLINE = "GOTOLINE_DIALOG_BADLINE";
    public static final String GOTOLINE_OFFSET_DIALOG_LABEL = "GOTOLINE_OFFSET_DIALOG_LABEL";
    public static final String GOTOLINE_OFFSET_DIALOG_BADLINE = "GOTOLINE_OFFSET_DIALOG_BADLINE";
    public static final String GOTOLINE_GO = "GOTOLINE_GO";
    public static final String ISEARCH_FORWARD_TITLE = "ISEARCH_FORWARD_TITLE";
    public static final String ISEARCH_BACKWARD_TITLE = "ISEARCH_BACKWARD_TITLE";
    public static final String ISEARCH_LABEL = "ISEARCH_LABEL";
    public static final String ISEARCH_MESSAGE_NOT_FOUND = "ISEARCH_MESSAGE_NOT_FOUND";
    public static final String ISEARCH_END_OF_BUFFER = "ISEARCH_END_OF_BUFFER";
    public static final String ISEARCH_START_OF_BUFFER = "ISEARCH_START_OF_BUFFER";
    public static final String ISEARCH_MESSAGE_WRAPPED = "ISEARCH_MESSAGE_WRAPPED";
    /**
     * Its text holds hard line breaks, so it renders as three lines wherever newlines are
     * honoured.
     */
    public static final String ISEARCH_MESSAGE_MISSING_SHORTCUTS = "ISEARCH_MESSAGE_MISSING_SHORTCUTS";
    public static final String ISEARCH_OPTION_MATCH_CASE_TIP = "ISEARCH_OPTION_MATCH_CASE_TIP";
    public static final String ISEARCH_OPTION_WHOLE_WORD_TIP = "ISEARCH_OPTION_WHOLE_WORD_TIP";
    public static final String ISEARCH_OPTION_WRAP_TIP = "ISEARCH_OPTION_WRAP_TIP";
    public static final String ISEARCH_OPTION_HIGHLIGHT_ALL_TIP = "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP";
    public static final String ISEARCH_OPTION_REGEXP_TIP = "ISEARCH_OPTION_REGEXP_TIP";
    public static final String ISEARCH_OPTION_SELECTED_TIP = "ISEARCH_OPTION_SELECTED_TIP";
    public static final String ISEARCH_OPTION_BACKWARD_TIP = "ISEARCH_OPTION_BACKWARD_TIP";
    public static final String ISEARCH_OPTION_FIND_IN_FILES = "ISEARCH_OPTION_FIND_IN_FILES";
    public static final String ISEARCH_OPTION_REPLACE_TOGGLE = "ISEARCH_OPTION_REPLACE_TOGGLE";
    /**
     * This and the next two values begin with <HTML><BODY>, so Swing components that accept HTML
     * render the <br> as a line break.
     */
    public static final String ISEARCH_TOOLTIP_NO_TEXT_DOWN = "ISEARCH_TOOLTIP_NO_TEXT_DOWN";
    public static final String ISEARCH_TOOLTIP_NO_TEXT_UP = "ISEARCH_TOOLTIP_NO_TEXT_UP";
    public static final String ISEARCH_TOOLTIP_NO_TEXT = "ISEARCH_TOOLTIP_NO_TEXT";
    public static final String FD_TOOLBAR_PROMPT = "FD_TOOLBAR_PROMPT";
    public static final String REPLACE_TOOLBAR_PROMPT = "REPLACE_TOOLBAR_PROMPT";
    public static final String REPLACE_TOOLBAR_REPLACE = "REPLACE_TOOLBAR_REPLACE";
    public static final String REPLACE_TOOLBAR_REPLACE_ALL = "REPLACE_TOOLBAR_REPLACE_ALL";
    public static final String REPLACE_TOOLBAR_SKIP = "REPLACE_TOOLBAR_SKIP";
    public static final String REPLACE_TOOLBAR_REPLACE_TIP = "REPLACE_TOOLBAR_REPLACE_TIP";
    public static final String REPLACE_TOOLBAR_REPLACE_ALL_TIP = "REPLACE_TOOLBAR_REPLACE_ALL_TIP";
    public static final String REPLACE_TOOLBAR_SKIP_TIP = "REPLACE_TOOLBAR_SKIP_TIP";
    public static final String REPLACE_TOOLBAR_PRESERVE_CASE = "REPLACE_TOOLBAR_PRESERVE_CASE";
    public static final String REPLACE_TOOLBAR_SUBSTITUTE = "REPLACE_TOOLBAR_SUBSTITUTE";
    /**
     * The argument order here is the reverse of FD_REPLACE_RESULTS: {0} is the skipped count and
     * {1} is the replaced count.
     */
    public static final String REPLACE_TOOLBAR_FEEDBACK = "REPLACE_TOOLBAR_FEEDBACK";
    /**
     * Takes the same two arguments in the same order as REPLACE_TOOLBAR_FEEDBACK, with a
     * completion prefix before them.
     */
    public static final String REPLACE_TOOLBAR_FINISHED_FEEDBACK = "REPLACE_TOOLBAR_FINISHED_FEEDBACK";
    /**
     * Its pattern takes one argument, placed inside the parentheses.
     */
    public static final String FD_TOOLBAR_OPTIONS_HINT = "FD_TOOLBAR_OPTIONS_HINT";
    /**
     * Its pattern takes two arguments, for example 2 and 5, giving "2 of 5".
     */
    public static final String FD_FIND_COUNT = "FD_FIND_COUNT";
    public static final String FD_TOOLBAR_SELECTED_TEXT_STYLE = "FD_TOOLBAR_SELECTED_TEXT_STYLE";
    public static final String FIND_OCCURRENCE_HIGHLIGHT = "FIND_OCCURRENCE_HIGHLIGHT";
    public static final String FIND_HIGHLIGHT_REPLACE = "FIND_HIGHLIGHT_REPLACE";
    public static final String FIND_HIGHLIGHT_SKIP = "FIND_HIGHLIGHT_SKIP";
    /**
     * This value and UNDO_REPLACE_ALL hold the same display text as REPLACE_TOOLBAR_REPLACE and
     * REPLACE_TOOLBAR_REPLACE_ALL but are separate keys, so a translation can word them
     * differently.
     */
    public static final String UNDO_REPLACE = "UNDO_REPLACE";
    public static final String UNDO_REPLACE_ALL = "UNDO_REPLACE_ALL";
    public static final String FD_BUTTON_YES = "FD_BUTTON_YES";
    public static final String FD_BUTTON_NO = "FD_BUTTON_NO";
    /**
     * Its display text is the same as FD_RADIO_GLOBAL's, but it is looked up under its own key.
     */
    public static final String FD_BUTTON_GLOBAL = "FD_BUTTON_GLOBAL";
    public static final String FD_REPLACE_DIALOG_TITLE = "FD_REPLACE_DIALOG_TITLE";
    public static final String ISEARCH_OPTION_MATCH_CASE = "ISEARCH_OPTION_MATCH_CASE";
    public static final String ISEARCH_OPTION_WHOLE_WORD = "ISEARCH_OPTION_WHOLE_WORD";
    public static final String ISEARCH_OPTION_HIGHLIGHT_ALL = "ISEARCH_OPTION_HIGHLIGHT_ALL";
    public static final String ISEARCH_OPTION_REGEXP = "ISEARCH_OPTION_REGEXP";
    public static final String ISEARCH_OPTION_SELECTED = "ISEARCH_OPTION_SELECTED";
    /**
     * A new key needs both a row in contents and a constant here. A constant without a row
     * compiles but throws MissingResourceException when it is looked up.
     */
    public static final String ISEARCH_OPTION_DIALOG = "ISEARCH_OPTION_DIALOG";
}
