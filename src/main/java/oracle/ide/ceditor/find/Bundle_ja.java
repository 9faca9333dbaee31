/*
 * Supplies Japanese text for the editor's find, replace, incremental-search and go-to-line keys,
 * using the standard ListResourceBundle mechanism. ResourceBundle.getBundle picks this class for a
 * Japanese locale by its _ja suffix. It then calls getContents to load the key/value table and
 * answers each lookup from that table. The string constants at the end spell out each key, so
 * callers can name a key as a field instead of a literal. A key with no row here is looked up in
 * the parent bundle if one is set; otherwise MissingResourceException is thrown.
 */
package oracle.ide.ceditor.find;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; caching, key enumeration and parent fallback all come from
 * ListResourceBundle.
 */
public class Bundle_ja extends ListResourceBundle {

  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, with no copy. ListResourceBundle reads it to build
    // its lookup map, and a null key or null value in any row makes that load throw
    // NullPointerException.
    return contents;
  }
  /**
   * Each inner array must be exactly a key followed by its value. Values split with + are joined
   * at compile time into one string. The (&letter) suffix on the FD_ labels uses a different
   * letter for each key: T, R, C, V, W, G, O, D, E, X, U, F, B, S, A, P. A new FD_ label should
   * take a letter not already in that list.
   */
  static final Object[][] contents =
  { { "FD_TITLE",      "\u691C\u7D22" }
  ,
    { "FD_TITLE_REPLACE", "\u30C6\u30AD\u30B9\u30C8\u7F6E\u63DB" }
  ,
    { "FD_FIND_LABEL",    "\u691C\u7D22\u6587\u5B57\u5217(&T):" }
  ,
    { "FD_CHECKBOX_REPLACE", "\u7F6E\u63DB\u6587\u5B57\u5217(&R):" }
  ,
    { "FD_CHECKBOX_MATCHCASE",      "\u5927/\u5C0F\u6587\u5B57\u306E\u533A\u5225(&C)" }
  ,
    { "FD_CHECKBOX_PRESERVE_CASE",        "\u5927\u6587\u5B57\u3068\u5C0F\u6587\u5B57\u306E\u533A\u5225\u3092\u4FDD\u6301(&V)" }
  ,
    { "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP",
        "\u7F6E\u63DB\u30C6\u30AD\u30B9\u30C8\u306E\u5927\u6587\u5B57\u3068\u5C0F\u6587\u5B57\u306E\u533A\u5225\u306F\u3001" +
        "\u898B\u3064\u304B\u3063\u305F\u30C6\u30AD\u30B9\u30C8\u306B\u3042\u308F\u305B\u307E\u3059\u3002\u305F\u3068\u3048\u3070\u3001" +
        "\"found\" -> \"replace\"\u3001\"FOUND\" -> \"REPLACE\"\u3001\"Found\"->\"Replace\"\u3067\u3059\u3002" }
  ,
    { "FD_CHECKBOX_WHOLEWORD", "\u5B8C\u5168\u306B\u4E00\u81F4\u3059\u308B\u5358\u8A9E\u306E\u307F(&W)" }
  ,
    { "FD_CHECKBOX_FROMSTART", "\u6700\u521D\u304B\u3089\u691C\u7D22(&G)" }
  ,
    { "FD_CHECKBOX_HIGHLIGHT",    "\u4E00\u81F4\u3057\u305F\u6587\u5B57\u5217\u3092\u3059\u3079\u3066\u5F37\u8ABF\u8868\u793A(&O)" }
  ,
    { "FD_CHECKBOX_WRAP", "\u6298\u308A\u8FD4\u3059(&D)" }
  ,
    { "FD_CHECKBOX_REGEXP", "\u6B63\u898F\u8868\u73FE(&E)" }
  ,
    { "FD_CHECKBOX_SELECTED",
      "\u9078\u629E\u3057\u305F\u30C6\u30AD\u30B9\u30C8\u306E\u307F(&X)" },
    { "FD_CHECKBOX_SUBSTITUTE", "\u7F6E\u63DB\u30A8\u30B9\u30B1\u30FC\u30D7\u6587\u5B57(&U)"
    }
  ,
    { "FD_CHECKBOX_SUBSTITUTE_TOOLTIP",
        "\u7F6E\u63DB\u30C6\u30AD\u30B9\u30C8\u306B\u3042\u308B\u30A8\u30B9\u30B1\u30FC\u30D7\u6587\u5B57" +
        "\u3092\u7F6E\u63DB\u3057\u307E\u3059\u3002\u305F\u3068\u3048\u3070\u3001\u6539\u884C\u306F\"\\n\"\u3092\u4F7F\u7528\u3057\u307E\u3059" }
  ,
    { "FD_LABEL_REPLACE_OPTIONS", "\u7F6E\u63DB:" }
  ,
    { "FD_RESULT_TITLE", "\u691C\u7D22\u7D50\u679C" }
  ,
    { "FD_ERROR_TITLE", "\u30A8\u30E9\u30FC\u691C\u7D22" }
  ,
    { "FD_NOTFOUND",
      "\u691C\u7D22\u6587\u5B57\u5217\"{0}\"\u306F\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002" }
  ,
    { "FD_WRAPPED", "\u691C\u7D22\u306F\u6298\u8FD4\u3057\u307E\u3057\u305F\u3002" }
  ,
    { "FD_REPLACE_RESULTS",
      "{0}\u500B\u304C\u7F6E\u63DB\u3055\u308C\u3001{1}\u304C\u30B9\u30AD\u30C3\u30D7\u3055\u308C\u307E\u3057\u305F\u3002" }
  ,
    { "FD_INVALID_REGEXP",
      "\u691C\u7D22\u6587\u5B57\u5217\"{0}\"\u306B\u306F\u6B21\u306E\u6B63\u898F\u8868\u73FE\u30A8\u30E9\u30FC\u304C" +
      "\u3042\u308A\u307E\u3059:\n\n    {1}" }
  ,
    { "FD_RADIO_FORWARD", "\u4E0B\u306B\u691C\u7D22(&F)" }
  ,
    { "FD_RADIO_BACKWARD", "\u4E0A\u306B\u691C\u7D22(&B)" }
  ,
    { "FD_GROUP_DIRECTION", "\u65B9\u5411" }
  ,
    { "FD_GROUP_OPTIONS", "\u30AA\u30D7\u30B7\u30E7\u30F3" }
  ,
    { "FD_GROUP_SCOPE", "\u30B9\u30B3\u30FC\u30D7" }
  ,
    { "FD_RADIO_SINGLE", "1\u3064\u306E\u307F\u7F6E\u63DB(&S)" }
  ,
    { "FD_RADIO_GLOBAL", "\u3059\u3079\u3066(&A)" }
  ,
    { "FD_RADIO_PROMPTED", "\u78BA\u8A8D\u3057\u3066\u304B\u3089\u7F6E\u63DB(&P)" }
  ,
    { "CATEGORY", "\u691C\u7D22" }
  ,
    { "FIND_NEXT_AT_CURSOR_LABEL", "\u30AB\u30FC\u30BD\u30EB\u4F4D\u7F6E\u306E\u5F8C\u308D\u306E\u5358\u8A9E\u3092\u691C\u7D22" }
  ,

    { "FIND_PREVIOUS_AT_CURSOR_LABEL", "\u30AB\u30FC\u30BD\u30EB\u4F4D\u7F6E\u306E\u524D\u306E\u5358\u8A9E\u3092\u691C\u7D22" }
  ,
    { "GOTOLINE_DIALOG_TITLE", "\u6307\u5B9A\u884C\u306B\u79FB\u52D5" }
  ,
    { "GOTOLINE_DIALOG_LABEL", "\u884C\u756A\u53F7(&L):" }
  ,
    { "GOTOLINE_DIALOG_BADLINE", "\u7121\u52B9\u306A\u884C\u756A\u53F7" }
  ,
    { "GOTOLINE_OFFSET_DIALOG_LABEL",
      "\u6587\u5B57\u30AA\u30D5\u30BB\u30C3\u30C8(&O):" }
  ,
    { "GOTOLINE_OFFSET_DIALOG_BADLINE",
      "\u7121\u52B9\u306A\u6587\u5B57\u30AA\u30D5\u30BB\u30C3\u30C8" }
  ,
    { "GOTOLINE_GO", "\u5B9F\u884C" }
  ,
    { "ISEARCH_FORWARD_TITLE", "\u6B21\u3092\u30A4\u30F3\u30AF\u30EA\u30E1\u30F3\u30BF\u30EB\u691C\u7D22" }
  ,
    { "ISEARCH_BACKWARD_TITLE", "\u524D\u3092\u30A4\u30F3\u30AF\u30EA\u30E1\u30F3\u30BF\u30EB\u691C\u7D22" }
  ,
    { "ISEARCH_LABEL", "\u691C\u7D22\u6587\u5B57\u5217:",
    }
  ,
    { "ISEARCH_MESSAGE_NOT_FOUND", "\u691C\u7D22\u6587\u5B57\u5217\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002" }
  ,
    { "ISEARCH_END_OF_BUFFER", "\u30D5\u30A1\u30A4\u30EB\u306E\u6700\u5F8C" +
        "\u307E\u3067\u9054\u3057\u307E\u3057\u305F\u3002" }
  ,
    { "ISEARCH_START_OF_BUFFER", "\u30D5\u30A1\u30A4\u30EB\u306E\u5148\u982D" +
        "\u307E\u3067\u9054\u3057\u307E\u3057\u305F\u3002" }
  ,
    { "ISEARCH_MESSAGE_WRAPPED", "\u691C\u7D22\u306F\u6298\u8FD4\u3057\u307E\u3057\u305F\u3002" },
    { "ISEARCH_MESSAGE_MISSING_SHORTCUTS", "\u30A4\u30F3\u30AF\u30EA\u30E1\u30F3\u30BF\u30EB\u691C\u7D22\u3092" +
      "\u884C\u3046\u524D\u306B\u691C\u7D22\u30E1\u30CB\u30E5\u30FC\u306E\n\u4E0B\u306B\u30A4\u30F3\u30AF\u30EA\u30E1\u30F3" +
      "\u30BF\u30EB\u691C\u7D22\u3068\n\u4E0A\u306B\u30A4\u30F3\u30AF\u30EA\u30E1\u30F3\u30BF\u30EB\u691C\u7D22\u306E\u4E21\u65B9\u306B\u30A2\u30AF\u30BB" +
      "\u30E9\u30EC\u30FC\u30BF\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },

    { "ISEARCH_OPTION_MATCH_CASE_TIP", "\u5927/\u5C0F\u6587\u5B57\u306E\u533A\u5225" },
    { "ISEARCH_OPTION_WHOLE_WORD_TIP", "\u5B8C\u5168\u4E00\u81F4" },
    { "ISEARCH_OPTION_WRAP_TIP", "\u6298\u308A\u8FD4\u3059" },
    { "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP", "\u4E00\u81F4\u3057\u305F\u6587\u5B57\u5217\u3092\u5F37\u8ABF\u8868\u793A" },
    { "ISEARCH_OPTION_REGEXP_TIP", "\u6B63\u898F\u8868\u73FE" },
    { "ISEARCH_OPTION_SELECTED_TIP", "\u9078\u629E\u3057\u305F\u30C6\u30AD\u30B9\u30C8\u306E\u307F" },
    { "ISEARCH_OPTION_BACKWARD_TIP", "\u623B\u308B" },
    { "ISEARCH_OPTION_FIND_IN_FILES", "\u30D5\u30A1\u30A4\u30EB\u5185\u306E\u691C\u7D22" },
    { "ISEARCH_OPTION_REPLACE_TOGGLE", "\u7F6E\u63DB" },
    { "ISEARCH_TOOLTIP_NO_TEXT_DOWN", "<HTML><BODY>\u30C6\u30AD\u30B9\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093<br>\u300C\u4E0B\u3078\u300D\u3092\u62BC\u3057\u3066\u6700\u521D\u304B\u3089\u7D9A\u3051\u307E\u3059" },
    { "ISEARCH_TOOLTIP_NO_TEXT_UP", "<HTML><BODY>\u30C6\u30AD\u30B9\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093<br>\u300C\u4E0A\u3078\u300D\u3092\u62BC\u3057\u3066\u6700\u5F8C\u304B\u3089\u7D9A\u3051\u307E\u3059" },
    { "ISEARCH_TOOLTIP_NO_TEXT", "<HTML><BODY>\u30C6\u30AD\u30B9\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093" },

    { "FD_TOOLBAR_PROMPT", "\u691C\u7D22" }
    ,
    { "REPLACE_TOOLBAR_PROMPT", "\u7F6E\u63DB" }
    ,
    { "REPLACE_TOOLBAR_REPLACE", "\u7F6E\u63DB" }
    ,
    { "REPLACE_TOOLBAR_REPLACE_ALL", "\u3059\u3079\u3066\u7F6E\u63DB" }
    ,
    { "REPLACE_TOOLBAR_SKIP", "\u30B9\u30AD\u30C3\u30D7" }
    ,
    { "REPLACE_TOOLBAR_REPLACE_TIP", "\u7F6E\u63DB([Enter])" }
    ,
    { "REPLACE_TOOLBAR_REPLACE_ALL_TIP", "\u3059\u3079\u3066\u7F6E\u63DB([Shift]+[Enter])" }
    ,
    { "REPLACE_TOOLBAR_SKIP_TIP", "\u30B9\u30AD\u30C3\u30D7([Alt]+[Enter])" }
    ,
    { "REPLACE_TOOLBAR_PRESERVE_CASE", "\u5927/\u5C0F\u6587\u5B57\u306E\u4FDD\u6301: " +
        "\u7F6E\u63DB\u30C6\u30AD\u30B9\u30C8\u306E\u5927\u6587\u5B57\u3068\u5C0F\u6587\u5B57\u306E\u533A\u5225\u306F\u3001" +
        "\u898B\u3064\u304B\u3063\u305F\u30C6\u30AD\u30B9\u30C8\u306B\u5408\u305B\u307E\u3059\u3002" +
        "\u305F\u3068\u3048\u3070\u3001\"found\" -> \"replace\"\u3001\"FOUND\" -> \"REPLACE\"\u3001" +
        "\"Found\"->\"Replace\"\u3067\u3059\u3002" }
    ,
    { "REPLACE_TOOLBAR_SUBSTITUTE", "\u30A8\u30B9\u30B1\u30FC\u30D7\u6587\u5B57\u306E" +
        "\u7F6E\u63DB: \u305F\u3068\u3048\u3070\u3001\u7F6E\u63DB\u30C6\u30AD\u30B9\u30C8\"\\n\"" +
        "\u3092\u6539\u884C\u6587\u5B57\u3067\u7F6E\u304D\u63DB\u3048\u307E\u3059\u3002" }
    ,
    { "REPLACE_TOOLBAR_FEEDBACK", "{0}\u4EF6\u30B9\u30AD\u30C3\u30D7\u3055\u308C\u3001{1}" +
        "\u4EF6\u7F6E\u63DB\u3055\u308C\u307E\u3057\u305F" }
    ,
    { "REPLACE_TOOLBAR_FINISHED_FEEDBACK", "\u7F6E\u63DB\u304C\u5B8C\u4E86\u3057\u307E\u3057\u305F: " +
      "{0}\u4EF6\u30B9\u30AD\u30C3\u30D7\u3055\u308C\u3001{1}\u4EF6\u7F6E\u63DB\u3055\u308C\u307E\u3057\u305F" }
    ,
    { "FD_TOOLBAR_OPTIONS_HINT", "\u30AA\u30D7\u30B7\u30E7\u30F3({0})" }
    ,
    { "FD_FIND_COUNT", "{0}/{1}" }
    ,
    { "FD_TOOLBAR_SELECTED_TEXT_STYLE", "\u9078\u629E\u3055\u308C\u305F" +
        "\u30C6\u30AD\u30B9\u30C8\u30FB\u30EA\u30FC\u30B8\u30E7\u30F3" +
        "\u3067\u691C\u7D22" }
    ,
    { "FIND_OCCURRENCE_HIGHLIGHT", "\u691C\u7D22\u4E00\u81F4" }
    ,
    { "FIND_HIGHLIGHT_REPLACE", "\u9805\u76EE\u306E\u691C\u51FA(\u7F6E\u63DB)" }
    ,
    { "FIND_HIGHLIGHT_SKIP", "\u9805\u76EE\u306E\u691C\u51FA(\u30B9\u30AD\u30C3\u30D7)" }
    ,
  };

  /**
   * Each constant's value is identical to its own name and to the matching key in contents.
   * Renaming a key means changing both the row and the constant, or lookups through the constant
   * fail.
   */
  public static final String FD_TITLE = "FD_TITLE";
  public static final String FD_TITLE_REPLACE = "FD_TITLE_REPLACE";
  public static final String FD_FIND_LABEL = "FD_FIND_LABEL";
  public static final String FD_CHECKBOX_REPLACE = "FD_CHECKBOX_REPLACE";
  public static final String FD_CHECKBOX_MATCHCASE = "FD_CHECKBOX_MATCHCASE";
  public static final String FD_CHECKBOX_PRESERVE_CASE = "FD_CHECKBOX_PRESERVE_CASE";
  /**
   * The quoted English pairs in this value (found/replace, FOUND/REPLACE, Found/Replace) show the
   * casing rule the option describes. An all-lowercase, all-uppercase or capitalised match gets a
   * replacement in the same casing.
   */
  public static final String FD_CHECKBOX_PRESERVE_CASE_TOOLTIP = "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP";
  public static final String FD_CHECKBOX_WHOLEWORD = "FD_CHECKBOX_WHOLEWORD";
  public static final String FD_CHECKBOX_FROMSTART = "FD_CHECKBOX_FROMSTART";
  public static final String FD_CHECKBOX_HIGHLIGHT = "FD_CHECKBOX_HIGHLIGHT";
  public static final String FD_CHECKBOX_WRAP = "FD_CHECKBOX_WRAP";
  public static final String FD_CHECKBOX_REGEXP = "FD_CHECKBOX_REGEXP";
  public static final String FD_CHECKBOX_SELECTED = "FD_CHECKBOX_SELECTED";
  public static final String FD_CHECKBOX_SUBSTITUTE = "FD_CHECKBOX_SUBSTITUTE";
  /**
   * The value writes "\\n", which in Java source is a backslash followed by n. The tooltip
   * therefore shows the two characters a user would type, not a line break.
   * REPLACE_TOOLBAR_SUBSTITUTE relies on the same escaping.
   */
  public static final String FD_CHECKBOX_SUBSTITUTE_TOOLTIP =
      "FD_CHECKBOX_SUBSTITUTE_TOOLTIP";
  public static final String FD_LABEL_REPLACE_OPTIONS = "FD_LABEL_REPLACE_OPTIONS";
  public static final String FD_RESULT_TITLE = "FD_RESULT_TITLE";
  public static final String FD_ERROR_TITLE = "FD_ERROR_TITLE";
  /**
   * The value has one placeholder, {0}, which sits inside double quotes in the text. When
   * formatted with java.text.MessageFormat, the first argument lands there.
   */
  public static final String FD_NOTFOUND = "FD_NOTFOUND";
  public static final String FD_WRAPPED = "FD_WRAPPED";
  /**
   * The value has two placeholders, {0} before {1}, so the caller's argument order decides which
   * count appears where. With MessageFormat and the arguments 5 and 2, 5 replaces {0} and 2
   * replaces {1}.
   */
  public static final String FD_REPLACE_RESULTS = "FD_REPLACE_RESULTS";
  /**
   * Unlike the tooltips, this value contains two real "\n" line breaks followed by four spaces
   * before {1}. The second argument therefore starts its own indented paragraph below the sentence
   * that quotes {0}.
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
  public static final String FIND_PREVIOUS_AT_CURSOR_LABEL =
      "FIND_PREVIOUS_AT_CURSOR_LABEL";
  public static final String GOTOLINE_DIALOG_TITLE = "GOTOLINE_DIALOG_TITLE";
  public static final String GOTOLINE_DIALOG_LABEL = "GOTOLINE_DIALOG_LABEL";
  public static final String GOTOLINE_DIALOG_BADLINE = "GOTOLINE_DIALOG_BADLINE";
  public static final String GOTOLINE_OFFSET_DIALOG_LABEL = "GOTOLINE_OFFSET_DIALOG_LABEL";
  public static final String GOTOLINE_OFFSET_DIALOG_BADLINE =
      "GOTOLINE_OFFSET_DIALOG_BADLINE";
  public static final String GOTOLINE_GO = "GOTOLINE_GO";
  public static final String ISEARCH_FORWARD_TITLE = "ISEARCH_FORWARD_TITLE";
  public static final String ISEARCH_BACKWARD_TITLE = "ISEARCH_BACKWARD_TITLE";
  /**
   * The ISEARCH_LABEL row ends with a comma after its value. Java's array initializer allows a
   * trailing comma, so the row still has exactly two elements.
   */
  public static final String ISEARCH_LABEL = "ISEARCH_LABEL";
  public static final String ISEARCH_MESSAGE_NOT_FOUND = "ISEARCH_MESSAGE_NOT_FOUND";
  public static final String ISEARCH_END_OF_BUFFER = "ISEARCH_END_OF_BUFFER";
  public static final String ISEARCH_START_OF_BUFFER = "ISEARCH_START_OF_BUFFER";
  public static final String ISEARCH_MESSAGE_WRAPPED = "ISEARCH_MESSAGE_WRAPPED";
  /**
   * The value contains two real line breaks, so the message is shown on three lines. The
   * ISEARCH_MESSAGE_WRAPPED value before it uses the same escapes as FD_WRAPPED, so both display
   * identical text.
   */
  public static final String ISEARCH_MESSAGE_MISSING_SHORTCUTS =
      "ISEARCH_MESSAGE_MISSING_SHORTCUTS";
  public static final String ISEARCH_OPTION_MATCH_CASE_TIP =
      "ISEARCH_OPTION_MATCH_CASE_TIP";
  public static final String ISEARCH_OPTION_WHOLE_WORD_TIP =
      "ISEARCH_OPTION_WHOLE_WORD_TIP";
  public static final String ISEARCH_OPTION_WRAP_TIP = "ISEARCH_OPTION_WRAP_TIP";
  public static final String ISEARCH_OPTION_HIGHLIGHT_ALL_TIP =
      "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP";
  public static final String ISEARCH_OPTION_REGEXP_TIP = "ISEARCH_OPTION_REGEXP_TIP";
  public static final String ISEARCH_OPTION_SELECTED_TIP = "ISEARCH_OPTION_SELECTED_TIP";
  public static final String ISEARCH_OPTION_BACKWARD_TIP = "ISEARCH_OPTION_BACKWARD_TIP";
  public static final String ISEARCH_OPTION_FIND_IN_FILES = "ISEARCH_OPTION_FIND_IN_FILES";
  public static final String ISEARCH_OPTION_REPLACE_TOGGLE = "ISEARCH_OPTION_REPLACE_TOGGLE";
  /**
   * The three ISEARCH_TOOLTIP_NO_TEXT values begin with <HTML><BODY>. The DOWN and UP variants use
   * <br> to put a second line under the shared first line. The plain variant has only the first
   * line.
   */
  public static final String ISEARCH_TOOLTIP_NO_TEXT_DOWN = "ISEARCH_TOOLTIP_NO_TEXT_DOWN";
  public static final String ISEARCH_TOOLTIP_NO_TEXT_UP = "ISEARCH_TOOLTIP_NO_TEXT_UP";
  public static final String ISEARCH_TOOLTIP_NO_TEXT = "ISEARCH_TOOLTIP_NO_TEXT";
  public static final String FD_TOOLBAR_PROMPT = "FD_TOOLBAR_PROMPT";
  /**
   * REPLACE_TOOLBAR_PROMPT and REPLACE_TOOLBAR_REPLACE share the same value, as do
   * FD_TOOLBAR_PROMPT and FD_TITLE. Changing one of a pair leaves the other untouched.
   */
  public static final String REPLACE_TOOLBAR_PROMPT = "REPLACE_TOOLBAR_PROMPT";
  public static final String REPLACE_TOOLBAR_REPLACE = "REPLACE_TOOLBAR_REPLACE";
  public static final String REPLACE_TOOLBAR_REPLACE_ALL =
      "REPLACE_TOOLBAR_REPLACE_ALL";
  public static final String REPLACE_TOOLBAR_SKIP = "REPLACE_TOOLBAR_SKIP";
  /**
   * The three toolbar tips end with a key chord in brackets. REPLACE_TIP uses [Enter],
   * REPLACE_ALL_TIP uses [Shift]+[Enter] and SKIP_TIP uses [Alt]+[Enter]. The chords are literal
   * text inside the value.
   */
  public static final String REPLACE_TOOLBAR_REPLACE_TIP =
      "REPLACE_TOOLBAR_REPLACE_TIP";
  public static final String REPLACE_TOOLBAR_REPLACE_ALL_TIP =
      "REPLACE_TOOLBAR_REPLACE_ALL_TIP";
  public static final String REPLACE_TOOLBAR_SKIP_TIP = "REPLACE_TOOLBAR_SKIP_TIP";
  public static final String REPLACE_TOOLBAR_PRESERVE_CASE =
      "REPLACE_TOOLBAR_PRESERVE_CASE";
  /**
   * The "\\n" in this value is again a literal backslash and n, shown as the sample escape rather
   * than breaking the line.
   */
  public static final String REPLACE_TOOLBAR_SUBSTITUTE =
      "REPLACE_TOOLBAR_SUBSTITUTE";
  /**
   * Both feedback values take {0} then {1} in the same order. The FINISHED variant repeats this
   * value's text exactly after a leading prefix ending in a colon, so both must receive their
   * arguments in the same order.
   */
  public static final String REPLACE_TOOLBAR_FEEDBACK = "REPLACE_TOOLBAR_FEEDBACK";
  public static final String REPLACE_TOOLBAR_FINISHED_FEEDBACK = "REPLACE_TOOLBAR_FINISHED_FEEDBACK";
  /**
   * The value has one placeholder, {0}, wrapped in parentheses after fixed text.
   */
  public static final String FD_TOOLBAR_OPTIONS_HINT = "FD_TOOLBAR_OPTIONS_HINT";
  /**
   * The value holds no Japanese text, only "{0}/{1}". With MessageFormat and the arguments 3 and
   * 12 it yields "3/12". Number arguments are formatted with the locale's grouping, so 1234
   * becomes "1,234".
   */
  public static final String FD_FIND_COUNT = "FD_FIND_COUNT";
  public static final String FD_TOOLBAR_SELECTED_TEXT_STYLE =
      "FD_TOOLBAR_SELECTED_TEXT_STYLE";
  /**
   * These are the last three rows of contents, the two FIND_HIGHLIGHT values differing only in
   * their parenthesised suffix. The comma after the final row is permitted by the array
   * initializer and adds no element.
   */
  public static final String FIND_OCCURRENCE_HIGHLIGHT = "FIND_OCCURRENCE_HIGHLIGHT";
  public static final String FIND_HIGHLIGHT_REPLACE = "FIND_HIGHLIGHT_REPLACE";
  public static final String FIND_HIGHLIGHT_SKIP = "FIND_HIGHLIGHT_SKIP";
}
