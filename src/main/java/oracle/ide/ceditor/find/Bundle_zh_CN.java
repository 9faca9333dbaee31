/*
 * Supplies the Simplified Chinese (zh_CN) text for the editor's find and replace dialog,
 * go-to-line dialog, incremental search bar and replace toolbar, as a ListResourceBundle. The
 * static contents table pairs each key with its translated string, and getContents hands that
 * table to the ListResourceBundle machinery, which builds its lookup map from it. The public
 * String constants repeat the keys so callers can pass a named constant to getString instead of a
 * literal. Each constant's value equals its own name and matches a row in contents, so a key added
 * to one place must be added to the other.
 */
package oracle.ide.ceditor.find;

import java.util.ListResourceBundle;

/**
 * Bundles of string resources.
 */
public class Bundle_zh_CN extends ListResourceBundle {
    /**
     * ListResourceBundle calls this to build its key-to-value map on first lookup, so after the
     * first lookup edits to contents are not seen by that bundle instance.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every bundle instance reads the
        // same rows.
        return contents;
    }
    
    /**
     * Each row is a two-element array of key then value, and ListResourceBundle rejects a null key
     * or value with a NullPointerException when it loads the table. Keys should stay unique
     * because only one value per key can be returned. Values with {0} and {1} are patterns whose
     * indexed placeholders the caller fills in. Letters in parentheses after an ampersand, such as
     * (&T), stay in the stored text. A "\\n" in the Java source is a backslash followed by n, not
     * a newline, so the substitute-escapes tooltips show the two characters literally.
     */
    static final Object[][] contents = {
        { "FD_TITLE",                        "查找文本" },
        { "FD_TITLE_REPLACE",                "替换文本" },
        { "FD_FIND_LABEL",                   "要搜索的文本(&T):" },
        { "FD_CHECKBOX_REPLACE",             "替换为(&R):" },
        { "FD_CHECKBOX_MATCHCASE",           "大小写匹配(&C)" },
        { "FD_CHECKBOX_PRESERVE_CASE",       "保留大小写(&V)" },
        { "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP", "替换文本的大小写将调整为所发现文本的大小写。例如, \"found\" -> \"replace\", \"FOUND\" -> \"REPLACE\", \"Found\"->\"Replace\"。" },
        { "FD_CHECKBOX_WHOLEWORD",           "全字匹配(&W)" },
        { "FD_CHECKBOX_FROMSTART",           "从头开始搜索(&G)" },
        { "FD_CHECKBOX_HIGHLIGHT",           "突出显示所有搜索对象(&O)" },
        { "FD_CHECKBOX_WRAP",                "穷尽搜索(&D)" },
        { "FD_CHECKBOX_REGEXP",              "正则表达式(&E)" },
        { "FD_CHECKBOX_SELECTED",            "仅所选文本(&X)" },
        { "FD_CHECKBOX_SUBSTITUTE",          "替代转义字符(&U)" },
        { "FD_CHECKBOX_SUBSTITUTE_TOOLTIP",  "在替换文本中替代转义字符。例如, 使用换行替代 \"\\n\"" },
        { "FD_LABEL_REPLACE_OPTIONS",        "在替换时:" },
        { "FD_RESULT_TITLE",                 "查找结果" },
        { "FD_ERROR_TITLE",                  "查找错误" },
        { "FD_NOTFOUND",                     "未找到搜索文本 \"{0}\"。" },
        { "FD_WRAPPED",                      "搜索已穷尽缓冲区。" },
        { "FD_REPLACE_RESULTS",              "替换 {0} 个搜索对象, 跳过 {1} 个搜索对象。" },
        { "FD_INVALID_REGEXP",               "搜索文本 \"{0}\" 具有以下正则表达式错误:\n\n    {1}" },
        { "FD_RADIO_FORWARD",                "前进(&F)" },
        { "FD_RADIO_BACKWARD",               "向后(&B)" },
        { "FD_GROUP_DIRECTION",              "方向" },
        { "FD_GROUP_OPTIONS",                "选项" },
        { "FD_GROUP_SCOPE",                  "范围" },
        { "FD_RADIO_SINGLE",                 "单个(&S)" },
        { "FD_RADIO_GLOBAL",                 "全部(&A)" },
        { "FD_RADIO_PROMPTED",               "提示(&P)" },
        { "CATEGORY",                        "搜索" },
        { "FIND_NEXT_AT_CURSOR_LABEL",       "在光标位置处查找下一单词" },
        { "FIND_PREVIOUS_AT_CURSOR_LABEL",   "在光标位置处查找上一单词" },
        { "GOTOLINE_DIALOG_TITLE",           "转到行" },
        { "GOTOLINE_DIALOG_LABEL",           "行号(&L):" },
        { "GOTOLINE_DIALOG_BADLINE",         "行号无效" },
        { "GOTOLINE_OFFSET_DIALOG_LABEL",    "字符偏移量(&O):" },
        { "GOTOLINE_OFFSET_DIALOG_BADLINE",  "字符偏移量无效" },
        { "GOTOLINE_GO",                     "开始" },
        { "ISEARCH_FORWARD_TITLE",           "向前增量查找" },
        { "ISEARCH_BACKWARD_TITLE",          "向后增量查找" },
        { "ISEARCH_LABEL",                   "搜索文本:" },
        { "ISEARCH_MESSAGE_NOT_FOUND",       "找不到搜索文本。" },
        { "ISEARCH_END_OF_BUFFER",           "已到达缓冲区末尾。" },
        { "ISEARCH_START_OF_BUFFER",         "已到达缓冲区开头。" },
        { "ISEARCH_MESSAGE_WRAPPED", "搜索已穷尽缓冲区。" },
        { "ISEARCH_MESSAGE_MISSING_SHORTCUTS", 
            "请确保已在“搜索”菜单中同时为\n“向前增量搜索”和“向后增量搜索”\n定义了快捷键, 然后再使用“增量搜索”。" },
        { "ISEARCH_OPTION_MATCH_CASE_TIP",   "大小写匹配" },
        { "ISEARCH_OPTION_WHOLE_WORD_TIP",   "全字匹配" },
        { "ISEARCH_OPTION_WRAP_TIP",         "穷尽搜索" },
        { "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP", "突出显示所有位置" },
        { "ISEARCH_OPTION_REGEXP_TIP",       "正则表达式" },
        { "ISEARCH_OPTION_SELECTED_TIP",     "仅所选文本" },
        { "ISEARCH_OPTION_BACKWARD_TIP",     "向后" },
        { "ISEARCH_OPTION_FIND_IN_FILES",    "在文件中查找" },
        { "ISEARCH_OPTION_REPLACE_TOGGLE",   "替换" },
        { "ISEARCH_TOOLTIP_NO_TEXT_DOWN",    "<HTML><BODY>未找到文本<br>请按向下箭头以进行穷尽搜索" },
        { "ISEARCH_TOOLTIP_NO_TEXT_UP",      "<HTML><BODY>未找到文本<br>请按向上箭头以进行穷尽搜索" },
        { "ISEARCH_TOOLTIP_NO_TEXT",         "<HTML><BODY>未找到文本" },
        { "FD_TOOLBAR_PROMPT",               "查找" },
        { "REPLACE_TOOLBAR_PROMPT",          "替换" },
        { "REPLACE_TOOLBAR_REPLACE",         "替换" },
        { "REPLACE_TOOLBAR_REPLACE_ALL",     "全部替换" },
        { "REPLACE_TOOLBAR_SKIP",            "跳过" },
        { "REPLACE_TOOLBAR_REPLACE_TIP",     "替换 (Enter)" },
        { "REPLACE_TOOLBAR_REPLACE_ALL_TIP", "全部替换 (Shift+Enter)" },
        { "REPLACE_TOOLBAR_SKIP_TIP",        "跳过 (Alt+Enter)" },
        { "REPLACE_TOOLBAR_PRESERVE_CASE",   "保留大小写: 替换文本的大小写将调整为所发现文本的大小写。例如, \"found\" -> \"replace\", \"FOUND\" -> \"REPLACE\", \"Found\"->\"Replace\"。" },
        { "REPLACE_TOOLBAR_SUBSTITUTE",      "替代转义字符: 例如, 使用换行字符替代替换文本 \"\\n\"。" },
        { "REPLACE_TOOLBAR_FEEDBACK",        "已跳过 {0} 个, 已替换 {1} 个" },
        { "REPLACE_TOOLBAR_FINISHED_FEEDBACK", "替换已完成: 已跳过 {0} 个, 已替换 {1} 个" },
        { "FD_TOOLBAR_OPTIONS_HINT",         "选项 ({0})" },
        { "FD_FIND_COUNT",                   "第 {0} 个 (共 {1} 个)" },
        { "FD_TOOLBAR_SELECTED_TEXT_STYLE",    "在选定文本区域中查找" },
        { "FIND_OCCURRENCE_HIGHLIGHT", "找到的搜索对象" },
        { "FIND_HIGHLIGHT_REPLACE", "查找匹配项 (已替换)" },
        { "FIND_HIGHLIGHT_SKIP", "查找匹配项 (已跳过)" },
    };

    /**
     * Find dialog string keys.
     */
    public static final String FD_TITLE = "FD_TITLE";
    /**
     * Used for the dialog title when the dialog is in replace mode, beside FD_TITLE for find-only
     * mode.
     */
    public static final String FD_TITLE_REPLACE = "FD_TITLE_REPLACE";
    public static final String FD_FIND_LABEL = "FD_FIND_LABEL";
    public static final String FD_CHECKBOX_REPLACE = "FD_CHECKBOX_REPLACE";
    public static final String FD_CHECKBOX_MATCHCASE = "FD_CHECKBOX_MATCHCASE";
    /**
     * Labels the preserve-case checkbox, and FD_CHECKBOX_PRESERVE_CASE_TOOLTIP explains it. For
     * example, with preserve case on, a match of "FOUND" replaced by "replace" is written as
     * "REPLACE".
     */
    public static final String FD_CHECKBOX_PRESERVE_CASE = "FD_CHECKBOX_PRESERVE_CASE";
    public static final String FD_CHECKBOX_PRESERVE_CASE_TOOLTIP = "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP";
    public static final String FD_CHECKBOX_WHOLEWORD = "FD_CHECKBOX_WHOLEWORD";
    public static final String FD_CHECKBOX_FROMSTART = "FD_CHECKBOX_FROMSTART";
    public static final String FD_CHECKBOX_HIGHLIGHT = "FD_CHECKBOX_HIGHLIGHT";
    public static final String FD_CHECKBOX_WRAP = "FD_CHECKBOX_WRAP";
    public static final String FD_CHECKBOX_REGEXP = "FD_CHECKBOX_REGEXP";
    public static final String FD_CHECKBOX_SELECTED = "FD_CHECKBOX_SELECTED";
    /**
     * Labels the option that turns escape sequences typed in the replacement text into real
     * characters, so a typed backslash-n becomes a line break.
     */
    public static final String FD_CHECKBOX_SUBSTITUTE = "FD_CHECKBOX_SUBSTITUTE";
    public static final String FD_CHECKBOX_SUBSTITUTE_TOOLTIP = "FD_CHECKBOX_SUBSTITUTE_TOOLTIP";
    public static final String FD_LABEL_REPLACE_OPTIONS = "FD_LABEL_REPLACE_OPTIONS";
    public static final String FD_RESULT_TITLE = "FD_RESULT_TITLE";
    public static final String FD_ERROR_TITLE = "FD_ERROR_TITLE";
    /**
     * The value has one placeholder inside quotes, where {0} is the search text. For example, the
     * argument abc yields 未找到搜索文本 "abc"。
     */
    public static final String FD_NOTFOUND = "FD_NOTFOUND";
    public static final String FD_WRAPPED = "FD_WRAPPED";
    /**
     * {0} is the replaced count and {1} the skipped count. For example, the arguments 3 and 1
     * yield 替换 3 个搜索对象, 跳过 1 个搜索对象。
     */
    public static final String FD_REPLACE_RESULTS = "FD_REPLACE_RESULTS";
    /**
     * {0} is the search text and {1} the regular-expression error message. The value puts a blank
     * line and four spaces of indent before {1}, so the message shows on its own block.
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
     * Key constants for menu items and the go-to-line dialog.
     */
    public static final String CATEGORY = "CATEGORY";
    /**
     * Labels the menu actions that search for the word under the cursor, going forward or
     * backward.
     */
    public static final String FIND_NEXT_AT_CURSOR_LABEL = "FIND_NEXT_AT_CURSOR_LABEL";
    public static final String FIND_PREVIOUS_AT_CURSOR_LABEL = "FIND_PREVIOUS_AT_CURSOR_LABEL";
    public static final String GOTOLINE_DIALOG_TITLE = "GOTOLINE_DIALOG_TITLE";
    public static final String GOTOLINE_DIALOG_LABEL = "GOTOLINE_DIALOG_LABEL";
    /**
     * Shown when the line number typed into the go-to-line dialog cannot be used.
     */
    public static final String GOTOLINE_DIALOG_BADLINE = "GOTOLINE_DIALOG_BADLINE";
    /**
     * Label for the variant of the go-to-line dialog that takes a character offset instead of a
     * line number. GOTOLINE_OFFSET_DIALOG_BADLINE is its error text.
     */
    public static final String GOTOLINE_OFFSET_DIALOG_LABEL = "GOTOLINE_OFFSET_DIALOG_LABEL";
    public static final String GOTOLINE_OFFSET_DIALOG_BADLINE = "GOTOLINE_OFFSET_DIALOG_BADLINE";
    public static final String GOTOLINE_GO = "GOTOLINE_GO";

    /**
     * Key constants for incremental search and the find/replace toolbar.
     */
    public static final String ISEARCH_FORWARD_TITLE = "ISEARCH_FORWARD_TITLE";
    public static final String ISEARCH_BACKWARD_TITLE = "ISEARCH_BACKWARD_TITLE";
    public static final String ISEARCH_LABEL = "ISEARCH_LABEL";
    public static final String ISEARCH_MESSAGE_NOT_FOUND = "ISEARCH_MESSAGE_NOT_FOUND";
    public static final String ISEARCH_END_OF_BUFFER = "ISEARCH_END_OF_BUFFER";
    public static final String ISEARCH_START_OF_BUFFER= "ISEARCH_START_OF_BUFFER";
    public static final String ISEARCH_MESSAGE_WRAPPED = "ISEARCH_MESSAGE_WRAPPED";
    /**
     * The value contains two \n line breaks, so it shows as three lines. It asks the user to bind
     * shortcuts for both forward and backward incremental search before using incremental search.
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
     * The value starts with <HTML><BODY>, so a Swing component shows it as HTML and the <br>
     * splits it into two lines. The DOWN and UP variants differ only in which arrow key the second
     * line names.
     */
    public static final String ISEARCH_TOOLTIP_NO_TEXT_DOWN = "ISEARCH_TOOLTIP_NO_TEXT_DOWN";
    public static final String ISEARCH_TOOLTIP_NO_TEXT_UP = "ISEARCH_TOOLTIP_NO_TEXT_UP";
    /**
     * Same HTML form as the DOWN and UP tooltips, but with only the not-found line and no
     * arrow-key hint.
     */
    public static final String ISEARCH_TOOLTIP_NO_TEXT = "ISEARCH_TOOLTIP_NO_TEXT";
    public static final String FD_TOOLBAR_PROMPT = "FD_TOOLBAR_PROMPT";
    public static final String REPLACE_TOOLBAR_PROMPT = "REPLACE_TOOLBAR_PROMPT";
    public static final String REPLACE_TOOLBAR_REPLACE = "REPLACE_TOOLBAR_REPLACE";
    public static final String REPLACE_TOOLBAR_REPLACE_ALL = "REPLACE_TOOLBAR_REPLACE_ALL";
    public static final String REPLACE_TOOLBAR_SKIP = "REPLACE_TOOLBAR_SKIP";
    /**
     * The key names in parentheses in this value and the next two are display text only. The key
     * bindings for replace, replace all and skip are not defined here.
     */
    public static final String REPLACE_TOOLBAR_REPLACE_TIP = "REPLACE_TOOLBAR_REPLACE_TIP";
    public static final String REPLACE_TOOLBAR_REPLACE_ALL_TIP = "REPLACE_TOOLBAR_REPLACE_ALL_TIP";
    public static final String REPLACE_TOOLBAR_SKIP_TIP = "REPLACE_TOOLBAR_SKIP_TIP";
    /**
     * Toolbar tooltip that combines the preserve-case label and its example in one string. The
     * dialog keeps these as separate checkbox and tooltip keys.
     */
    public static final String REPLACE_TOOLBAR_PRESERVE_CASE = "REPLACE_TOOLBAR_PRESERVE_CASE";
    public static final String REPLACE_TOOLBAR_SUBSTITUTE = "REPLACE_TOOLBAR_SUBSTITUTE";
    /**
     * The placeholders are in the reverse order from FD_REPLACE_RESULTS: {0} is the skipped count
     * and {1} the replaced count. For example, the arguments 2 and 5 yield 已跳过 2 个, 已替换 5 个.
     */
    public static final String REPLACE_TOOLBAR_FEEDBACK = "REPLACE_TOOLBAR_FEEDBACK";
    /**
     * Same argument order as REPLACE_TOOLBAR_FEEDBACK, with a prefix marking the replace run as
     * finished.
     */
    public static final String REPLACE_TOOLBAR_FINISHED_FEEDBACK = "REPLACE_TOOLBAR_FINISHED_FEEDBACK";
    /**
     * {0} is filled with a text that summarises the toolbar options, shown inside the parentheses
     * after 选项.
     */
    public static final String FD_TOOLBAR_OPTIONS_HINT = "FD_TOOLBAR_OPTIONS_HINT";
    /**
     * {0} is the position of the current match and {1} the total. For example, the arguments 2 and
     * 5 yield 第 2 个 (共 5 个).
     */
    public static final String FD_FIND_COUNT = "FD_FIND_COUNT";
    public static final String FD_TOOLBAR_SELECTED_TEXT_STYLE = "FD_TOOLBAR_SELECTED_TEXT_STYLE";
    /**
     * Display name for the highlight style on found matches. FIND_HIGHLIGHT_REPLACE and
     * FIND_HIGHLIGHT_SKIP name the styles for matches that were replaced or skipped.
     */
    public static final String FIND_OCCURRENCE_HIGHLIGHT = "FIND_OCCURRENCE_HIGHLIGHT";
    public static final String FIND_HIGHLIGHT_REPLACE = "FIND_HIGHLIGHT_REPLACE";
    public static final String FIND_HIGHLIGHT_SKIP = "FIND_HIGHLIGHT_SKIP";

}
