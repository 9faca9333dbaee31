/*
 * Supplies Spanish display text for the editor's find, replace, incremental search and go-to-line
 * features as a ListResourceBundle. The two-column contents table maps each key string to its
 * translation, and getContents hands that table to the ResourceBundle machinery. The public String
 * constants repeat the keys so callers can name them without typing literals. Nothing here
 * formats, escapes or interprets the text: placeholders such as {0}, ampersands and HTML tags
 * reach the caller unchanged.
 */
package oracle.ide.ceditor.find;

import java.util.ListResourceBundle;

/**
 * The _es suffix follows ResourceBundle naming, so ResourceBundle.getBundle with base name
 * oracle.ide.ceditor.find.Bundle picks this class for a Spanish locale. A key not found here is
 * looked up in the parent bundle chain, and a key found nowhere makes getString throw
 * MissingResourceException.
 */
public class Bundle_es extends ListResourceBundle {

  /**
   * Returns the shared static array itself rather than a copy, so a caller that changed its rows
   * would alter the table for every user of this class. ListResourceBundle reads it when it builds
   * its lookup map.
   */
  public Object[][] getContents() { return contents; }

  static final Object[][] contents =
  {
    { "FD_TITLE", "Buscar Texto" },
    { "FD_TITLE_REPLACE", "Sustituir Texto" },
    { "FD_FIND_LABEL", "&Texto que Buscar:" },
    { "FD_CHECKBOX_REPLACE", "Sustituir &por:" },
    { "FD_CHECKBOX_MATCHCASE", "Coincidir &May\u00fasculas/Min\u00fasculas" },
    { "FD_CHECKBOX_PRESERVE_CASE", "Man&tener May\u00fasculas/Min\u00fasculas" },
    { "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP", "Las may\u00fasculas/min\u00fasculas del texto de sustituci\u00f3n se ajustar\u00e1n a las may\u00fasculas/min\u00fasculas del texto encontrado. Por ejemplo, \"encontrado\" -> \"sustituir\", \"ENCONTRADO\" -> \"SUSTITUIR\", \"Encontrado\"->\"Sustituir\"." },
    { "FD_CHECKBOX_WHOLEWORD", "Palabras &Completas" },
    { "FD_CHECKBOX_FROMSTART", "&Buscar desde el Principio" },
    { "FD_CHECKBOX_HIGHLIGHT", "&Resaltar Todas las Incidencias" },
    { "FD_CHECKBOX_WRAP", "&Ajustar Alrededor" },
    { "FD_CHECKBOX_REGEXP", "&Expresiones Normales" },
    { "FD_CHECKBOX_SELECTED", "&S\u00f3lo Texto Seleccionado" },
    { "FD_CHECKBOX_SUBSTITUTE", "Sustit&uir Caracteres de Escape" },
    { "FD_CHECKBOX_SUBSTITUTE_TOOLTIP", "Sustituir los caracteres de escape del texto de sustituci\u00f3n. Por ejemplo, \"\\n\" por una l\u00ednea nueva" },
    { "FD_LABEL_REPLACE_OPTIONS", "Al Sustituir:" },
    { "FD_RESULT_TITLE", "Resultados de la B\u00fasqueda" },
    { "FD_ERROR_TITLE", "Error de B\u00fasqueda" },
    { "FD_NOTFOUND", "No se ha encontrado el texto \"{0}\" de b\u00fasqueda." },
    { "FD_WRAPPED", "La b\u00fasqueda se ha ajustado al buffer." },
    { "FD_REPLACE_RESULTS", "{0} incidencias sustituidas, {1} incidencias omitidas." },
    { "FD_INVALID_REGEXP", "El texto de la b\u00fasqueda, \"{0}\", tiene los siguientes errores de expresiones normales:\n\n    {1}"  },
    { "FD_RADIO_FORWARD", "A&delante" },
    { "FD_RADIO_BACKWARD", "&Atr\u00e1s" },
    { "FD_GROUP_DIRECTION", "Direcci\u00f3n" },
    { "FD_GROUP_OPTIONS", "Opciones" },
    { "FD_GROUP_SCOPE", "\u00c1mbito" },
    { "FD_RADIO_SINGLE", "&Sencillo" },
    { "FD_RADIO_GLOBAL", "&Todo" },
    { "FD_RADIO_PROMPTED", "&Preguntado" },
    { "CATEGORY", "Buscar" },
    { "FIND_NEXT_AT_CURSOR_LABEL", "Buscar Siguiente Palabra en el Cursor" },
    { "FIND_PREVIOUS_AT_CURSOR_LABEL", "Buscar Palabra Anterior en el Cursor" },
    { "GOTOLINE_DIALOG_TITLE", "Ir a L\u00ednea" },
    { "GOTOLINE_DIALOG_LABEL", "&N\u00famero de L\u00ednea:" },
    { "GOTOLINE_DIALOG_BADLINE", "N\u00famero de L\u00ednea No V\u00e1lido" },
    { "GOTOLINE_OFFSET_DIALOG_LABEL", "&Desplazamiento de Car\u00e1cter:" },
    { "GOTOLINE_OFFSET_DIALOG_BADLINE", "Desplazamiento de Car\u00e1cter No V\u00e1lido" },
    { "GOTOLINE_GO", "Ir" },
    { "ISEARCH_FORWARD_TITLE", "B\u00fasqueda Incremental hacia Delante" },
    { "ISEARCH_BACKWARD_TITLE", "B\u00fasqueda Incremental hacia Atr\u00e1s" },
    { "ISEARCH_LABEL", "Texto de B\u00fasqueda:" },
    { "ISEARCH_MESSAGE_NOT_FOUND", "No se ha encontrado el texto de b\u00fasqueda." },
    { "ISEARCH_END_OF_BUFFER", "Se ha alcanzado el fin del buffer." },
    { "ISEARCH_START_OF_BUFFER", "Se ha alcanzado el inicio del buffer." },
    { "ISEARCH_MESSAGE_WRAPPED", "La b\u00fasqueda se ha ajustado al buffer." },
    { "ISEARCH_MESSAGE_MISSING_SHORTCUTS", "Aseg\u00farese de que se ha definido un acelerador para \nla b\u00fasqueda incremental hacia delante y la b\u00fasqueda incremental \nhacia atr\u00e1s en el men\u00fa Buscar antes de utilizar la b\u00fasqueda incremental." },
    { "ISEARCH_OPTION_MATCH_CASE_TIP", "Coincidir May\u00fasculas/Min\u00fasculas" },
    { "ISEARCH_OPTION_WHOLE_WORD_TIP", "Palabra Completa" },
    { "ISEARCH_OPTION_WRAP_TIP", "Ajustar Alrededor" },
    { "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP", "Resaltar Incidencias" },
    { "ISEARCH_OPTION_REGEXP_TIP", "Expresi\u00f3n Regular" },
    { "ISEARCH_OPTION_SELECTED_TIP", "Solo Texto Seleccionado" },
    { "ISEARCH_OPTION_BACKWARD_TIP", "Atr\u00e1s" },
    { "ISEARCH_OPTION_FIND_IN_FILES", "Buscar en Archivos" },
    { "ISEARCH_OPTION_REPLACE_TOGGLE", "Sustituir" },
    { "ISEARCH_TOOLTIP_NO_TEXT_DOWN", "<HTML><BODY>Texto no encontrado<br>Pulse ABAJO para ajustar alrededor" },
    { "ISEARCH_TOOLTIP_NO_TEXT_UP", "<HTML><BODY>Texto no encontrado<br>Pulse ARRIBA para ajustar alrededor" },
    { "ISEARCH_TOOLTIP_NO_TEXT", "<HTML><BODY>Texto no encontrado" },
    { "FD_TOOLBAR_PROMPT", "Buscar" },
    { "REPLACE_TOOLBAR_PROMPT", "Sustituir" },
    { "REPLACE_TOOLBAR_REPLACE", "Sustituir" },
    { "REPLACE_TOOLBAR_REPLACE_ALL", "Sustituir Todo" },
    { "REPLACE_TOOLBAR_SKIP", "Omitir" },
    { "REPLACE_TOOLBAR_REPLACE_TIP", "Sustituir (Intro)" },
    { "REPLACE_TOOLBAR_REPLACE_ALL_TIP", "Sustituir Todo (May\u00fas+Intro)" },
    { "REPLACE_TOOLBAR_SKIP_TIP", "Omitir (Alt+Intro)" },
    { "REPLACE_TOOLBAR_PRESERVE_CASE", "Conservar May\u00fasculas/Min\u00fasculas: las may\u00fasculas/min\u00fasculas del texto de sustituci\u00f3n se ajustar\u00e1n a las may\u00fasculas/min\u00fasculas del texto encontrado. Por ejemplo, \"encontrado\" -> \"sustituir\", \"ENCONTRADO\" -> \"SUSTITUIR\", \"Encontrado\"->\"Sustituir\"." },
    { "REPLACE_TOOLBAR_SUBSTITUTE", "Sustituir Caracteres de Escape: por ejemplo, sustituir el texto de sustituci\u00f3n \"\\n\" por un car\u00e1cter de l\u00ednea nueva. " },
    { "REPLACE_TOOLBAR_FEEDBACK", "Se ha omitido {0}; se ha sustituido {1}" },
    { "REPLACE_TOOLBAR_FINISHED_FEEDBACK", "Sustituci\u00f3n terminada: se ha omitido {0}; se ha sustituido {1}" },
    { "FD_TOOLBAR_OPTIONS_HINT", "Opciones ({0})" },
    { "FD_FIND_COUNT", "{0} de {1}" },
    { "FD_TOOLBAR_SELECTED_TEXT_STYLE", "Buscar en Regi\u00f3n de Texto Seleccionada" },
    { "FIND_OCCURRENCE_HIGHLIGHT", "Buscar Incidencia" },
    { "FIND_HIGHLIGHT_REPLACE", "Buscar Incidencia (sustituida)" },
    { "FIND_HIGHLIGHT_SKIP", "Buscar Incidencia (omitida)" }};

  /**
   * Each constant below holds a string equal to its own name and to the first column of one
   * contents row. Changing a constant's value without the matching row, or the reverse, makes
   * lookups through that constant miss this bundle.
   */
  public static final String FD_TITLE = "FD_TITLE";
  public static final String FD_TITLE_REPLACE = "FD_TITLE_REPLACE";
  /**
   * The & inside label values such as this one is stored literally; this bundle does not strip it,
   * so the code that displays the text decides what it means.
   */
  public static final String FD_FIND_LABEL = "FD_FIND_LABEL";
  public static final String FD_CHECKBOX_REPLACE = "FD_CHECKBOX_REPLACE";
  public static final String FD_CHECKBOX_MATCHCASE = "FD_CHECKBOX_MATCHCASE";
  public static final String FD_CHECKBOX_PRESERVE_CASE = "FD_CHECKBOX_PRESERVE_CASE";
  /**
   * The tooltip describes preserve-case replacement by example: a lower-case match gets a
   * lower-case replacement, an all-caps match an all-caps one, and a capitalised match a
   * capitalised one. REPLACE_TOOLBAR_PRESERVE_CASE carries the same explanation after a label
   * prefix.
   */
  public static final String FD_CHECKBOX_PRESERVE_CASE_TOOLTIP =
                                           "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP";
  public static final String FD_CHECKBOX_WHOLEWORD = "FD_CHECKBOX_WHOLEWORD";
  public static final String FD_CHECKBOX_FROMSTART = "FD_CHECKBOX_FROMSTART";
  public static final String FD_CHECKBOX_HIGHLIGHT = "FD_CHECKBOX_HIGHLIGHT";
  public static final String FD_CHECKBOX_WRAP = "FD_CHECKBOX_WRAP";
  public static final String FD_CHECKBOX_REGEXP = "FD_CHECKBOX_REGEXP";
  public static final String FD_CHECKBOX_SELECTED = "FD_CHECKBOX_SELECTED";
  public static final String FD_CHECKBOX_SUBSTITUTE="FD_CHECKBOX_SUBSTITUTE";
  public static final String FD_CHECKBOX_SUBSTITUTE_TOOLTIP = "FD_CHECKBOX_SUBSTITUTE_TOOLTIP";
  public static final String FD_LABEL_REPLACE_OPTIONS = "FD_LABEL_REPLACE_OPTIONS";
  public static final String FD_RESULT_TITLE = "FD_RESULT_TITLE";
  public static final String FD_ERROR_TITLE = "FD_ERROR_TITLE";
  /**
   * Its value holds one placeholder, {0}, for the searched text inside quotes, and the bundle
   * returns it unfilled.
   */
  public static final String FD_NOTFOUND = "FD_NOTFOUND";
  public static final String FD_WRAPPED = "FD_WRAPPED";
  /**
   * The value has two placeholders. Formatted with java.text.MessageFormat and the arguments 3 and
   * 1, it reads "3 incidencias sustituidas, 1 incidencias omitidas." Under MessageFormat a single
   * quote would start quoted text, so one added to this translation would have to be doubled.
   */
  public static final String FD_REPLACE_RESULTS = "FD_REPLACE_RESULTS";
  /**
   * Its value puts {1} after a blank line and a four-space indent, so the error text passed as the
   * second argument starts on its own indented line.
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
  public static final String ISEARCH_MESSAGE_MISSING_SHORTCUTS ="ISEARCH_MESSAGE_MISSING_SHORTCUTS";
  public static final String ISEARCH_OPTION_MATCH_CASE_TIP = "ISEARCH_OPTION_MATCH_CASE_TIP";
  public static final String ISEARCH_OPTION_WHOLE_WORD_TIP = "ISEARCH_OPTION_WHOLE_WORD_TIP";
  public static final String ISEARCH_OPTION_WRAP_TIP= "ISEARCH_OPTION_WRAP_TIP";
  public static final String ISEARCH_OPTION_HIGHLIGHT_ALL_TIP ="ISEARCH_OPTION_HIGHLIGHT_ALL_TIP";
  public static final String ISEARCH_OPTION_REGEXP_TIP= "ISEARCH_OPTION_REGEXP_TIP";
  public static final String ISEARCH_OPTION_SELECTED_TIP= "ISEARCH_OPTION_SELECTED_TIP";
  public static final String ISEARCH_OPTION_BACKWARD_TIP= "ISEARCH_OPTION_BACKWARD_TIP";
  public static final String ISEARCH_OPTION_FIND_IN_FILES= "ISEARCH_OPTION_FIND_IN_FILES";
  public static final String ISEARCH_OPTION_REPLACE_TOGGLE= "ISEARCH_OPTION_REPLACE_TOGGLE";
  /**
   * The three ISEARCH_TOOLTIP values begin with <HTML><BODY>. Swing components treat text starting
   * with <html>, in any letter case, as HTML, so when shown there the <br> splits the tooltip into
   * two lines.
   */
  public static final String ISEARCH_TOOLTIP_NO_TEXT_DOWN = "ISEARCH_TOOLTIP_NO_TEXT_DOWN";
  public static final String ISEARCH_TOOLTIP_NO_TEXT_UP = "ISEARCH_TOOLTIP_NO_TEXT_UP";
  public static final String ISEARCH_TOOLTIP_NO_TEXT = "ISEARCH_TOOLTIP_NO_TEXT";
  /**
   * FD_TOOLBAR_PROMPT and CATEGORY both map to Buscar, and REPLACE_TOOLBAR_PROMPT,
   * REPLACE_TOOLBAR_REPLACE and ISEARCH_OPTION_REPLACE_TOGGLE all map to Sustituir. Because the
   * keys stay separate, one of these texts can be changed without affecting the others.
   */
  public static final String FD_TOOLBAR_PROMPT = "FD_TOOLBAR_PROMPT";
  public static final String REPLACE_TOOLBAR_PROMPT = "REPLACE_TOOLBAR_PROMPT";
  public static final String REPLACE_TOOLBAR_REPLACE = "REPLACE_TOOLBAR_REPLACE";
  public static final String REPLACE_TOOLBAR_REPLACE_ALL = "REPLACE_TOOLBAR_REPLACE_ALL";
  public static final String REPLACE_TOOLBAR_SKIP = "REPLACE_TOOLBAR_SKIP";
  public static final String REPLACE_TOOLBAR_REPLACE_TIP = "REPLACE_TOOLBAR_REPLACE_TIP";
  public static final String REPLACE_TOOLBAR_REPLACE_ALL_TIP = "REPLACE_TOOLBAR_REPLACE_ALL_TIP";
  public static final String REPLACE_TOOLBAR_SKIP_TIP = "REPLACE_TOOLBAR_SKIP_TIP";
  /**
   * Unlike FD_CHECKBOX_PRESERVE_CASE_TOOLTIP, this value starts with a label and a colon before
   * the explanation, so it serves as a self-contained description.
   */
  public static final String REPLACE_TOOLBAR_PRESERVE_CASE = "REPLACE_TOOLBAR_PRESERVE_CASE";
  public static final String REPLACE_TOOLBAR_SUBSTITUTE =
                                                "REPLACE_TOOLBAR_SUBSTITUTE";
  /**
   * This key and the finished variant put the skipped count in {0} and the replaced count in {1},
   * the reverse of FD_REPLACE_RESULTS. A caller switching between these keys has to swap its
   * argument order.
   */
  public static final String REPLACE_TOOLBAR_FEEDBACK = "REPLACE_TOOLBAR_FEEDBACK";
  /**
   * With the arguments 2 and 5 the value reads "Sustitución terminada: se ha omitido 2; se ha
   * sustituido 5".
   */
  public static final String REPLACE_TOOLBAR_FINISHED_FEEDBACK =
    "REPLACE_TOOLBAR_FINISHED_FEEDBACK";
  /**
   * Wraps its single argument in parentheses, so an argument of 3 gives "Opciones (3)".
   */
  public static final String FD_TOOLBAR_OPTIONS_HINT = "FD_TOOLBAR_OPTIONS_HINT";
  /**
   * Joins two arguments with "de", so the arguments 2 and 7 give "2 de 7".
   */
  public static final String FD_FIND_COUNT = "FD_FIND_COUNT";

  public static final String FD_TOOLBAR_SELECTED_TEXT_STYLE =
                             "FD_TOOLBAR_SELECTED_TEXT_STYLE";

  /**
   * The three FIND_*HIGHLIGHT values share the base text "Buscar Incidencia". The replaced and
   * skipped variants differ from it only by a parenthesised suffix.
   */
  public static final String FIND_OCCURRENCE_HIGHLIGHT = "FIND_OCCURRENCE_HIGHLIGHT";
  public static final String FIND_HIGHLIGHT_REPLACE = "FIND_HIGHLIGHT_REPLACE";
  public static final String FIND_HIGHLIGHT_SKIP = "FIND_HIGHLIGHT_SKIP";
}
