/*
 * Supplies French display strings for the find, replace, go-to-line and incremental search
 * features as a java.util.ListResourceBundle. The contents table pairs each key with its
 * translated text. getContents hands that table to the ListResourceBundle machinery, which indexes
 * it on first lookup. The public String constants give callers compile-checked names for the same
 * keys. Some values are plain labels, while others carry numbered placeholders, embedded line
 * breaks or HTML markup that the consuming code must fill in or render.
 */
package oracle.ide.ceditor.find;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can pick this class for a French locale through the _fr suffix on the
 * base name Bundle. A key absent from contents falls through to any parent bundle chosen by
 * getBundle, and getString throws MissingResourceException if no bundle in the chain has it.
 * Accented letters are written as Unicode escapes, so the source stays ASCII and reads the same
 * whatever encoding the compiler assumes.
 */
public class Bundle_fr extends ListResourceBundle {
  /**
   * Kept public with no arguments because ResourceBundle.getBundle creates the bundle reflectively
   * and needs a public no-argument constructor.
   */
  public Bundle_fr(){}
  
  // { (String)key , (Object)message }
  static final Object[][] contents = 
  {
    {"FD_TITLE", "Rechercher du texte"},
    {"FD_TITLE_REPLACE", "Remplacer du texte"},
    {"FD_FIND_LABEL", "&Texte \u00E0 rechercher :"},
    {"FD_CHECKBOX_REPLACE", "&Remplacer par :"},
    {"FD_CHECKBOX_MATCHCASE", "Respecter la &casse"},
    {"FD_CHECKBOX_PRESERVE_CASE", "Respecter maj/m&in"},
    {"FD_CHECKBOX_PRESERVE_CASE_TOOLTIP", 
      "La casse du texte de remplacement sera ajust\u00E9e en fonction de celle du texte trouv\u00E9. Par exemple, \"rechercher\" -> \"remplacer\", \"RECHERCHER\" -> \"REMPLACER\", \"Rechercher\"->\"Remplacer\"."},
    {"FD_CHECKBOX_WHOLEWORD", "&Mot entier seulement"},
    {"FD_CHECKBOX_FROMSTART", "Rechercher depuis le d\u00E9&but"},
    {"FD_CHECKBOX_HIGHLIGHT", "Mettre en \u00E9vidence toutes les &occurrences"},
    {"FD_CHECKBOX_WRAP", "&Recommencer"},
    {"FD_CHECKBOX_REGEXP", "&Expressions r\u00E9guli\u00E8res"},
    {"FD_CHECKBOX_SELECTED", "Te&xte s\u00E9lectionn\u00E9 uniquement"},
    {"FD_CHECKBOX_SUBSTITUTE", "Remplacer les caract\u00E8res d'\u00E9c&happement"},
    {"FD_CHECKBOX_SUBSTITUTE_TOOLTIP", 
      "Remplacez les caract\u00E8res d'\u00E9chappement dans le texte de remplacement. Par exemple, \"\\n\" par un retour \u00E0 la ligne"},
    {"FD_LABEL_REPLACE_OPTIONS", "Lors du remplacement :"},
    {"FD_RESULT_TITLE", "R\u00E9sultat de recherche"},
    {"FD_ERROR_TITLE", "Erreur de recherche"},
    {"FD_NOTFOUND", "Le texte recherch\u00E9 \"{0}\" est introuvable."},
    {"FD_WRAPPED", "La recherche a recommenc\u00E9 dans la m\u00E9moire tampon."},
    {"FD_REPLACE_RESULTS", "{0} occurrences remplac\u00E9es, {1} occurrences ignor\u00E9es."},
    {"FD_INVALID_REGEXP", 
      "Le texte recherch\u00E9, \"{0}\", comporte les erreurs d''expression r\u00E9guli\u00E8re suivantes :\n\n    {1}"},
    {"FD_RADIO_FORWARD", "&Suivant"},
    {"FD_RADIO_BACKWARD", "&Pr\u00E9c\u00E9dent"},
    {"FD_GROUP_DIRECTION", "Direction"},
    {"FD_GROUP_OPTIONS", "Options"},
    {"FD_GROUP_SCOPE", "Port\u00E9e"},
    {"FD_RADIO_SINGLE", "&Simple"},
    {"FD_RADIO_GLOBAL", "&Tout"},
    {"FD_RADIO_PROMPTED", "&It\u00E9ratif"},
    {"CATEGORY", "Rechercher"},
    {"FIND_NEXT_AT_CURSOR_LABEL", "Rechercher le mot suivant \u00E0 la position du curseur"},
    {"FIND_PREVIOUS_AT_CURSOR_LABEL", "Rechercher le mot pr\u00E9c\u00E9dent \u00E0 la position du curseur"},
    {"GOTOLINE_DIALOG_TITLE", "Acc\u00E9der \u00E0 la ligne"},
    {"GOTOLINE_DIALOG_LABEL", "Num\u00E9ro de &ligne :"},
    {"GOTOLINE_DIALOG_BADLINE", "Num\u00E9ro de ligne non valide"},
    {"GOTOLINE_OFFSET_DIALOG_LABEL", "&D\u00E9calage de caract\u00E8re :"},
    {"GOTOLINE_OFFSET_DIALOG_BADLINE", "D\u00E9calage de caract\u00E8re non valide"},
    {"GOTOLINE_GO", "Ex\u00E9cuter"},
    {"ISEARCH_FORWARD_TITLE", "Recherche incr\u00E9mentielle vers l'avant"},
    {"ISEARCH_BACKWARD_TITLE", "Recherche incr\u00E9mentielle vers l'arri\u00E8re"},
    {"ISEARCH_LABEL", "Rechercher le texte :"},
    {"ISEARCH_MESSAGE_NOT_FOUND", "Le texte recherch\u00E9 est introuvable."},
    {"ISEARCH_END_OF_BUFFER", "La fin de la m\u00E9moire tampon a \u00E9t\u00E9 atteinte."},
    {"ISEARCH_START_OF_BUFFER", "Le d\u00E9but de la m\u00E9moire tampon a \u00E9t\u00E9 atteint."},
    {"ISEARCH_MESSAGE_WRAPPED", "La recherche a recommenc\u00E9 dans la m\u00E9moire tampon."},
    {"ISEARCH_MESSAGE_MISSING_SHORTCUTS", 
      "Assurez-vous qu'un acc\u00E9l\u00E9rateur est d\u00E9fini \u00E0 la fois \npour la recherche incr\u00E9mentielle vers l'avant et la recherche incr\u00E9mentielle \nvers l'arri\u00E8re dans le menu Rechercher avant d'utiliser la recherche incr\u00E9mentielle."},
    {"ISEARCH_OPTION_MATCH_CASE_TIP", "Respect maj/min"},
    {"ISEARCH_OPTION_WHOLE_WORD_TIP", "Mot entier"},
    {"ISEARCH_OPTION_WRAP_TIP", "Recommencer"},
    {"ISEARCH_OPTION_HIGHLIGHT_ALL_TIP", "Mettre en \u00E9vidence les occurrences"},
    {"ISEARCH_OPTION_REGEXP_TIP", "Expression r\u00E9guli\u00E8re"},
    {"ISEARCH_OPTION_SELECTED_TIP", "Texte s\u00E9lectionn\u00E9 uniquement"},
    {"ISEARCH_OPTION_BACKWARD_TIP", "Pr\u00E9c\u00E9dent"},
    {"ISEARCH_OPTION_FIND_IN_FILES", "Rechercher dans les fichiers"},
    {"ISEARCH_OPTION_REPLACE_TOGGLE", "Remplacer"},
    {"ISEARCH_TOOLTIP_NO_TEXT_DOWN", "<HTML><BODY>Texte introuvable<br>Appuyez sur DOWN pour recommencer"},
    {"ISEARCH_TOOLTIP_NO_TEXT_UP", "<HTML><BODY>Texte introuvable<br>Appuyez sur UP pour recommencer"},
    {"ISEARCH_TOOLTIP_NO_TEXT", "<HTML><BODY>Texte introuvable"},
    {"FD_TOOLBAR_PROMPT", "Rechercher"},
    {"REPLACE_TOOLBAR_PROMPT", "Remplacer"},
    {"REPLACE_TOOLBAR_REPLACE", "Remplacer"},
    {"REPLACE_TOOLBAR_REPLACE_ALL", "Tout remplacer"},
    {"REPLACE_TOOLBAR_SKIP", "Ignorer"},
    {"REPLACE_TOOLBAR_REPLACE_TIP", "Remplacer (Entr\u00E9e)"},
    {"REPLACE_TOOLBAR_REPLACE_ALL_TIP", "Tout remplacer (Maj+Entr\u00E9e)"},
    {"REPLACE_TOOLBAR_SKIP_TIP", "Ignorer (Alt+Entr\u00E9e)"},
    {"REPLACE_TOOLBAR_PRESERVE_CASE", 
      "Respecter maj/min : la casse du texte de remplacement sera ajust\u00E9e en fonction de celle du texte trouv\u00E9. Par exemple, \"rechercher\" -> \"remplacer\", \"RECHERCHER\" -> \"REMPLACER\", \"Rechercher\"->\"Remplacer\"."},
    {"REPLACE_TOOLBAR_SUBSTITUTE", 
      "Remplacer les caract\u00E8res d'\u00E9chappement : par exemple, remplacez le texte de remplacement \"\\n\" par un retour \u00E0 la ligne. "},
    {"REPLACE_TOOLBAR_FEEDBACK", "{0} ignor\u00E9, {1} remplac\u00E9"},
    {"REPLACE_TOOLBAR_FINISHED_FEEDBACK", "Remplacement termin\u00E9 : {0} ignor\u00E9, {1} remplac\u00E9"},
    {"FD_TOOLBAR_OPTIONS_HINT", "Options ({0})"},
    {"FD_FIND_COUNT", "{0} sur {1}"},
    {"FD_TOOLBAR_SELECTED_TEXT_STYLE", "Rechercher dans la r\u00E9gion de texte s\u00E9lectionn\u00E9e"},
    {"FIND_OCCURRENCE_HIGHLIGHT", "Rechercher une occurrence"},
    {"FIND_HIGHLIGHT_REPLACE", "Trouver une occurrence (remplac\u00E9e)"},
    {"FIND_HIGHLIGHT_SKIP", "Trouver une occurrence (ignor\u00E9e)"}
  };
  
  /**
   * ListResourceBundle calls this, not callers directly, when the first lookup builds its key map.
   * Every key and value in the returned rows must be non-null, or that load throws
   * NullPointerException.
   */
  public Object[][] getContents() {
    // Returns the shared static table itself, so every instance of this bundle reads the same
    // rows.
    return contents;
  }
  
  // Keys for Translatable Strings
  public static final String FD_TITLE                                     = "FD_TITLE";
  /**
   * Each constant holds its own name as its value, the same string that starts one row of
   * contents. A key renamed in one place must be renamed in the other, or lookups through the
   * constant will miss.
   */
  public static final String FD_TITLE_REPLACE                             = "FD_TITLE_REPLACE";
  /**
   * Its value puts an ampersand before a letter, as several other values do. The ampersand is part
   * of the stored string, so any code that displays it receives it and must strip or interpret it
   * itself.
   */
  public static final String FD_FIND_LABEL                                = "FD_FIND_LABEL";
  public static final String FD_CHECKBOX_REPLACE                          = "FD_CHECKBOX_REPLACE";
  public static final String FD_CHECKBOX_MATCHCASE                        = "FD_CHECKBOX_MATCHCASE";
  public static final String FD_CHECKBOX_PRESERVE_CASE                    = "FD_CHECKBOX_PRESERVE_CASE";
  /**
   * The tooltip's examples show the replacement taking the found text's casing: lower, upper or
   * capitalised in gives the same casing out.
   */
  public static final String FD_CHECKBOX_PRESERVE_CASE_TOOLTIP            = "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP";
  public static final String FD_CHECKBOX_WHOLEWORD                        = "FD_CHECKBOX_WHOLEWORD";
  public static final String FD_CHECKBOX_FROMSTART                        = "FD_CHECKBOX_FROMSTART";
  public static final String FD_CHECKBOX_HIGHLIGHT                        = "FD_CHECKBOX_HIGHLIGHT";
  public static final String FD_CHECKBOX_WRAP                             = "FD_CHECKBOX_WRAP";
  public static final String FD_CHECKBOX_REGEXP                           = "FD_CHECKBOX_REGEXP";
  public static final String FD_CHECKBOX_SELECTED                         = "FD_CHECKBOX_SELECTED";
  public static final String FD_CHECKBOX_SUBSTITUTE                       = "FD_CHECKBOX_SUBSTITUTE";
  /**
   * In the Java source the value contains \\n, so the stored text holds a backslash followed by n,
   * two characters rather than a line break. That is the escape sequence being described to the
   * user.
   */
  public static final String FD_CHECKBOX_SUBSTITUTE_TOOLTIP               = "FD_CHECKBOX_SUBSTITUTE_TOOLTIP";
  public static final String FD_LABEL_REPLACE_OPTIONS                     = "FD_LABEL_REPLACE_OPTIONS";
  public static final String FD_RESULT_TITLE                              = "FD_RESULT_TITLE";
  public static final String FD_ERROR_TITLE                               = "FD_ERROR_TITLE";
  /**
   * One placeholder, {0}, stands for the searched text, already wrapped in double quotes inside
   * the message.
   */
  public static final String FD_NOTFOUND                                  = "FD_NOTFOUND";
  /**
   * FD_WRAPPED and ISEARCH_MESSAGE_WRAPPED map to identical French text but remain separate keys,
   * so either can change without touching the other.
   */
  public static final String FD_WRAPPED                                   = "FD_WRAPPED";
  /**
   * Two slots, replaced count in {0} and then skipped count in {1}. With 3 and 1 the text reads 3
   * occurrences remplacées, 1 occurrences ignorées.
   */
  public static final String FD_REPLACE_RESULTS                           = "FD_REPLACE_RESULTS";
  /**
   * Under MessageFormat pattern syntax the doubled apostrophe in d''expression yields one
   * apostrophe. A single one there would open a quoted section and keep {0} and {1} from being
   * substituted. {1} sits after two line breaks and four spaces of indentation.
   */
  public static final String FD_INVALID_REGEXP                            = "FD_INVALID_REGEXP";
  public static final String FD_RADIO_FORWARD                             = "FD_RADIO_FORWARD";
  public static final String FD_RADIO_BACKWARD                            = "FD_RADIO_BACKWARD";
  public static final String FD_GROUP_DIRECTION                           = "FD_GROUP_DIRECTION";
  public static final String FD_GROUP_OPTIONS                             = "FD_GROUP_OPTIONS";
  public static final String FD_GROUP_SCOPE                               = "FD_GROUP_SCOPE";
  public static final String FD_RADIO_SINGLE                              = "FD_RADIO_SINGLE";
  public static final String FD_RADIO_GLOBAL                              = "FD_RADIO_GLOBAL";
  public static final String FD_RADIO_PROMPTED                            = "FD_RADIO_PROMPTED";
  public static final String CATEGORY                                     = "CATEGORY";
  public static final String FIND_NEXT_AT_CURSOR_LABEL                    = "FIND_NEXT_AT_CURSOR_LABEL";
  public static final String FIND_PREVIOUS_AT_CURSOR_LABEL                = "FIND_PREVIOUS_AT_CURSOR_LABEL";
  public static final String GOTOLINE_DIALOG_TITLE                        = "GOTOLINE_DIALOG_TITLE";
  public static final String GOTOLINE_DIALOG_LABEL                        = "GOTOLINE_DIALOG_LABEL";
  public static final String GOTOLINE_DIALOG_BADLINE                      = "GOTOLINE_DIALOG_BADLINE";
  public static final String GOTOLINE_OFFSET_DIALOG_LABEL                 = "GOTOLINE_OFFSET_DIALOG_LABEL";
  public static final String GOTOLINE_OFFSET_DIALOG_BADLINE               = "GOTOLINE_OFFSET_DIALOG_BADLINE";
  public static final String GOTOLINE_GO                                  = "GOTOLINE_GO";
  public static final String ISEARCH_FORWARD_TITLE                        = "ISEARCH_FORWARD_TITLE";
  public static final String ISEARCH_BACKWARD_TITLE                       = "ISEARCH_BACKWARD_TITLE";
  public static final String ISEARCH_LABEL                                = "ISEARCH_LABEL";
  public static final String ISEARCH_MESSAGE_NOT_FOUND                    = "ISEARCH_MESSAGE_NOT_FOUND";
  /**
   * ISEARCH_END_OF_BUFFER and ISEARCH_START_OF_BUFFER differ in agreement, atteinte versus
   * atteint, matching la fin and le début. A rewording must keep each participle matched to its
   * noun.
   */
  public static final String ISEARCH_END_OF_BUFFER                        = "ISEARCH_END_OF_BUFFER";
  public static final String ISEARCH_START_OF_BUFFER                      = "ISEARCH_START_OF_BUFFER";
  public static final String ISEARCH_MESSAGE_WRAPPED                      = "ISEARCH_MESSAGE_WRAPPED";
  /**
   * The value holds two embedded \n line breaks, so it spans three lines wherever newlines are
   * honoured. The breaks fall mid-sentence and must move if the wording changes.
   */
  public static final String ISEARCH_MESSAGE_MISSING_SHORTCUTS            = "ISEARCH_MESSAGE_MISSING_SHORTCUTS";
  public static final String ISEARCH_OPTION_MATCH_CASE_TIP                = "ISEARCH_OPTION_MATCH_CASE_TIP";
  public static final String ISEARCH_OPTION_WHOLE_WORD_TIP                = "ISEARCH_OPTION_WHOLE_WORD_TIP";
  public static final String ISEARCH_OPTION_WRAP_TIP                      = "ISEARCH_OPTION_WRAP_TIP";
  public static final String ISEARCH_OPTION_HIGHLIGHT_ALL_TIP             = "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP";
  public static final String ISEARCH_OPTION_REGEXP_TIP                    = "ISEARCH_OPTION_REGEXP_TIP";
  public static final String ISEARCH_OPTION_SELECTED_TIP                  = "ISEARCH_OPTION_SELECTED_TIP";
  public static final String ISEARCH_OPTION_BACKWARD_TIP                  = "ISEARCH_OPTION_BACKWARD_TIP";
  public static final String ISEARCH_OPTION_FIND_IN_FILES                 = "ISEARCH_OPTION_FIND_IN_FILES";
  public static final String ISEARCH_OPTION_REPLACE_TOGGLE                = "ISEARCH_OPTION_REPLACE_TOGGLE";
  /**
   * This value and the next two begin with <HTML><BODY> and use <br> to split off a second line.
   * DOWN and UP name the keys that restart the search.
   */
  public static final String ISEARCH_TOOLTIP_NO_TEXT_DOWN                 = "ISEARCH_TOOLTIP_NO_TEXT_DOWN";
  public static final String ISEARCH_TOOLTIP_NO_TEXT_UP                   = "ISEARCH_TOOLTIP_NO_TEXT_UP";
  public static final String ISEARCH_TOOLTIP_NO_TEXT                      = "ISEARCH_TOOLTIP_NO_TEXT";
  public static final String FD_TOOLBAR_PROMPT                            = "FD_TOOLBAR_PROMPT";
  /**
   * FD_TOOLBAR_PROMPT reads the same as CATEGORY. REPLACE_TOOLBAR_PROMPT, REPLACE_TOOLBAR_REPLACE
   * and ISEARCH_OPTION_REPLACE_TOGGLE all read Remplacer. The keys stay distinct so each spot can
   * be retranslated alone.
   */
  public static final String REPLACE_TOOLBAR_PROMPT                       = "REPLACE_TOOLBAR_PROMPT";
  public static final String REPLACE_TOOLBAR_REPLACE                      = "REPLACE_TOOLBAR_REPLACE";
  public static final String REPLACE_TOOLBAR_REPLACE_ALL                  = "REPLACE_TOOLBAR_REPLACE_ALL";
  public static final String REPLACE_TOOLBAR_SKIP                         = "REPLACE_TOOLBAR_SKIP";
  /**
   * The three tooltip texts name their shortcuts in parentheses: Entrée, Maj+Entrée and
   * Alt+Entrée. A shortcut changed elsewhere is not reflected in these strings.
   */
  public static final String REPLACE_TOOLBAR_REPLACE_TIP                  = "REPLACE_TOOLBAR_REPLACE_TIP";
  public static final String REPLACE_TOOLBAR_REPLACE_ALL_TIP              = "REPLACE_TOOLBAR_REPLACE_ALL_TIP";
  public static final String REPLACE_TOOLBAR_SKIP_TIP                     = "REPLACE_TOOLBAR_SKIP_TIP";
  public static final String REPLACE_TOOLBAR_PRESERVE_CASE                = "REPLACE_TOOLBAR_PRESERVE_CASE";
  public static final String REPLACE_TOOLBAR_SUBSTITUTE                   = "REPLACE_TOOLBAR_SUBSTITUTE";
  /**
   * The argument order is skipped count first and replaced count second, the reverse of
   * FD_REPLACE_RESULTS. With 2 and 5 it reads 2 ignoré, 5 remplacé.
   */
  public static final String REPLACE_TOOLBAR_FEEDBACK                     = "REPLACE_TOOLBAR_FEEDBACK";
  /**
   * Same argument order as REPLACE_TOOLBAR_FEEDBACK, preceded by Remplacement terminé.
   */
  public static final String REPLACE_TOOLBAR_FINISHED_FEEDBACK            = "REPLACE_TOOLBAR_FINISHED_FEEDBACK";
  /**
   * {0} is the only slot, shown inside parentheses after Options.
   */
  public static final String FD_TOOLBAR_OPTIONS_HINT                      = "FD_TOOLBAR_OPTIONS_HINT";
  /**
   * Two slots with {0} before {1}: arguments 2 and 5 give 2 sur 5.
   */
  public static final String FD_FIND_COUNT                                = "FD_FIND_COUNT";
  public static final String FD_TOOLBAR_SELECTED_TEXT_STYLE               = "FD_TOOLBAR_SELECTED_TEXT_STYLE";
  public static final String FIND_OCCURRENCE_HIGHLIGHT                    = "FIND_OCCURRENCE_HIGHLIGHT";
  /**
   * FIND_HIGHLIGHT_REPLACE and FIND_HIGHLIGHT_SKIP share one phrase and differ only in the
   * parenthesised remplacée or ignorée.
   */
  public static final String FIND_HIGHLIGHT_REPLACE                       = "FIND_HIGHLIGHT_REPLACE";
  public static final String FIND_HIGHLIGHT_SKIP                          = "FIND_HIGHLIGHT_SKIP";
}
