/*
 * Supplies the Korean text for the find, replace, incremental search and go-to-line user interface
 * as a java.util.ListResourceBundle. The contents table pairs each string key with its translated
 * value. getContents hands that table to the ResourceBundle machinery, which builds its lookup
 * from it on first use. The public constants repeat every key so callers can name a key by field
 * instead of by literal. Some values are message patterns with numbered placeholders, some carry
 * embedded newlines, and a few begin with HTML tags.
 */
package oracle.ide.ceditor.find;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _ko suffix when a Korean locale is requested;
 * keys absent here fall through to a parent bundle in the chain, if one exists.
 */
public class Bundle_ko extends ListResourceBundle {
  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle reads it to build its
   * key map on the first lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key followed by its Korean value, and keys must stay identical to the constants
   * below. A mismatch makes getString throw MissingResourceException for that key unless a parent
   * bundle supplies it. A marker such as (&T) is part of the label text, left for the code that
   * builds the control. Values holding {0} or {1} get their numbers only when the caller formats
   * them.
   */
  static final Object[][] contents = {
    { "FD_TITLE", "텍스트 찾기" },
    { "FD_TITLE_REPLACE", "텍스트 바꾸기" },
    { "FD_FIND_LABEL", "검색할 텍스트(&T):" },
    { "FD_CHECKBOX_REPLACE", "바꿀 내용(&R):" },
    { "FD_CHECKBOX_MATCHCASE", "대소문자 일치(&C)" },
    { "FD_CHECKBOX_PRESERVE_CASE", "대소문자 유지(&V)" },
    { "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP", "대체 텍스트의 대소문자는 발견된 텍스트의 대소문자에 맞게 조정됩니다. 예: \"found\" -> \"replace\", \"FOUND\" -> \"REPLACE\", \"Found\"->\"Replace\"." },
    { "FD_CHECKBOX_WHOLEWORD", "전체 단어 일치(&W)" },
    { "FD_CHECKBOX_FROMSTART", "처음부터 검색(&G)" },
    { "FD_CHECKBOX_HIGHLIGHT", "모든 검색 항목 강조 표시(&O)" },
    { "FD_CHECKBOX_WRAP", "래핑(&D)" },
    { "FD_CHECKBOX_REGEXP", "정규 표현식(&E)" },
    { "FD_CHECKBOX_SELECTED", "선택한 텍스트만(&X)" },
    { "FD_CHECKBOX_SUBSTITUTE", "이스케이프 처리된 문자 대체(&U)" },
    { "FD_CHECKBOX_SUBSTITUTE_TOOLTIP", "대체 텍스트에서 이스케이프 처리된 문자를 대체합니다. 예: \"\\n\"을 줄바꿈으로 대체" },
    { "FD_LABEL_REPLACE_OPTIONS", "바꾸기:" },
    { "FD_RESULT_TITLE", "찾기 결과" },
    { "FD_ERROR_TITLE", "찾기 오류" },
    { "FD_NOTFOUND", "검색 텍스트 \"{0}\"을(를) 찾을 수 없습니다." },
    { "FD_WRAPPED", "검색에서 버퍼를 래핑했습니다." },
    { "FD_REPLACE_RESULTS", "{0}개 항목이 바뀌고 {1}개 항목을 건너 뛰었습니다." },
    { "FD_INVALID_REGEXP", "검색 텍스트 \"{0}\"에 다음 정규 표현식 오류가 있습니다.\n\n    {1}" },
    { "FD_RADIO_FORWARD", "앞으로(&F)" },
    { "FD_RADIO_BACKWARD", "뒤로(&B)" },
    { "FD_GROUP_DIRECTION", "방향" },
    { "FD_GROUP_OPTIONS", "옵션" },
    { "FD_GROUP_SCOPE", "범위" },
    { "FD_RADIO_SINGLE", "단일(&S)" },
    { "FD_RADIO_GLOBAL", "모두(&A)" },
    { "FD_RADIO_PROMPTED", "프롬프트(&P)" },
    { "CATEGORY", "검색" },
    { "FIND_NEXT_AT_CURSOR_LABEL", "커서 다음 단어 찾기" },
    { "FIND_PREVIOUS_AT_CURSOR_LABEL", "커서 앞 단어 찾기" },
    { "GOTOLINE_DIALOG_TITLE", "행으로 이동" },
    { "GOTOLINE_DIALOG_LABEL", "행 번호(&L):" },
    { "GOTOLINE_DIALOG_BADLINE", "부적합한 행 번호" },
    { "GOTOLINE_OFFSET_DIALOG_LABEL", "문자 오프셋(&O):" },
    { "GOTOLINE_OFFSET_DIALOG_BADLINE", "부적합한 문자 오프셋" },
    { "GOTOLINE_GO", "실행" },
    { "ISEARCH_FORWARD_TITLE", "증분 앞으로 찾기" },
    { "ISEARCH_BACKWARD_TITLE", "증분 뒤로 찾기" },
    { "ISEARCH_LABEL", "검색 텍스트:" },
    { "ISEARCH_MESSAGE_NOT_FOUND", "검색 텍스트를 찾을 수 없습니다." },
    { "ISEARCH_END_OF_BUFFER", "버퍼 끝에 도달했습니다." },
    { "ISEARCH_START_OF_BUFFER", "버퍼 시작에 도달했습니다." },
    { "ISEARCH_MESSAGE_WRAPPED", "검색에서 버퍼를 래핑했습니다." },
    { "ISEARCH_MESSAGE_MISSING_SHORTCUTS", "증분 검색을 사용하기 전에 [검색] 메뉴에서 증분 앞으로\n검색과 증분 뒤로 검색에 대한 단축키가 정의되었는지\n확인하십시오." },
    { "ISEARCH_OPTION_MATCH_CASE_TIP", "대소문자 일치" },
    { "ISEARCH_OPTION_WHOLE_WORD_TIP", "전체 단어 일치" },
    { "ISEARCH_OPTION_WRAP_TIP", "래핑" },
    { "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP", "검색 항목 강조 표시" },
    { "ISEARCH_OPTION_REGEXP_TIP", "정규 표현식" },
    { "ISEARCH_OPTION_SELECTED_TIP", "선택한 텍스트만" },
    { "ISEARCH_OPTION_BACKWARD_TIP", "뒤로" },
    { "ISEARCH_OPTION_FIND_IN_FILES", "파일에서 찾기" },
    { "ISEARCH_OPTION_REPLACE_TOGGLE", "바꾸기" },
    { "ISEARCH_TOOLTIP_NO_TEXT_DOWN", "<HTML><BODY>텍스트를 찾을 수 없습니다.<br>래핑하려면 [아래로]를 누르십시오." },
    { "ISEARCH_TOOLTIP_NO_TEXT_UP", "<HTML><BODY>텍스트를 찾을 수 없습니다.<br>래핑하려면 [위로]를 누르십시오." },
    { "ISEARCH_TOOLTIP_NO_TEXT", "<HTML><BODY>텍스트를 찾을 수 없습니다." },
    { "FD_TOOLBAR_PROMPT", "찾기" },
    { "REPLACE_TOOLBAR_PROMPT", "바꾸기" },
    { "REPLACE_TOOLBAR_REPLACE", "바꾸기" },
    { "REPLACE_TOOLBAR_REPLACE_ALL", "모두 바꾸기" },
    { "REPLACE_TOOLBAR_SKIP", "건너뛰기" },
    { "REPLACE_TOOLBAR_REPLACE_TIP", "바꾸기(Enter)" },
    { "REPLACE_TOOLBAR_REPLACE_ALL_TIP", "모두 바꾸기(Shift+Enter)" },
    { "REPLACE_TOOLBAR_SKIP_TIP", "건너뛰기(Alt+Enter)" },
    { "REPLACE_TOOLBAR_PRESERVE_CASE", "대소문자 유지: 대체 텍스트의 대소문자는 발견된 텍스트의 대소문자에 맞게 조정됩니다. 예: \"found\" -> \"replace\", \"FOUND\" -> \"REPLACE\", \"Found\"->\"Replace\"." },
    { "REPLACE_TOOLBAR_SUBSTITUTE", "이스케이프 처리된 문자를 대체합니다. 예를 들어 대체 텍스트 \"\\n\"을 줄바꿈 문자로 대체합니다. " },
    { "REPLACE_TOOLBAR_FEEDBACK", "{0}개 건너 뜀, {1}개 바꿈" },
    { "REPLACE_TOOLBAR_FINISHED_FEEDBACK", "바꾸기 완료: {0}개 건너 뜀, {1}개 바꿈" },
    { "FD_TOOLBAR_OPTIONS_HINT", "옵션({0})" },
    { "FD_FIND_COUNT", "{0}/{1}" },
    { "FD_TOOLBAR_SELECTED_TEXT_STYLE", "선택한 텍스트 영역에서 찾기" },
    { "FIND_OCCURRENCE_HIGHLIGHT", "검색 항목 찾기" },
    { "FIND_HIGHLIGHT_REPLACE", "찾기 항목(바꾸기)" },
    { "FIND_HIGHLIGHT_SKIP", "찾기 항목(건너뛰기)" }
  };


  /**
   * Every constant holds its own name as its value and matches one row of the contents table, in
   * the same order, so a new entry needs both a row and a constant.
   */
  public final static String FD_TITLE = "FD_TITLE";
  public final static String FD_TITLE_REPLACE = "FD_TITLE_REPLACE";
  public final static String FD_FIND_LABEL = "FD_FIND_LABEL";
  public final static String FD_CHECKBOX_REPLACE = "FD_CHECKBOX_REPLACE";
  public final static String FD_CHECKBOX_MATCHCASE = "FD_CHECKBOX_MATCHCASE";
  public final static String FD_CHECKBOX_PRESERVE_CASE = "FD_CHECKBOX_PRESERVE_CASE";
  /**
   * The tooltip's case examples use escaped double quotes; the same explanation appears again
   * under REPLACE_TOOLBAR_PRESERVE_CASE, so the two texts must be edited separately.
   */
  public final static String FD_CHECKBOX_PRESERVE_CASE_TOOLTIP = "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP";
  public final static String FD_CHECKBOX_WHOLEWORD = "FD_CHECKBOX_WHOLEWORD";
  public final static String FD_CHECKBOX_FROMSTART = "FD_CHECKBOX_FROMSTART";
  public final static String FD_CHECKBOX_HIGHLIGHT = "FD_CHECKBOX_HIGHLIGHT";
  public final static String FD_CHECKBOX_WRAP = "FD_CHECKBOX_WRAP";
  public final static String FD_CHECKBOX_REGEXP = "FD_CHECKBOX_REGEXP";
  public final static String FD_CHECKBOX_SELECTED = "FD_CHECKBOX_SELECTED";
  public final static String FD_CHECKBOX_SUBSTITUTE = "FD_CHECKBOX_SUBSTITUTE";
  /**
   * The value holds \\n in source, so the user sees a backslash followed by n, the escape being
   * described, rather than a line break.
   */
  public final static String FD_CHECKBOX_SUBSTITUTE_TOOLTIP = "FD_CHECKBOX_SUBSTITUTE_TOOLTIP";
  public final static String FD_LABEL_REPLACE_OPTIONS = "FD_LABEL_REPLACE_OPTIONS";
  public final static String FD_RESULT_TITLE = "FD_RESULT_TITLE";
  public final static String FD_ERROR_TITLE = "FD_ERROR_TITLE";
  /**
   * Argument 0 is the search text: for foo the result reads 검색 텍스트 "foo"을(를) 찾을 수 없습니다., with both
   * particle forms written out because the text is not known in advance.
   */
  public final static String FD_NOTFOUND = "FD_NOTFOUND";
  public final static String FD_WRAPPED = "FD_WRAPPED";
  /**
   * Argument 0 is the replaced count and argument 1 the skipped count, so arguments 3 and 1 give
   * 3개 항목이 바뀌고 1개 항목을 건너 뛰었습니다.; the toolbar feedback strings further down use the opposite order.
   */
  public final static String FD_REPLACE_RESULTS = "FD_REPLACE_RESULTS";
  /**
   * Argument 0 is the search text and argument 1 the regular expression error. The embedded
   * newlines put the error after a blank line, and four spaces indent it.
   */
  public final static String FD_INVALID_REGEXP = "FD_INVALID_REGEXP";
  public final static String FD_RADIO_FORWARD = "FD_RADIO_FORWARD";
  public final static String FD_RADIO_BACKWARD = "FD_RADIO_BACKWARD";
  public final static String FD_GROUP_DIRECTION = "FD_GROUP_DIRECTION";
  public final static String FD_GROUP_OPTIONS = "FD_GROUP_OPTIONS";
  public final static String FD_GROUP_SCOPE = "FD_GROUP_SCOPE";
  public final static String FD_RADIO_SINGLE = "FD_RADIO_SINGLE";
  public final static String FD_RADIO_GLOBAL = "FD_RADIO_GLOBAL";
  public final static String FD_RADIO_PROMPTED = "FD_RADIO_PROMPTED";
  public final static String CATEGORY = "CATEGORY";
  public final static String FIND_NEXT_AT_CURSOR_LABEL = "FIND_NEXT_AT_CURSOR_LABEL";
  public final static String FIND_PREVIOUS_AT_CURSOR_LABEL = "FIND_PREVIOUS_AT_CURSOR_LABEL";
  public final static String GOTOLINE_DIALOG_TITLE = "GOTOLINE_DIALOG_TITLE";
  public final static String GOTOLINE_DIALOG_LABEL = "GOTOLINE_DIALOG_LABEL";
  public final static String GOTOLINE_DIALOG_BADLINE = "GOTOLINE_DIALOG_BADLINE";
  public final static String GOTOLINE_OFFSET_DIALOG_LABEL = "GOTOLINE_OFFSET_DIALOG_LABEL";
  public final static String GOTOLINE_OFFSET_DIALOG_BADLINE = "GOTOLINE_OFFSET_DIALOG_BADLINE";
  public final static String GOTOLINE_GO = "GOTOLINE_GO";
  public final static String ISEARCH_FORWARD_TITLE = "ISEARCH_FORWARD_TITLE";
  public final static String ISEARCH_BACKWARD_TITLE = "ISEARCH_BACKWARD_TITLE";
  public final static String ISEARCH_LABEL = "ISEARCH_LABEL";
  public final static String ISEARCH_MESSAGE_NOT_FOUND = "ISEARCH_MESSAGE_NOT_FOUND";
  public final static String ISEARCH_END_OF_BUFFER = "ISEARCH_END_OF_BUFFER";
  public final static String ISEARCH_START_OF_BUFFER = "ISEARCH_START_OF_BUFFER";
  public final static String ISEARCH_MESSAGE_WRAPPED = "ISEARCH_MESSAGE_WRAPPED";
  /**
   * The value contains two real newline characters, so the line breaks are fixed by the string
   * itself, not by the component that shows it.
   */
  public final static String ISEARCH_MESSAGE_MISSING_SHORTCUTS = "ISEARCH_MESSAGE_MISSING_SHORTCUTS";
  public final static String ISEARCH_OPTION_MATCH_CASE_TIP = "ISEARCH_OPTION_MATCH_CASE_TIP";
  public final static String ISEARCH_OPTION_WHOLE_WORD_TIP = "ISEARCH_OPTION_WHOLE_WORD_TIP";
  public final static String ISEARCH_OPTION_WRAP_TIP = "ISEARCH_OPTION_WRAP_TIP";
  public final static String ISEARCH_OPTION_HIGHLIGHT_ALL_TIP = "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP";
  public final static String ISEARCH_OPTION_REGEXP_TIP = "ISEARCH_OPTION_REGEXP_TIP";
  public final static String ISEARCH_OPTION_SELECTED_TIP = "ISEARCH_OPTION_SELECTED_TIP";
  public final static String ISEARCH_OPTION_BACKWARD_TIP = "ISEARCH_OPTION_BACKWARD_TIP";
  public final static String ISEARCH_OPTION_FIND_IN_FILES = "ISEARCH_OPTION_FIND_IN_FILES";
  public final static String ISEARCH_OPTION_REPLACE_TOGGLE = "ISEARCH_OPTION_REPLACE_TOGGLE";
  /**
   * These three values begin with <HTML><BODY> and use <br>, so they only display as intended
   * where the text is rendered as HTML; the two wrap hints differ just in the direction word.
   */
  public final static String ISEARCH_TOOLTIP_NO_TEXT_DOWN = "ISEARCH_TOOLTIP_NO_TEXT_DOWN";
  public final static String ISEARCH_TOOLTIP_NO_TEXT_UP = "ISEARCH_TOOLTIP_NO_TEXT_UP";
  public final static String ISEARCH_TOOLTIP_NO_TEXT = "ISEARCH_TOOLTIP_NO_TEXT";
  public final static String FD_TOOLBAR_PROMPT = "FD_TOOLBAR_PROMPT";
  public final static String REPLACE_TOOLBAR_PROMPT = "REPLACE_TOOLBAR_PROMPT";
  public final static String REPLACE_TOOLBAR_REPLACE = "REPLACE_TOOLBAR_REPLACE";
  public final static String REPLACE_TOOLBAR_REPLACE_ALL = "REPLACE_TOOLBAR_REPLACE_ALL";
  public final static String REPLACE_TOOLBAR_SKIP = "REPLACE_TOOLBAR_SKIP";
  public final static String REPLACE_TOOLBAR_REPLACE_TIP = "REPLACE_TOOLBAR_REPLACE_TIP";
  public final static String REPLACE_TOOLBAR_REPLACE_ALL_TIP = "REPLACE_TOOLBAR_REPLACE_ALL_TIP";
  public final static String REPLACE_TOOLBAR_SKIP_TIP = "REPLACE_TOOLBAR_SKIP_TIP";
  public final static String REPLACE_TOOLBAR_PRESERVE_CASE = "REPLACE_TOOLBAR_PRESERVE_CASE";
  public final static String REPLACE_TOOLBAR_SUBSTITUTE = "REPLACE_TOOLBAR_SUBSTITUTE";
  /**
   * Here argument 0 is the skipped count and argument 1 the replaced count, so 2 and 5 give 2개 건너
   * 뜀, 5개 바꿈. The finished variant on the next key keeps that order and adds a 바꾸기 완료: prefix.
   */
  public final static String REPLACE_TOOLBAR_FEEDBACK = "REPLACE_TOOLBAR_FEEDBACK";
  public final static String REPLACE_TOOLBAR_FINISHED_FEEDBACK = "REPLACE_TOOLBAR_FINISHED_FEEDBACK";
  public final static String FD_TOOLBAR_OPTIONS_HINT = "FD_TOOLBAR_OPTIONS_HINT";
  /**
   * The value is only the pattern {0}/{1}, so arguments 4 and 12 produce 4/12, with no Korean text
   * added.
   */
  public final static String FD_FIND_COUNT = "FD_FIND_COUNT";
  public final static String FD_TOOLBAR_SELECTED_TEXT_STYLE = "FD_TOOLBAR_SELECTED_TEXT_STYLE";
  public final static String FIND_OCCURRENCE_HIGHLIGHT = "FIND_OCCURRENCE_HIGHLIGHT";
  public final static String FIND_HIGHLIGHT_REPLACE = "FIND_HIGHLIGHT_REPLACE";
  /**
   * Several keys share one Korean value, such as the three that read 바꾸기 and the two wrapped
   * messages. They stay distinct keys so each can be reworded on its own.
   */
  public final static String FIND_HIGHLIGHT_SKIP = "FIND_HIGHLIGHT_SKIP";
}
