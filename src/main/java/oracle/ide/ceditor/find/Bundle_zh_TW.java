/*
 * Supplies the zh_TW text for the editor's find and replace dialog, find bar, go-to-line dialog
 * and incremental search, as a ListResourceBundle. ResourceBundle.getBundle picks this class for a
 * zh_TW locale by its name suffix and creates it through the public no-argument constructor. It
 * then reads getContents once to build its key lookup. Keys missing here are looked up in the
 * parent bundles along the normal locale fallback chain. The public String constants after the
 * table repeat its keys, so callers can refer to entries without typing literals.
 */
package oracle.ide.ceditor.find;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle handles lookup, key enumeration and parent fallback, so this subclass only
 * has to supply the key/value rows.
 */
public class Bundle_zh_TW extends ListResourceBundle {
    /**
     * Must stay public and take no arguments, because getBundle creates the bundle reflectively
     * and cannot load a class whose constructor it cannot call.
     */
    public Bundle_zh_TW() {
    }

    /**
     * ListResourceBundle calls this when it first builds its lookup map. Every row must be a
     * two-element {String key, value} pair, and a null key or value makes that load throw
     * NullPointerException. If a key appeared twice, the later row would replace the earlier one
     * in the map.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static table itself, so its row order and contents are exactly what the
        // lookup map is built from.
        return contents;
    }

    static final Object[][] contents = { 
        {"FD_TITLE","\u5c0b\u627e\u6587\u5b57"}, 
        {"FD_TITLE_REPLACE","\u53d6\u4ee3\u6587\u5b57"},
        {"FD_FIND_LABEL","\u8981\u641c\u5c0b\u7684\u6587\u5b57(&T):"}, 
        {"FD_CHECKBOX_REPLACE","\u53d6\u4ee3\u70ba(&R):"},
        {"FD_CHECKBOX_MATCHCASE","\u5927\u5c0f\u5beb\u76f8\u7b26(&C)"}, 
        {"FD_CHECKBOX_PRESERVE_CASE","\u7dad\u6301\u539f\u4f86\u5927\u5c0f\u5beb\u6a23\u5f0f(&V)"}, 
        {"FD_CHECKBOX_PRESERVE_CASE_TOOLTIP","\u53d6\u4ee3\u6587\u5b57\u7684\u5927\u5c0f\u5beb\u6a23\u5f0f\u5c07\u8abf\u6574\u6210\u6240\u627e\u5230\u6587\u5b57\u7684\u5927\u5c0f\u5beb\u6a23\u5f0f, \u4f8b\u5982 \"found\" -> \"replace\"\u3001\"FOUND\" -> \"REPLACE\"\u3001\"Found\"->\"Replace\"."},
        {"FD_CHECKBOX_WHOLEWORD","\u6574\u500b\u5b57\u7d44(&W)"},
        {"FD_CHECKBOX_FROMSTART","\u5f9e\u982d\u958b\u59cb\u641c\u5c0b(&G)"},
        {"FD_CHECKBOX_HIGHLIGHT","\u6a19\u793a\u6240\u6709\u627e\u5230\u7684\u5167\u5bb9(&O)"}, 
        {"FD_CHECKBOX_WRAP","\u6298\u8fd4\u641c\u5c0b(&D)"}, 
        {"FD_CHECKBOX_REGEXP","\u898f\u5247\u8868\u793a\u5f0f(&E)"},
        {"FD_CHECKBOX_SELECTED","\u50c5\u9650\u9078\u53d6\u7684\u6587\u5b57(&X)"}, 
        {"FD_CHECKBOX_SUBSTITUTE","\u66ff\u4ee3\u9041\u96e2\u5b57\u5143(&U)"}, 
        {"FD_CHECKBOX_SUBSTITUTE_TOOLTIP","\u66ff\u4ee3\u53d6\u4ee3\u6587\u5b57\u4e2d\u7684\u9041\u96e2\u5b57\u5143, \u4f8b\u5982\u4ee5\u65b0\u884c\u66ff\u4ee3 \"\\n\""}, 
        {"FD_LABEL_REPLACE_OPTIONS","\u53d6\u4ee3\u6642:"},         
        {"FD_RESULT_TITLE", "\u5c0b\u627e\u7d50\u679c"}, 
        {"FD_ERROR_TITLE", "\u5c0b\u627e\u932f\u8aa4"}, 
        {"FD_NOTFOUND", "\u627e\u4e0d\u5230\u641c\u5c0b\u6587\u5b57 \"{0}\"."}, 
        {"FD_WRAPPED", "\u5df2\u6298\u8fd4\u641c\u5c0b\u7de9\u885d\u5340."}, 
    	{"FD_REPLACE_RESULTS", "\u53d6\u4ee3 {0} \u500b\u627e\u5230\u7684\u5167\u5bb9, \u7565\u904e {1} \u500b\u627e\u5230\u7684\u5167\u5bb9."}, 
    	{"FD_INVALID_REGEXP", "\u641c\u5c0b\u6587\u5b57 \"{0}\" \u767c\u751f\u4e0b\u5217\u6b63\u898f\u8868\u793a\u5f0f\u932f\u8aa4:\n\n    {1}"}, 
    	{"FD_RADIO_FORWARD", "\u5411\u524d(&F)"}, 
    	{"FD_RADIO_BACKWARD", "\u5411\u5f8c(&B)"}, 
        {"FD_GROUP_DIRECTION", "\u65b9\u5411"}, 
        {"FD_GROUP_OPTIONS", "\u9078\u9805"}, 
        {"FD_GROUP_SCOPE", "\u7bc4\u570d"}, 
    	{"FD_RADIO_SINGLE", "\u55ae\u4e00\u9805(&S)"}, 
    	{"FD_RADIO_GLOBAL", "\u5168\u90e8(&A)"}, 
    	{"FD_RADIO_PROMPTED", "\u8a62\u554f(&P)"},     
    	{"CATEGORY", "\u641c\u5c0b"},
    	{"FIND_NEXT_AT_CURSOR_LABEL","\u5c0b\u627e\u6e38\u6a19\u8655\u7684\u4e0b\u4e00\u500b\u6587\u5b57"},
        {"FIND_PREVIOUS_AT_CURSOR_LABEL", "\u5c0b\u627e\u6e38\u6a19\u8655\u7684\u4e0a\u4e00\u500b\u6587\u5b57"}, 
        {"GOTOLINE_DIALOG_TITLE", "\u524d\u5f80\u884c"},
        {"GOTOLINE_DIALOG_LABEL", "\u884c\u865f(&L):"},
        {"GOTOLINE_DIALOG_BADLINE", "\u7121\u6548\u7684\u884c\u865f"}, 
        {"GOTOLINE_OFFSET_DIALOG_LABEL", "\u5b57\u5143\u4f4d\u79fb(&O):"},
        {"GOTOLINE_OFFSET_DIALOG_BADLINE", "\u7121\u6548\u7684\u5b57\u5143\u4f4d\u79fb"}, 
        {"GOTOLINE_GO", "\u57f7\u884c"}, 
        {"ISEARCH_FORWARD_TITLE", "\u5411\u524d\u6f38\u9032\u5c0b\u627e"}, 
        {"ISEARCH_BACKWARD_TITLE", "\u5411\u5f8c\u6f38\u9032\u5c0b\u627e"}, 
                {"ISEARCH_LABEL", "\u641c\u5c0b\u6587\u5b57:"}, 
        {"ISEARCH_MESSAGE_NOT_FOUND", "\u627e\u4e0d\u5230\u641c\u5c0b\u6587\u5b57."}, 
        {"ISEARCH_END_OF_BUFFER", "\u5df2\u9054\u7de9\u885d\u5340\u7d50\u5c3e."}, 
        {"ISEARCH_START_OF_BUFFER", "\u5df2\u9054\u7de9\u885d\u5340\u958b\u982d."}, 
        {"ISEARCH_MESSAGE_WRAPPED", "\u5df2\u5728\u7de9\u885d\u5340\u6298\u8fd4\u641c\u5c0b."}, 
        {"ISEARCH_MESSAGE_MISSING_SHORTCUTS", "\u8acb\u5148\u5b9a\u7fa9\u300c\u641c\u5c0b\u300d\u529f\u80fd\u8868\u4e2d\u300c\u5411\u524d\u6f38\u9032\u641c\u5c0b\u300d\n\u548c\u300c\u5411\u5f8c\u6f38\u9032\u641c\u5c0b\u300d\u7684\u5feb\u901f\u9375, \u518d\u4f7f\u7528\n\u300c\u6f38\u9032\u641c\u5c0b\u300d."}, 
        {"ISEARCH_OPTION_MATCH_CASE_TIP", "\u5927\u5c0f\u5beb\u76f8\u7b26"}, 
        {"ISEARCH_OPTION_WHOLE_WORD_TIP", "\u6574\u500b\u5b57\u7d44"}, 
        {"ISEARCH_OPTION_WRAP_TIP", "\u6298\u8fd4\u641c\u5c0b"}, 
        {"ISEARCH_OPTION_HIGHLIGHT_ALL_TIP", "\u6a19\u793a\u627e\u5230\u7684\u9805\u76ee"}, 
        {"ISEARCH_OPTION_REGEXP_TIP", "\u6b63\u898f\u8868\u793a\u5f0f"}, 
        {"ISEARCH_OPTION_SELECTED_TIP", "\u50c5\u9650\u9078\u53d6\u7684\u6587\u5b57"}, 
        {"ISEARCH_OPTION_BACKWARD_TIP", "\u5411\u5f8c"}, 
        {"ISEARCH_OPTION_FIND_IN_FILES", "\u5728\u6a94\u6848\u4e2d\u5c0b\u627e"}, 
        {"ISEARCH_OPTION_REPLACE_TOGGLE", "\u53d6\u4ee3"}, 
        {"ISEARCH_TOOLTIP_NO_TEXT_DOWN", "<HTML><BODY>\u627e\u4e0d\u5230\u6587\u5b57<br>\u6309\u5411\u4e0b\u7bad\u982d\u53ef\u6298\u8fd4\u641c\u5c0b"}, 
        {"ISEARCH_TOOLTIP_NO_TEXT_UP", "<HTML><BODY>\u627e\u4e0d\u5230\u6587\u5b57<br>\u6309\u5411\u4e0a\u7bad\u982d\u53ef\u6298\u8fd4\u641c\u5c0b"}, 
        {"ISEARCH_TOOLTIP_NO_TEXT", "<HTML><BODY>\u627e\u4e0d\u5230\u6587\u5b57"},
        {"FD_TOOLBAR_PROMPT", "\u5c0b\u627e"},
        {"REPLACE_TOOLBAR_PROMPT", "\u53d6\u4ee3"},
        {"REPLACE_TOOLBAR_REPLACE", "\u53d6\u4ee3"},
        {"REPLACE_TOOLBAR_REPLACE_ALL", "\u5168\u90e8\u53d6\u4ee3"},
        {"REPLACE_TOOLBAR_SKIP", "\u7565\u904e"},
        {"REPLACE_TOOLBAR_REPLACE_TIP", "\u53d6\u4ee3 (Enter)"},
        {"REPLACE_TOOLBAR_REPLACE_ALL_TIP", "\u5168\u90e8\u53d6\u4ee3 (Shift+Enter)"},
        {"REPLACE_TOOLBAR_SKIP_TIP", "\u7565\u904e (Alt+Enter)"},
        {"REPLACE_TOOLBAR_PRESERVE_CASE", "\u4fdd\u7559\u5927\u5c0f\u5beb: \u53d6\u4ee3\u6587\u5b57\u7684\u5927\u5c0f\u5beb\u6a23\u5f0f\u5c07\u8abf\u6574\u6210\u6240\u627e\u5230\u6587\u5b57\u7684\u5927\u5c0f\u5beb\u6a23\u5f0f, \u4f8b\u5982 \"found\" -> \"replace\"\u3001\"FOUND\" -> \"REPLACE\"\u3001\"Found\"->\"Replace\"."},
        {"REPLACE_TOOLBAR_SUBSTITUTE", "\u66ff\u4ee3\u9041\u96e2\u5b57\u5143: \u4f8b\u5982\u4ee5\u65b0\u884c\u5b57\u5143\u66ff\u4ee3\u53d6\u4ee3\u6587\u5b57 \"\\n\". "},
        {"REPLACE_TOOLBAR_FEEDBACK", "\u7565\u904e {0} \u500b, \u53d6\u4ee3 {1} \u500b"},
        {"REPLACE_TOOLBAR_FINISHED_FEEDBACK", "\u5df2\u5b8c\u6210\u53d6\u4ee3: \u7565\u904e {0} \u500b, \u53d6\u4ee3 {1} \u500b"},
        {"FD_TOOLBAR_OPTIONS_HINT", "\u9078\u9805 ({0})"},
        {"FD_FIND_COUNT", "{0}/{1}"},
        {"FD_TOOLBAR_SELECTED_TEXT_STYLE", "\u5728\u9078\u53d6\u7684\u6587\u5b57\u5340\u57df\u4e2d\u5c0b\u627e"},
        {"FIND_OCCURRENCE_HIGHLIGHT", "\u5c0b\u627e\u767c\u751f\u9805\u76ee"},
        {"FIND_HIGHLIGHT_REPLACE", "\u5c0b\u627e\u51fa\u73fe\u7684\u9805\u76ee (\u5df2\u53d6\u4ee3)"},
        {"FIND_HIGHLIGHT_SKIP", "\u5c0b\u627e\u51fa\u73fe\u7684\u9805\u76ee (\u5df2\u7565\u904e)"},
    };

    // keys to the above table
    
    // Find Dialog Box
    public static final String FD_TITLE = "FD_TITLE";
    /**
     * Each constant's value equals its own name and the matching key literal in the table. Lookup
     * goes by string value, so changing one side without the other makes getString miss that key
     * here. It then falls back to the parent bundles, or throws MissingResourceException if no
     * bundle has the key.
     */
    public static final String FD_TITLE_REPLACE = "FD_TITLE_REPLACE";
    public static final String FD_FIND_LABEL = "FD_FIND_LABEL";
    public static final String FD_CHECKBOX_REPLACE = "FD_CHECKBOX_REPLACE";
    public static final String FD_CHECKBOX_MATCHCASE = "FD_CHECKBOX_MATCHCASE";
    public static final String FD_CHECKBOX_PRESERVE_CASE = "FD_CHECKBOX_PRESERVE_CASE";
    /**
     * Its value quotes example words inside escaped double quotes, which stay as plain characters
     * in the text.
     */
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
     * The value takes one argument: the search text inserted at {0}.
     */
    public static final String FD_NOTFOUND = "FD_NOTFOUND";
    public static final String FD_WRAPPED = "FD_WRAPPED";
    /**
     * The value takes two arguments in index order. With arguments 4 and 1, the first count lands
     * at {0} and the second at {1}, so callers must pass them in that order.
     */
    public static final String FD_REPLACE_RESULTS = "FD_REPLACE_RESULTS";
    /**
     * The value takes the search text at {0} and an error message at {1}. The two \n escapes put a
     * blank line between them, and the indented {1} begins after the four spaces that follow.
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
    
	/**
	 * A single shared key, separate from the dialog groups, whose value names the search category.
	 */
	public static final String CATEGORY = "CATEGORY";
    public static final String FIND_NEXT_AT_CURSOR_LABEL = "FIND_NEXT_AT_CURSOR_LABEL";
    public static final String FIND_PREVIOUS_AT_CURSOR_LABEL = "FIND_PREVIOUS_AT_CURSOR_LABEL";
    
    /**
     * The go-to-line entries come in line-number and character-offset pairs, each with its own
     * input label and its own invalid-input message.
     */
    public static final String GOTOLINE_DIALOG_TITLE = "GOTOLINE_DIALOG_TITLE";
    public static final String GOTOLINE_DIALOG_LABEL = "GOTOLINE_DIALOG_LABEL";
    public static final String GOTOLINE_DIALOG_BADLINE = "GOTOLINE_DIALOG_BADLINE";
    public static final String GOTOLINE_OFFSET_DIALOG_LABEL = "GOTOLINE_OFFSET_DIALOG_LABEL";
    public static final String GOTOLINE_OFFSET_DIALOG_BADLINE = "GOTOLINE_OFFSET_DIALOG_BADLINE";
    public static final String GOTOLINE_GO = "GOTOLINE_GO";
    

    /**
     * Keys for the incremental search bar: the titles for the two directions, status messages, and
     * tooltips for the option toggles.
     */
    public static final String ISEARCH_FORWARD_TITLE = "ISEARCH_FORWARD_TITLE";
    public static final String ISEARCH_BACKWARD_TITLE = "ISEARCH_BACKWARD_TITLE";
    public static final String ISEARCH_LABEL = "ISEARCH_LABEL";
    public static final String ISEARCH_MESSAGE_NOT_FOUND = "ISEARCH_MESSAGE_NOT_FOUND";
    public static final String ISEARCH_END_OF_BUFFER = "ISEARCH_END_OF_BUFFER";
    public static final String ISEARCH_START_OF_BUFFER = "ISEARCH_START_OF_BUFFER";
    public static final String ISEARCH_MESSAGE_WRAPPED = "ISEARCH_MESSAGE_WRAPPED";
    /**
     * Its value holds embedded \n escapes, so it shows as several lines wherever line breaks are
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
     * The three ISEARCH_TOOLTIP_NO_TEXT values start with <HTML><BODY>, so a Swing component that
     * renders them treats the <br> in the first two as a line break rather than as literal text.
     */
    public static final String ISEARCH_TOOLTIP_NO_TEXT_DOWN = "ISEARCH_TOOLTIP_NO_TEXT_DOWN";
    public static final String ISEARCH_TOOLTIP_NO_TEXT_UP = "ISEARCH_TOOLTIP_NO_TEXT_UP";
    public static final String ISEARCH_TOOLTIP_NO_TEXT = "ISEARCH_TOOLTIP_NO_TEXT";
    
    // Find Bar
    public static final String FD_TOOLBAR_PROMPT = "FD_TOOLBAR_PROMPT";
    /**
     * The find bar's replace controls. Each action key has a matching _TIP key whose value adds a
     * key combination in parentheses as plain text.
     */
    public static final String REPLACE_TOOLBAR_PROMPT = "REPLACE_TOOLBAR_PROMPT";
    public static final String REPLACE_TOOLBAR_REPLACE = "REPLACE_TOOLBAR_REPLACE";
    public static final String REPLACE_TOOLBAR_REPLACE_ALL = "REPLACE_TOOLBAR_REPLACE_ALL";
    public static final String REPLACE_TOOLBAR_SKIP = "REPLACE_TOOLBAR_SKIP";
    public static final String REPLACE_TOOLBAR_REPLACE_TIP = "REPLACE_TOOLBAR_REPLACE_TIP";
    public static final String REPLACE_TOOLBAR_REPLACE_ALL_TIP = "REPLACE_TOOLBAR_REPLACE_ALL_TIP";
    public static final String REPLACE_TOOLBAR_SKIP_TIP = "REPLACE_TOOLBAR_SKIP_TIP";
    /**
     * These two values add their own label text in front of the same explanation used by the
     * dialog tooltips, so the four entries must be edited together to stay consistent.
     */
    public static final String REPLACE_TOOLBAR_PRESERVE_CASE = "REPLACE_TOOLBAR_PRESERVE_CASE";
    public static final String REPLACE_TOOLBAR_SUBSTITUTE = "REPLACE_TOOLBAR_SUBSTITUTE";
    /**
     * The value takes two counts, at {0} and {1}.
     */
    public static final String REPLACE_TOOLBAR_FEEDBACK = "REPLACE_TOOLBAR_FEEDBACK";
    /**
     * The value uses the same argument order as REPLACE_TOOLBAR_FEEDBACK, so one pair of counts
     * fits both messages unchanged.
     */
    public static final String REPLACE_TOOLBAR_FINISHED_FEEDBACK = "REPLACE_TOOLBAR_FINISHED_FEEDBACK";
    /**
     * The value takes one argument at {0}, which is shown inside parentheses after the label text.
     */
    public static final String FD_TOOLBAR_OPTIONS_HINT = "FD_TOOLBAR_OPTIONS_HINT";
    /**
     * The value holds only the pattern "{0}/{1}" and no translated text, so it reads the same in
     * every locale. Arguments 3 and 10 give "3/10".
     */
    public static final String FD_FIND_COUNT = "FD_FIND_COUNT";
    public static final String FD_TOOLBAR_SELECTED_TEXT_STYLE = "FD_TOOLBAR_SELECTED_TEXT_STYLE";
    /**
     * The last three keys name highlight styles: one for plain matches and one each for matches
     * that were replaced or skipped.
     */
    public static final String FIND_OCCURRENCE_HIGHLIGHT = "FIND_OCCURRENCE_HIGHLIGHT";
    public static final String FIND_HIGHLIGHT_REPLACE = "FIND_HIGHLIGHT_REPLACE";
    public static final String FIND_HIGHLIGHT_SKIP = "FIND_HIGHLIGHT_SKIP";
}
