package oracle.ide.ceditor.find;

/**
 * Interface for providing access to the state of the find toolbar options.
 */
public interface CurrentToolbarOptions {
    /**
     * Returns the last search string
     */
    public String getSearchText();

    /**
     * Did the user select the "Match Case" option
     */
    public boolean getMatchCase();
    
    /**
     * Did the user select the "Whole Word Only" option
     */
    public boolean getWholeWordOnly();

    /**
     * Does the user want occurences to be highlighted when searching for text
     */
    public boolean getHighlightOccurrences();

    /**
     * Did the user select the "Regular expression" option
     */
    public boolean getRegexpSearch();

    /**
     * Did the user select the "Search selected text only" option
     */
    public boolean getSearchSelected();

    /**
     * Returns the last replace string
     */
    public String getReplaceText();
    
    /**
     * Returns the "preserve case" option for replacing.
     */
    public boolean getPreserveCase();
    
    /**
     * Returns the "substitute special" option for replacing.
     */
    public boolean getSubstituteSpecial();
    
    /**
     * Returns the wrap-around option, which CurrentToolbarOptionsImpl sets through setWrap.
     */
    public boolean getWrapAround();
}
