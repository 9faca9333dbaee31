/*
 * Holds the find toolbar's current settings as plain mutable fields. Package-private setters store
 * each value and the public getters of CurrentToolbarOptions return it unchanged, with no
 * validation. Search and replace text start empty, and every flag starts false.
 */
package oracle.ide.ceditor.find;

/**
 * Class providing access to the state of the find toolbar options.
 */
final class CurrentToolbarOptionsImpl implements CurrentToolbarOptions {
    /**
     * Starting as empty strings means the text getters return a non-null value until a setter
     * stores something else, null included.
     */
    private String searchText = ""; // NOI18N
    private String replaceText = ""; // NOI18N
    private boolean matchCase = false;
    private boolean wholeWord = false;
    private boolean highlightOccurences = false;
    private boolean regExp = false;
    private boolean selected = false;
    private boolean wrap = false;
    private boolean preserveCase = false;
    private boolean substitute = false;


    /**
     * Package-private, so only code in this package creates instances; code elsewhere reaches them
     * through the interface.
     */
    CurrentToolbarOptionsImpl() {
    }


    public String getSearchText() {
        return this.searchText;
    }
    
    public boolean getMatchCase() {
        return matchCase;
    }

    public boolean getWholeWordOnly() {
        return wholeWord;
    }

    public boolean getHighlightOccurrences() {
        return highlightOccurences;
    }
    
    public boolean getRegexpSearch() {
        return regExp;
    }

    public boolean getSearchSelected() {
        return selected;
    }
    
    
    /**
     * Setter names do not all match their getters: setWholeWord feeds getWholeWordOnly, setRegExp
     * feeds getRegexpSearch, setSelected feeds getSearchSelected, setWrap feeds getWrapAround and
     * setSubstitute feeds getSubstituteSpecial.
     */
    void setSearchText(String searchText) {
        this.searchText = searchText;
    }
    
    void setReplaceText(String replaceText) {
         this.replaceText = replaceText;
    }
    
    void setMatchCase(boolean matchCase) {
        this.matchCase = matchCase;
    }
    
    void setWholeWord(boolean wholeWord) {
        this.wholeWord = wholeWord;
    }
    
    void setHighlightOccurences(boolean highlightOccurences) {
        this.highlightOccurences = highlightOccurences;
    }
    
    void setRegExp(boolean regExp) {
        this.regExp = regExp;
    }
    
    void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    void setWrap(boolean wrap) {
        this.wrap = wrap;
    }
    
    void setPreserveCase(boolean preserveCase) {
        this.preserveCase = preserveCase;
    }
    
    void setSubstitute(boolean substitute) {
        this.substitute = substitute;
    }

    public boolean getWrapAround() {
        return wrap;
    }


    public String getReplaceText() {
        return replaceText;
    }

    public boolean getPreserveCase() {
        return preserveCase;
    }

    public boolean getSubstituteSpecial() {
        return substitute;
    }
}
