/*
 * Supplies the Brazilian Portuguese texts for the editor's find and replace dialog, find and
 * replace toolbars, go-to-line dialog and incremental search, as a ListResourceBundle. The
 * ResourceBundle machinery calls getContents to get the static key/value table and looks entries
 * up by key. Each public String constant holds its own name, so callers can pass a constant where
 * a key is expected instead of typing the literal. Values with {0} or {1} are message patterns
 * that the caller fills with arguments.
 */
package oracle.ide.ceditor.find;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the pt_BR locale because of the _pt_BR suffix on
 * the base name. Any key not listed here is looked up in the parent bundles for pt and for the
 * base name.
 */
public class Bundle_pt_BR extends ListResourceBundle {
    /**
     * Returns the static array itself, not a copy. ListResourceBundle reads it on the first lookup
     * and caches the pairs, so changing the array after that has no effect on lookups.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row is {String key, value}. ListResourceBundle throws NullPointerException for a null
     * key or value and ClassCastException for a key that is not a String. If a key appears twice,
     * the later row silently wins. Note the difference between "\\n" and "\n": "\\n" in the
     * escape-substitution texts is a visible backslash and n shown to the user, while "\n" in
     * FD_INVALID_REGEXP and the missing-shortcuts message is a real line break. The '&' characters
     * are kept in the values as they stand.
     */
    static final Object[][] contents = {
    { "FD_TITLE", "Localizar Texto" }, 
    { "FD_TITLE_REPLACE", "Substituir Texto" }, 
    { "FD_FIND_LABEL", "&Texto a ser Procurado:"}, 
    { "FD_CHECKBOX_REPLACE", "&Substituir Por:"}, 
    { "FD_CHECKBOX_MATCHCASE", "Corresponder &Maiúsculas/Minúsculas"}, 
    { "FD_CHECKBOX_PRESERVE_CASE", "Preser&var Maiúsculas e Minúsculas"}, 
    { "FD_CHECKBOX_PRESERVE_CASE_TOOLTIP", "A letra do texto de substituição se ajustará à letra do texto encontrado. Por exemplo \"found\" -> \"replace\", \"FOUND\" -> \"REPLACE\", \"Found\"->\"Replace\"."}, 
    { "FD_CHECKBOX_WHOLEWORD", "Somente Palavra &Inteira"}, 
    { "FD_CHECKBOX_FROMSTART", "Procurar do &Início"}, 
    { "FD_CHECKBOX_HIGHLIGHT", "Destacar Todas as &Ocorrências"}, 
    { "FD_CHECKBOX_WRAP", "Incluir Tu&do"}, 
    { "FD_CHECKBOX_REGEXP", "&Expressões Regulares"}, 
    { "FD_CHECKBOX_SELECTED", "Somente Te&xto Selecionado"}, 
    { "FD_CHECKBOX_SUBSTITUTE", "Substit&uir Caracteres de Escape"}, 
    { "FD_CHECKBOX_SUBSTITUTE_TOOLTIP", "Substitua os caracteres de escape no texto de substituição. Por exemplo \"\\n\" por uma nova linha"}, 
    { "FD_LABEL_REPLACE_OPTIONS", "Ao Substituir:"}, 
    { "FD_RESULT_TITLE", "Resultado da Localização"}, 
    { "FD_ERROR_TITLE", "Localizar Erro"}, 
    { "FD_NOTFOUND", "O texto de pesquisa \"{0}\" não foi encontrado."}, 
    { "FD_WRAPPED", "A pesquisa incluiu todo o buffer."}, 
    { "FD_REPLACE_RESULTS", "Substituiu {0} ocorrências, ignorou {1} ocorrências."}, 
    { "FD_INVALID_REGEXP", "O texto da pesquisa, \"{0}\", tem os seguintes erros de expressão regular:\n\n    {1}"}, 
    { "FD_RADIO_FORWARD", "&Encaminhar"}, 
    { "FD_RADIO_BACKWARD", "&Voltar"}, 
    { "FD_GROUP_DIRECTION", "Direção"}, 
    { "FD_GROUP_OPTIONS", "Opções"}, 
    { "FD_GROUP_SCOPE", "Escopo"}, 
    { "FD_RADIO_SINGLE", "&Simples"}, 
    { "FD_RADIO_GLOBAL", "&Tudo"}, 
    { "FD_RADIO_PROMPTED", "&Solicitado"}, 

    { "CATEGORY", "Pesquisar" }, 
    { "FIND_NEXT_AT_CURSOR_LABEL", "Encontrar Próxima Palavra no Cursor" }, 
    { "FIND_PREVIOUS_AT_CURSOR_LABEL", "Encontrar Palavra Anterior no Cursor" }, 
    { "GOTOLINE_DIALOG_TITLE", "Ir para a Linha" }, 
    { "GOTOLINE_DIALOG_LABEL", "Número da &Linha:" }, 
    { "GOTOLINE_DIALOG_BADLINE", "Número de Linha Inválido" }, 
    { "GOTOLINE_OFFSET_DIALOG_LABEL", "&Deslocamento de Caractere:" }, 
    { "GOTOLINE_OFFSET_DIALOG_BADLINE", "Deslocamento de Caractere Inválido" }, 
    { "GOTOLINE_GO", "Ir"}, 

    { "ISEARCH_FORWARD_TITLE", "Encaminhamento de Localização Incremental"}, 
    { "ISEARCH_BACKWARD_TITLE", "Retorno de Localização Incremental"}, 
    { "ISEARCH_LABEL", "Texto da Pesquisa:"}, 
    { "ISEARCH_MESSAGE_NOT_FOUND", "Não foi possível encontrar o texto da pesquisa."}, 
    { "ISEARCH_END_OF_BUFFER", "Você chegou ao final do buffer."}, 
    { "ISEARCH_START_OF_BUFFER", "Você chegou ao início do buffer."}, 
    { "ISEARCH_MESSAGE_WRAPPED", "A pesquisa incluiu todo o buffer."}, 
    { "ISEARCH_MESSAGE_MISSING_SHORTCUTS", "Verifique se um acelerador está definido para \n" +
                                        "Encaminhamento de Pesquisa Incremental e Retorno \n" +
                                        "de Pesquisa Incremental no menu Pesquisar antes de usar a Pesquisa Incremental."},
    { "ISEARCH_OPTION_MATCH_CASE_TIP", "Corresponder Maiúsculas e Minúsculas" },
    { "ISEARCH_OPTION_WHOLE_WORD_TIP", "Palavra Inteira" },
    { "ISEARCH_OPTION_WRAP_TIP", "Incluir Tudo" },
    { "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP", "Destacar Ocorrências" },
    { "ISEARCH_OPTION_REGEXP_TIP", "Expressão Regular" },
    { "ISEARCH_OPTION_SELECTED_TIP", "Somente Texto Selecionado" },
    { "ISEARCH_OPTION_BACKWARD_TIP", "Voltar" },
    { "ISEARCH_OPTION_FIND_IN_FILES", "Localizar nos Arquivos"}, 
    { "ISEARCH_OPTION_REPLACE_TOGGLE", "Substituir" }, 
    { "ISEARCH_TOOLTIP_NO_TEXT_DOWN","<HTML><BODY>Texto não encontrado<br>Pressione DOWN para incluir tudo"}, 
    { "ISEARCH_TOOLTIP_NO_TEXT_UP","<HTML><BODY>Texto não encontrado<br>Pressione UP para incluir tudo"}, 
    { "ISEARCH_TOOLTIP_NO_TEXT","<HTML><BODY>Texto não encontrado"}, 
    { "FD_TOOLBAR_PROMPT", "Localizar"}, 
    { "REPLACE_TOOLBAR_PROMPT", "Substituir"}, 
    { "REPLACE_TOOLBAR_REPLACE", "Substituir"},
    { "REPLACE_TOOLBAR_REPLACE_ALL", "Substituir Tudo"},
    { "REPLACE_TOOLBAR_SKIP", "Ignorar"},
    { "REPLACE_TOOLBAR_REPLACE_TIP", "Substituir (Enter)"},
    { "REPLACE_TOOLBAR_REPLACE_ALL_TIP", "Substituir Todos (Shift+Enter)"},
    { "REPLACE_TOOLBAR_SKIP_TIP", "Ignorar (Alt+Enter)"},
    { "REPLACE_TOOLBAR_PRESERVE_CASE", "Preservar Maiúsculas e Minúsculas: A caixa do texto de substituição se ajustará à caixa do texto encontrado. Por exemplo \"found\" -> \"replace\", \"FOUND\" -> \"REPLACE\", \"Found\"->\"Replace\"."}, 
    { "REPLACE_TOOLBAR_SUBSTITUTE", "Substituir Caracteres de Escape: por exemplo, Substitua o texto \"\\n\" por um caractere de nova linha. "}, 
    { "REPLACE_TOOLBAR_FEEDBACK", "{0} Ignorado, {1} Substituído" },
    { "REPLACE_TOOLBAR_FINISHED_FEEDBACK", "Substituição Concluída: {0} Ignorado, {1} Substituído" },
    { "FD_TOOLBAR_OPTIONS_HINT", "Opções ({0})"},
    { "FD_FIND_COUNT", "{0} de {1}" }, 
    { "FD_TOOLBAR_SELECTED_TEXT_STYLE", "Localizar na Região do Texto Selecionado"}, 
    { "FIND_OCCURRENCE_HIGHLIGHT", "Localizar Ocorrência" }, 
    { "FIND_HIGHLIGHT_REPLACE", "Localizar Ocorrência (Substituído)" }, 
    { "FIND_HIGHLIGHT_SKIP", "Localizar Ocorrência (Ignorado)" }, 
    };

    /**
     * Every constant below must spell exactly the key of a row in contents. If the key is missing
     * here and in every parent bundle, getString throws MissingResourceException.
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
     * The pattern takes one argument, {0}, which is the search text. Because it sits inside
     * quotes, an argument of abc formats as "O texto de pesquisa "abc" não foi encontrado."
     */
    public static final String FD_NOTFOUND = "FD_NOTFOUND";
    public static final String FD_WRAPPED = "FD_WRAPPED";
    /**
     * {0} is the count of replaced occurrences and {1} is the count of skipped ones. Arguments (3,
     * 5) give "Substituiu 3 ocorrências, ignorou 5 ocorrências."
     */
    public static final String FD_REPLACE_RESULTS = "FD_REPLACE_RESULTS";
    /**
     * {0} is the search text and {1} is the regular-expression error message. The message is
     * indented on its own line after a blank line, because the pattern contains two real newlines.
     */
    public static final String FD_INVALID_REGEXP = "FD_INVALID_REGEXP";
    public static final String FD_RADIO_FORWARD = "FD_RADIO_FORWARD";
    public static final String FD_RADIO_BACKWARD = "FD_RADIO_BACKWARD";
    public static final String FD_GROUP_DIRECTION = "FD_GROUP_DIRECTION";
    public static final String FD_GROUP_OPTIONS = "FD_GROUP_OPTIONS";
    public static final String FD_GROUP_SCOPE = "FD_GROUP_SCOPE";
    /**
     * The three radio labels SINGLE, GLOBAL and PROMPTED share one group whose title is
     * FD_GROUP_SCOPE.
     */
    public static final String FD_RADIO_SINGLE = "FD_RADIO_SINGLE";
    public static final String FD_RADIO_GLOBAL = "FD_RADIO_GLOBAL";
    public static final String FD_RADIO_PROMPTED = "FD_RADIO_PROMPTED";

    /**
     * This key is shared with the find-at-cursor actions below it. Its value is the Portuguese for
     * "Search".
     */
    public static final String CATEGORY = "CATEGORY";
    public static final String FIND_NEXT_AT_CURSOR_LABEL = 
                                        "FIND_NEXT_AT_CURSOR_LABEL";
    public static final String FIND_PREVIOUS_AT_CURSOR_LABEL = 
                                        "FIND_PREVIOUS_AT_CURSOR_LABEL";

    /**
     * The go-to-line dialog keys come in pairs: a label and a matching error text for a line
     * number, and a second pair for a character offset. GOTOLINE_GO is the button text.
     */
    public static final String GOTOLINE_DIALOG_TITLE = 
        "GOTOLINE_DIALOG_TITLE";
    public static final String GOTOLINE_DIALOG_LABEL = 
        "GOTOLINE_DIALOG_LABEL";
    public static final String GOTOLINE_DIALOG_BADLINE = 
        "GOTOLINE_DIALOG_BADLINE";
    public static final String GOTOLINE_OFFSET_DIALOG_LABEL = 
        "GOTOLINE_OFFSET_DIALOG_LABEL";
    public static final String GOTOLINE_OFFSET_DIALOG_BADLINE = 
        "GOTOLINE_OFFSET_DIALOG_BADLINE";
    public static final String GOTOLINE_GO = "GOTOLINE_GO";

    /**
     * The keys from here on serve incremental search. Forward and backward each have their own
     * title, and the rest are status messages and tooltips for its option toggles.
     */
    public static final String ISEARCH_FORWARD_TITLE = 
                                    "ISEARCH_FORWARD_TITLE";
    public static final String ISEARCH_BACKWARD_TITLE = 
                                    "ISEARCH_BACKWARD_TITLE";
    public static final String ISEARCH_LABEL = "ISEARCH_LABEL";
    public static final String ISEARCH_MESSAGE_NOT_FOUND = 
                                    "ISEARCH_MESSAGE_NOT_FOUND";
    public static final String ISEARCH_END_OF_BUFFER = 
                                    "ISEARCH_END_OF_BUFFER";
    public static final String ISEARCH_START_OF_BUFFER = 
                                    "ISEARCH_START_OF_BUFFER";
    public static final String ISEARCH_MESSAGE_WRAPPED = 
                                    "ISEARCH_MESSAGE_WRAPPED";
    /**
     * The value is built at compile time from three literals joined with +. It carries two real
     * newlines, so it shows as three lines.
     */
    public static final String ISEARCH_MESSAGE_MISSING_SHORTCUTS = 
                                    "ISEARCH_MESSAGE_MISSING_SHORTCUTS";
    public static final String ISEARCH_OPTION_MATCH_CASE_TIP =
                                    "ISEARCH_OPTION_MATCH_CASE_TIP";
    public static final String ISEARCH_OPTION_WHOLE_WORD_TIP =
                                    "ISEARCH_OPTION_WHOLE_WORD_TIP";
    public static final String ISEARCH_OPTION_WRAP_TIP =
                                    "ISEARCH_OPTION_WRAP_TIP";
    public static final String ISEARCH_OPTION_HIGHLIGHT_ALL_TIP =
                                    "ISEARCH_OPTION_HIGHLIGHT_ALL_TIP";
    public static final String ISEARCH_OPTION_REGEXP_TIP =
                                    "ISEARCH_OPTION_REGEXP_TIP";
    public static final String ISEARCH_OPTION_SELECTED_TIP =
                                    "ISEARCH_OPTION_SELECTED_TIP";
    public static final String ISEARCH_OPTION_BACKWARD_TIP =
                                    "ISEARCH_OPTION_BACKWARD_TIP";
    public static final String ISEARCH_OPTION_FIND_IN_FILES =
                                    "ISEARCH_OPTION_FIND_IN_FILES";
    public static final String ISEARCH_OPTION_REPLACE_TOGGLE =
                                    "ISEARCH_OPTION_REPLACE_TOGGLE";

    /**
     * These three values start with <HTML><BODY> markup, and <br> splits the DOWN and UP variants
     * into two lines. Each variant names the key that wraps the search in that direction.
     */
    public static final String ISEARCH_TOOLTIP_NO_TEXT_DOWN = 
                                "ISEARCH_TOOLTIP_NO_TEXT_DOWN";
    public static final String ISEARCH_TOOLTIP_NO_TEXT_UP = 
                                "ISEARCH_TOOLTIP_NO_TEXT_UP";
    public static final String ISEARCH_TOOLTIP_NO_TEXT = 
                                "ISEARCH_TOOLTIP_NO_TEXT";

    /**
     * FD_TOOLBAR_PROMPT and REPLACE_TOOLBAR_PROMPT are the prompts for the find and replace fields
     * of the toolbar.
     */
    public static final String FD_TOOLBAR_PROMPT =
        "FD_TOOLBAR_PROMPT";

    public static final String REPLACE_TOOLBAR_PROMPT =
        "REPLACE_TOOLBAR_PROMPT";
    public static final String REPLACE_TOOLBAR_REPLACE =
        "REPLACE_TOOLBAR_REPLACE";
    public static final String REPLACE_TOOLBAR_REPLACE_ALL =
        "REPLACE_TOOLBAR_REPLACE_ALL";
    public static final String REPLACE_TOOLBAR_SKIP =
        "REPLACE_TOOLBAR_SKIP";

    /**
     * Each tooltip repeats its button label and adds a key in parentheses: Enter, Shift+Enter or
     * Alt+Enter.
     */
    public static final String REPLACE_TOOLBAR_REPLACE_TIP =
        "REPLACE_TOOLBAR_REPLACE_TIP";
    public static final String REPLACE_TOOLBAR_REPLACE_ALL_TIP =
        "REPLACE_TOOLBAR_REPLACE_ALL_TIP";
    public static final String REPLACE_TOOLBAR_SKIP_TIP =
        "REPLACE_TOOLBAR_SKIP_TIP";

    /**
     * Unlike FD_CHECKBOX_PRESERVE_CASE, which has a separate tooltip key, this one value holds
     * both the option name and its explanation. REPLACE_TOOLBAR_SUBSTITUTE does the same.
     */
    public static final String REPLACE_TOOLBAR_PRESERVE_CASE = 
        "REPLACE_TOOLBAR_PRESERVE_CASE";
    public static final String REPLACE_TOOLBAR_SUBSTITUTE = 
        "REPLACE_TOOLBAR_SUBSTITUTE";
    /**
     * Here the order is the reverse of FD_REPLACE_RESULTS: {0} is the skipped count and {1} the
     * replaced count. Arguments (3, 5) give "3 Ignorado, 5 Substituído".
     * REPLACE_TOOLBAR_FINISHED_FEEDBACK takes the same two arguments in the same order.
     */
    public static final String REPLACE_TOOLBAR_FEEDBACK =
        "REPLACE_TOOLBAR_FEEDBACK";
    public static final String REPLACE_TOOLBAR_FINISHED_FEEDBACK = 
        "REPLACE_TOOLBAR_FINISHED_FEEDBACK";
    /**
     * The one argument {0} is placed inside parentheses after "Opções". An argument of 2 gives
     * "Opções (2)".
     */
    public static final String FD_TOOLBAR_OPTIONS_HINT =
        "FD_TOOLBAR_OPTIONS_HINT";
    /**
     * {0} is placed before {1} with "de" between them. Arguments (2, 7) give "2 de 7".
     */
    public static final String FD_FIND_COUNT =
        "FD_FIND_COUNT";
    public static final String FD_TOOLBAR_SELECTED_TEXT_STYLE =
        "FD_TOOLBAR_SELECTED_TEXT_STYLE";

    /**
     * This key and the two after it name the highlight for a found occurrence in three forms:
     * plain, marked replaced, and marked skipped. The replaced and skipped names add that state in
     * parentheses.
     */
    public static final String FIND_OCCURRENCE_HIGHLIGHT = 
        "FIND_OCCURRENCE_HIGHLIGHT";
    
    public static final String FIND_HIGHLIGHT_REPLACE = 
        "FIND_HIGHLIGHT_REPLACE";
    
    /**
     * This is the last constant, and it matches the last row of contents. A new entry needs both a
     * row there and a constant here with the same spelling.
     */
    public static final String FIND_HIGHLIGHT_SKIP =
        "FIND_HIGHLIGHT_SKIP";

}
