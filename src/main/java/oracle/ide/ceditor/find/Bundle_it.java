/*
 * Supplies the Italian text for the find, replace, go-to-line and incremental search interface as
 * a ListResourceBundle. The lookup code inherited from ListResourceBundle calls getContents, reads
 * each key/value row of the static contents table, and answers getString or getObject queries by
 * key. The public String constants below repeat each key, so callers can name a key through a
 * constant instead of a bare literal. No state is held beyond the static table, and each value is
 * returned as written, with its placeholders and markup left for the caller to fill or render.
 */
package oracle.ide.ceditor.find;

import java.util.ListResourceBundle;

/**
  * This resource bundle contains the localizable strings for the find
  * module.
  */
public class Bundle_it extends ListResourceBundle
{
  /**
   * Kept public and without arguments because ResourceBundle.getBundle creates bundle classes by
   * reflection through such a constructor. The _it suffix on the class name is what lets a lookup
   * for an Italian locale select this class, and keys absent here are looked up in whatever parent
   * bundle getBundle attaches.
   */
  public Bundle_it()
  {
  }

  /**
   * Hands the static table to ListResourceBundle, which reads it lazily on first lookup and builds
   * its own key map from it. A null key or value in any row makes that load throw
   * NullPointerException, and a key listed twice silently keeps the later row's value.
   */
  public Object[][] getContents()
  {
    // Returns the same array object on every call rather than a copy, so any change made through
    // this reference is seen by later callers of getContents.
    return(contents);
  }

  /**
   * Each row is a two-element pair: a String key first, then the Italian text. Adjacent literals
   * joined with + are constant expressions, so each such entry is a single string. Escapes matter
   * here: a single \n, as in FD_INVALID_REGEXP and ISEARCH_MESSAGE_MISSING_SHORTCUTS, is a real
   * line break. A doubled \\n, as in the two substitute tooltips, yields the two visible
   * characters backslash and n, which is exactly the example those texts show the user. Entries
   * containing {0} or {1} carry numbered slots for the caller to fill.
   */
  static final Object contents[][] =
  { 
    { "FD_TITLE",                        "Trova testo" },
    { "FD_TITLE_REPLACE",                "Sostituisci testo" },
    { "FD_FIND_LABEL",                   "&Testo da ricercare:" },
    { "FD_CHECKBOX_REPLACE",             "&Sostituisci con:" },
    { "FD_CHECKBOX_MATCHCASE",           "&Maiuscole/minuscole" },
    { "FD_CHECKBOX_PRESERVE_CASE",       "Man&tieni maiuscole/minuscole" },
    { "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP",
         "Le maiuscole/minuscole del testo di sostituzione si adegueranno " +
         "alle maiuscole/minuscole del testo trovato, ad esempio " +
         "\"trovato\" -> \"sostituire\", \"TROVATO\" -> \"SOSTITUIRE\", " +
         "\"Trovato\"->\"Sostituire\"." },
    { "FD_CHECKBOX_WHOLEWORD",           "So&lo parole intere" },
    { "FD_CHECKBOX_FROMSTART",           "Cerca dall'&inizio" },
    { "FD_CHECKBOX_HIGHLIGHT",           "Evidenzia tutte le &ricorrenze" },
    { "FD_CHECKBOX_WRAP",                "&Ricerca circolare" },
    { "FD_CHECKBOX_REGEXP",              "&Espressioni regolari" },
    { "FD_CHECKBOX_SELECTED",            "Solo &testo selezionato" },
    { "FD_CHECKBOX_SUBSTITUTE",          "Sostit&uisci caratteri escape" },
    { "FD_CHECKBOX_SUBSTITUTE_TOOLTIP",
         "Sostituisce i caratteri escape nel testo di sostituzione, ad " +
         "esempio \"\\n\" con una nuova riga" },
    { "FD_LABEL_REPLACE_OPTIONS",        "Durante la sostituzione:" },
    { "FD_RESULT_TITLE",                 "Risultato Trova" },
    { "FD_ERROR_TITLE",                  "Errore Trova" },
    { "FD_NOTFOUND",                     "Il testo di ricerca \"{0}\" non è stato trovato." },
    { "FD_WRAPPED",                      "È stata eseguita una ricerca circolare nel buffer." },
    { "FD_REPLACE_RESULTS",              "Sostituite {0} ricorrenze, saltate {1} ricorrenze." },
    { "FD_INVALID_REGEXP",               "Il testo di ricerca, \"{0}\", contiene i seguenti errori di espressione regolare:\n\n    {1}" },
    { "FD_RADIO_FORWARD",                "&Avanti" },
    { "FD_RADIO_BACKWARD",               "In&dietro" },
    { "FD_GROUP_DIRECTION",              "Direzione" },
    { "FD_GROUP_OPTIONS",                "Opzioni" },
    { "FD_GROUP_SCOPE",                  "Ambito" },
    { "FD_RADIO_SINGLE",                 "&Singola" },
    { "FD_RADIO_GLOBAL",                 "T&utto" },
    { "FD_RADIO_PROMPTED",               "&Richiesta risposta" },
    { "CATEGORY",                        "Cerca" },
    { "FIND_NEXT_AT_CURSOR_LABEL",       "Trova parola successiva in corrispondenza del cursore" },
    { "FIND_PREVIOUS_AT_CURSOR_LABEL",   "Trova parola precedente in corrispondenza del cursore" },
    { "GOTOLINE_DIALOG_TITLE",           "Vai alla riga" },
    { "GOTOLINE_DIALOG_LABEL",           "&Numero di riga:" },
    { "GOTOLINE_DIALOG_BADLINE",         "Numero di riga non valido" },
    { "GOTOLINE_OFFSET_DIALOG_LABEL",    "&Offset carattere:" },
    { "GOTOLINE_OFFSET_DIALOG_BADLINE",  "Offset carattere non valido" },
    { "GOTOLINE_GO",                     "Vai" }, 
    { "ISEARCH_FORWARD_TITLE",           "Ricerca incrementale in avanti" },
    { "ISEARCH_BACKWARD_TITLE",          "Ricerca incrementale indietro" },
    { "ISEARCH_LABEL",                   "Testo da ricercare:" },
    { "ISEARCH_MESSAGE_NOT_FOUND",       "Impossibile trovare il testo ricercato." },
    { "ISEARCH_END_OF_BUFFER",           "È stata raggiunta la fine del buffer." },
    { "ISEARCH_START_OF_BUFFER",         "È stato raggiunto l'inizio del buffer." },
    { "ISEARCH_MESSAGE_WRAPPED",         "È stata eseguita la ricerca circolare nel buffer." },
    { "ISEARCH_MESSAGE_MISSING_SHORTCUTS",  
      "Accertarsi che sia stato definito un tasto di scelta rapida sia per\n" +
      "la Ricerca incrementale in avanti che per la Ricerca incrementale " +
      "indietro\nnel menu Cerca prima di utilizzare Ricerca incrementale." },
    { "ISEARCH_OPTION_MATCH_CASE_TIP",   "Maiuscole/minuscole" },
    { "ISEARCH_OPTION_WHOLE_WORD_TIP",   "Parola intera" },
    { "ISEARCH_OPTION_WRAP_TIP",         "Ricerca circolare" },
    { "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP","Evidenzia ricorrenze" },
    { "ISEARCH_OPTION_REGEXP_TIP",       "Espressione regolare" },
    { "ISEARCH_OPTION_SELECTED_TIP",     "Solo testo selezionato" },
    { "ISEARCH_OPTION_BACKWARD_TIP",     "Indietro" },
    { "ISEARCH_OPTION_FIND_IN_FILES",    "Trova nei file" },
    { "ISEARCH_OPTION_REPLACE_TOGGLE",   "Sostituisci" },
    { "ISEARCH_TOOLTIP_NO_TEXT_DOWN",    
      "<HTML><BODY>Testo non trovato<br>" +
      "Premere freccia GIÙ per eseguire la ricerca circolare" },
    { "ISEARCH_TOOLTIP_NO_TEXT_UP",      
      "<HTML><BODY>Testo non trovato<br>" +
      "Premere freccia SU per eseguire la ricerca circolare" },
    { "ISEARCH_TOOLTIP_NO_TEXT",         
      "<HTML><BODY>Testo non trovato" },
    { "FD_TOOLBAR_PROMPT",              "Trova" },
    { "REPLACE_TOOLBAR_PROMPT",         "Sostituisci" },
    { "REPLACE_TOOLBAR_REPLACE",        "Sostituisci" },
    { "REPLACE_TOOLBAR_REPLACE_ALL",    "Sostituisci tutto" },
    { "REPLACE_TOOLBAR_SKIP",           "Salta" },
    { "REPLACE_TOOLBAR_REPLACE_TIP",    "Sostituisci (Invio)" },
    { "REPLACE_TOOLBAR_REPLACE_ALL_TIP","Sostituisci tutto (Maiusc+Invio)" },
    { "REPLACE_TOOLBAR_SKIP_TIP",       "Salta (Alt+Invio)" },
    { "REPLACE_TOOLBAR_PRESERVE_CASE",
         "Conserva maiuscole/minuscole: le maiuscole/minuscole del testo " +
         "di sostituzione si adegueranno alle maiuscole/minuscole del " +
         "testo trovato, ad esempio \"trovato\" -> \"sostituire\", \"TROVATO\" -> " +
         "\"SOSTITUIRE\", \"Trovato\"->\"Sostituire\"." },
    { "REPLACE_TOOLBAR_SUBSTITUTE", 
         "Sostituisci caratteri escape: sostituisce il testo di " +
         "sostituzione, ad esempio \"\\n\" con il carattere di una nuova " +
         "riga. " },
    { "REPLACE_TOOLBAR_FEEDBACK",       "{0} saltati, {1} sostituiti" },
    { "REPLACE_TOOLBAR_FINISHED_FEEDBACK",
                                      "Sostituzione completata: {0} saltati, {1} sostituiti" },
    { "FD_TOOLBAR_OPTIONS_HINT",        "Opzioni ({0})" },
    { "FD_FIND_COUNT",                  "{0} di {1}" },
    { "FD_TOOLBAR_SELECTED_TEXT_STYLE", "Trova in area di testo selezionata" },
    { "FIND_OCCURRENCE_HIGHLIGHT",      "Trova ricorrenza" },
    { "FIND_HIGHLIGHT_REPLACE",         "Trova ricorrenza (sostituita)" },
    { "FIND_HIGHLIGHT_SKIP",            "Trova ricorrenza (saltata)" }

  };

  /**
   * Each constant's value is exactly its own name and matches one key in contents. Renaming a key
   * means changing both the row and its constant; otherwise getString with that constant finds
   * nothing here and, unless a parent bundle has the key, throws MissingResourceException. These
   * are constant variables, so code that uses them holds its own copy of the text and picks up a
   * changed value only when rebuilt.
   */
  public static final String FD_TITLE                        = "FD_TITLE";
  public static final String FD_TITLE_REPLACE                = "FD_TITLE_REPLACE";
  /**
   * Labels such as this one contain an & before one letter, as in &Testo da ricercare:. This class
   * returns the & unchanged, so the code that builds the control must interpret or strip it.
   */
  public static final String FD_FIND_LABEL                   = "FD_FIND_LABEL";
  public static final String FD_CHECKBOX_REPLACE             = "FD_CHECKBOX_REPLACE";
  public static final String FD_CHECKBOX_MATCHCASE           = "FD_CHECKBOX_MATCHCASE";
  public static final String FD_CHECKBOX_PRESERVE_CASE       = "FD_CHECKBOX_PRESERVE_CASE";
  /**
   * Names the tooltip that explains case preservation with three pairs: lower case, upper case and
   * capitalized. REPLACE_TOOLBAR_PRESERVE_CASE carries the same three examples after a short
   * leading label.
   */
  public static final String FD_CHECKBOX_PRESERVE_CASE_TOOLTIP =
                               "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP";
  public static final String FD_CHECKBOX_WHOLEWORD           = "FD_CHECKBOX_WHOLEWORD";
  public static final String FD_CHECKBOX_FROMSTART           = "FD_CHECKBOX_FROMSTART";
  public static final String FD_CHECKBOX_HIGHLIGHT           = "FD_CHECKBOX_HIGHLIGHT";
  public static final String FD_CHECKBOX_WRAP                = "FD_CHECKBOX_WRAP";
  public static final String FD_CHECKBOX_REGEXP              = "FD_CHECKBOX_REGEXP";
  public static final String FD_CHECKBOX_SELECTED            = "FD_CHECKBOX_SELECTED";
  public static final String FD_CHECKBOX_SUBSTITUTE          = "FD_CHECKBOX_SUBSTITUTE";
  public static final String FD_CHECKBOX_SUBSTITUTE_TOOLTIP  = "FD_CHECKBOX_SUBSTITUTE_TOOLTIP";
  public static final String FD_LABEL_REPLACE_OPTIONS        = "FD_LABEL_REPLACE_OPTIONS";
  public static final String FD_RESULT_TITLE                 = "FD_RESULT_TITLE";
  public static final String FD_ERROR_TITLE                  = "FD_ERROR_TITLE";
  public static final String FD_NOTFOUND                     = "FD_NOTFOUND";
  public static final String FD_WRAPPED                      = "FD_WRAPPED";
  /**
   * The text puts {0} next to the replaced count and {1} next to the skipped count. Arguments 3
   * and 2 therefore read Sostituite 3 ricorrenze, saltate 2 ricorrenze. REPLACE_TOOLBAR_FEEDBACK
   * below uses the opposite order.
   */
  public static final String FD_REPLACE_RESULTS              = "FD_REPLACE_RESULTS";
  /**
   * {0} is shown inside quotes as the search text. {1} follows after two line breaks and an indent
   * of four spaces, so a multi-line message passed there only has its first line indented.
   */
  public static final String FD_INVALID_REGEXP               = "FD_INVALID_REGEXP";
  public static final String FD_RADIO_FORWARD                = "FD_RADIO_FORWARD";
  public static final String FD_RADIO_BACKWARD               = "FD_RADIO_BACKWARD";
  public static final String FD_GROUP_DIRECTION              = "FD_GROUP_DIRECTION";
  public static final String FD_GROUP_OPTIONS                = "FD_GROUP_OPTIONS";
  public static final String FD_GROUP_SCOPE                  = "FD_GROUP_SCOPE";
  public static final String FD_RADIO_SINGLE                 = "FD_RADIO_SINGLE";
  public static final String FD_RADIO_GLOBAL                 = "FD_RADIO_GLOBAL";
  public static final String FD_RADIO_PROMPTED               = "FD_RADIO_PROMPTED";
  public static final String CATEGORY                        = "CATEGORY";
  public static final String FIND_NEXT_AT_CURSOR_LABEL       = "FIND_NEXT_AT_CURSOR_LABEL";
  public static final String FIND_PREVIOUS_AT_CURSOR_LABEL   = "FIND_PREVIOUS_AT_CURSOR_LABEL";
  public static final String GOTOLINE_DIALOG_TITLE           = "GOTOLINE_DIALOG_TITLE";
  public static final String GOTOLINE_DIALOG_LABEL           = "GOTOLINE_DIALOG_LABEL";
  public static final String GOTOLINE_DIALOG_BADLINE         = "GOTOLINE_DIALOG_BADLINE";
  public static final String GOTOLINE_OFFSET_DIALOG_LABEL    = "GOTOLINE_OFFSET_DIALOG_LABEL";
  /**
   * The go-to prompts come in two pairs, line number and character offset. Each pair has a field
   * label and an invalid-input message, and GOTOLINE_GO names the text of the Vai action.
   */
  public static final String GOTOLINE_OFFSET_DIALOG_BADLINE  
      = "GOTOLINE_OFFSET_DIALOG_BADLINE";
  public static final String GOTOLINE_GO                     = "GOTOLINE_GO";
  public static final String ISEARCH_FORWARD_TITLE           = "ISEARCH_FORWARD_TITLE";
  public static final String ISEARCH_BACKWARD_TITLE          = "ISEARCH_BACKWARD_TITLE";
  public static final String ISEARCH_LABEL                   = "ISEARCH_LABEL";
  public static final String ISEARCH_MESSAGE_NOT_FOUND       = "ISEARCH_MESSAGE_NOT_FOUND";
  public static final String ISEARCH_END_OF_BUFFER           = "ISEARCH_END_OF_BUFFER";
  public static final String ISEARCH_START_OF_BUFFER         = "ISEARCH_START_OF_BUFFER";
  public static final String ISEARCH_MESSAGE_WRAPPED         = "ISEARCH_MESSAGE_WRAPPED";
  /**
   * The value holds two real line breaks, placed by the \n escapes inside the joined literals, so
   * the message appears on three lines wherever line breaks are honoured.
   */
  public static final String ISEARCH_MESSAGE_MISSING_SHORTCUTS  
      = "ISEARCH_MESSAGE_MISSING_SHORTCUTS";
  public static final String ISEARCH_OPTION_MATCH_CASE_TIP   
      = "ISEARCH_OPTION_MATCH_CASE_TIP";
  public static final String ISEARCH_OPTION_WHOLE_WORD_TIP   
      = "ISEARCH_OPTION_WHOLE_WORD_TIP";
  public static final String ISEARCH_OPTION_WRAP_TIP         
      = "ISEARCH_OPTION_WRAP_TIP";
  public static final String ISEARCH_OPTION_HIGHLIGHT_ALL_TIP   
      = "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP";
  public static final String ISEARCH_OPTION_REGEXP_TIP       
      = "ISEARCH_OPTION_REGEXP_TIP";
  public static final String ISEARCH_OPTION_SELECTED_TIP     
      = "ISEARCH_OPTION_SELECTED_TIP";
  public static final String ISEARCH_OPTION_BACKWARD_TIP     
      = "ISEARCH_OPTION_BACKWARD_TIP";
  public static final String ISEARCH_OPTION_FIND_IN_FILES    
      = "ISEARCH_OPTION_FIND_IN_FILES";
  public static final String ISEARCH_OPTION_REPLACE_TOGGLE    
      = "ISEARCH_OPTION_REPLACE_TOGGLE";
  /**
   * The three no-text tooltip values start with <HTML><BODY>. The two directional ones use <br> to
   * split the not-found notice from the wrap hint, so they show as two lines only where the
   * receiving component renders HTML.
   */
  public static final String ISEARCH_TOOLTIP_NO_TEXT_DOWN   
      = "ISEARCH_TOOLTIP_NO_TEXT_DOWN";
  public static final String ISEARCH_TOOLTIP_NO_TEXT_UP      
      = "ISEARCH_TOOLTIP_NO_TEXT_UP";
  public static final String ISEARCH_TOOLTIP_NO_TEXT    
      = "ISEARCH_TOOLTIP_NO_TEXT";
  public static final String FD_TOOLBAR_PROMPT               = "FD_TOOLBAR_PROMPT";
  public static final String REPLACE_TOOLBAR_PROMPT          = "REPLACE_TOOLBAR_PROMPT";
  public static final String REPLACE_TOOLBAR_REPLACE         = "REPLACE_TOOLBAR_REPLACE";
  public static final String REPLACE_TOOLBAR_REPLACE_ALL     = "REPLACE_TOOLBAR_REPLACE_ALL";
  public static final String REPLACE_TOOLBAR_SKIP            = "REPLACE_TOOLBAR_SKIP";
  public static final String REPLACE_TOOLBAR_REPLACE_TIP     = "REPLACE_TOOLBAR_REPLACE_TIP";
  public static final String REPLACE_TOOLBAR_REPLACE_ALL_TIP = "REPLACE_TOOLBAR_REPLACE_ALL_TIP";
  public static final String REPLACE_TOOLBAR_SKIP_TIP        = "REPLACE_TOOLBAR_SKIP_TIP";
  public static final String REPLACE_TOOLBAR_PRESERVE_CASE    
                             = "REPLACE_TOOLBAR_PRESERVE_CASE";
  public static final String REPLACE_TOOLBAR_SUBSTITUTE      
                             = "REPLACE_TOOLBAR_SUBSTITUTE";
  /**
   * {0} is the skipped count and {1} the replaced count, so 4 and 9 give 4 saltati, 9 sostituiti.
   * REPLACE_TOOLBAR_FINISHED_FEEDBACK keeps the same argument order after its Sostituzione
   * completata: prefix.
   */
  public static final String REPLACE_TOOLBAR_FEEDBACK        
      = "REPLACE_TOOLBAR_FEEDBACK";
  public static final String REPLACE_TOOLBAR_FINISHED_FEEDBACK  
      = "REPLACE_TOOLBAR_FINISHED_FEEDBACK";
  /**
   * The single slot sits inside parentheses after Opzioni, and the caller chooses the value that
   * fills it.
   */
  public static final String FD_TOOLBAR_OPTIONS_HINT         
                             = "FD_TOOLBAR_OPTIONS_HINT";
  /**
   * {0} comes before di and {1} after it, so arguments 2 and 7 give 2 di 7.
   */
  public static final String FD_FIND_COUNT                   
                             = "FD_FIND_COUNT";
  public static final String FD_TOOLBAR_SELECTED_TEXT_STYLE  
                             = "FD_TOOLBAR_SELECTED_TEXT_STYLE";
  /**
   * The last three keys share the text Trova ricorrenza. The other two add a parenthesized
   * sostituita or saltata, which keeps their three labels distinguishable when shown together.
   */
  public static final String FIND_OCCURRENCE_HIGHLIGHT       
                             = "FIND_OCCURRENCE_HIGHLIGHT";
  public static final String FIND_HIGHLIGHT_REPLACE          
                             = "FIND_HIGHLIGHT_REPLACE";
  public static final String FIND_HIGHLIGHT_SKIP             
                             = "FIND_HIGHLIGHT_SKIP";

}
