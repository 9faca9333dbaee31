package oracle.ide.ceditor.find;

import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.find.FindCriteria;
import oracle.javatools.editor.find.ReplaceCriteria;
import oracle.javatools.util.Copyable;

/**
 * Find and replace settings kept in a HashStructure. Every getter supplies its own default when
 * the key is absent. On a fresh store, highlight, wrap and forward are true, the other flags are
 * false, and the scope is SCOPE_PROMPTED.
 */
public class FindOptions extends HashStructureAdapter implements Copyable
{
    /** Key for the overall find options in the preferences */
    public static final String KEY_SETTINGS = "FindOptions";

    /**
     * These strings are the stored key names. Renaming one orphans any value already saved under
     * the old name.
     */
    private static final String MATCH_CASE              = "matchCase";
    private static final String SEARCH_FROM_BEGINNING   = "searchFromBeginning";
    private static final String SEARCH_SELECTED_ONLY    = "searchSelectedOnly";
    private static final String HIGHLIGHT_OCCURRENCES   = "highlightOccurrences";
    private static final String WRAP_AROUND             = "wrapAround";
    private static final String SEARCH_FORWARD          = "searchForward";
    private static final String WHOLE_WORD_ONLY         = "wholeWordOnly";
    private static final String REGEXP_SEARCH           = "regexpSearch";
    private static final String PRESERVE_CASE           = "preserveCase";
    private static final String SUBSTITUTE_SPECIAL      = "substituteSpecial";

    private static final String SEARCH_HIST_LIST        = "searchHistoryList";
    private static final String REPLACE_HIST_LIST       = "replaceHistoryList";
    /**
     * Upper bound on each history list. updateHistory trims the oldest entry once an insert pushes
     * the list past this size.
     */
    private static final int    MAX_HIST_SIZE           = 32;

    public FindOptions()
    {
        // A free-standing structure that is not attached to the preferences.
        this(HashStructure.newInstance());
    }


    private FindOptions(HashStructure hash)
    {
        super(hash);
    }

    public static FindOptions getInstance(final PropertyStorage prefs)
    {
        // Wraps the structure stored under KEY_SETTINGS in the given preferences, creating it on
        // first use.
        return (new FindOptions(findOrCreate(prefs, KEY_SETTINGS)));
    }

    /**
     * create a FindCriteria object based on FindOptions
     * The FindCriteria will have it's lower bound and upper bound set to
     * no bounds, and will wrap according to the options.
     */
    public static FindCriteria createFindCriteria()
    {
        // Reads the options held by FindController, not any particular FindOptions instance.
        FindOptions options = FindController.getFindOptions();
        // The search text is the newest search-history entry, or "" when the history is empty.
        FindCriteria criteria = new FindCriteria(options.getSearchText());
        criteria.setWrap(options.getWrapAround());
        criteria.setMatchCase(options.getMatchCase());
        criteria.setWholeWord(options.getWholeWordOnly());
        criteria.setRegEx(options.getRegexpSearch());
        criteria.setHighlight(options.getHighlightOccurrences());
        criteria.setDirection(
            options.getSearchForward() ? FindCriteria.Direction.FORWARD :
                                    FindCriteria.Direction.BACKWARD);
        return (criteria);
    }

    /**
     * Create a ReplaceCriteria based on FindOptions
     */
    public static ReplaceCriteria createReplaceCriteria()
    {
        FindOptions options = FindController.getFindOptions();
        ReplaceCriteria criteria = new ReplaceCriteria();
        criteria.setPreserveCase(options.getPreserveCase());
        criteria.setReplaceText(options.getReplaceText());
        criteria.setSubstituteSpecial(options.getSubstituteSpecial());
        // A stored scope outside 1..3 matches no case, so the criteria keeps ReplaceCriteria's own
        // default scope.
        switch (options.getScope())
        {
            case SCOPE_SINGLE:
                criteria.setScope(ReplaceCriteria.Scope.SINGLE);
                break;
            case SCOPE_PROMPTED:
                criteria.setScope(ReplaceCriteria.Scope.PROMPTED);
                break;
            case SCOPE_GLOBAL:
                criteria.setScope(ReplaceCriteria.Scope.GLOBAL);
                break;
        }
        return (criteria);
    }
    
    /** 
     * create a FindCriteria based on FindOptions
     * This method differs from createFindCriteria in that it will set it's 
     * bounds if a region of text is selected and the "selected-region-only" 
     * FindController option is true.
     */
    public static FindCriteria createFindCriteria(BasicEditorPane editor)
    {
        FindCriteria criteria = createFindCriteria();
        FindOptions options = FindController.getFindOptions();
        // Bounds are set only when the option is on and a selection exists. Otherwise the criteria
        // stays unbounded.
        if (options.getSearchSelected() && editor.hasSelection())
        {
            criteria.setLowerBound(editor.getSelectionStart());
            criteria.setUpperBound(editor.getSelectionEnd());
        }
        return (criteria);
    }

    // ----------------------------------------------------------------------
    // ACCESSOR METHODS
    // ----------------------------------------------------------------------

    /**
     * @deprecated always returns true
     */
    @Deprecated
    public boolean getSaveOnExit() { return true; }

    /**
     * @deprecated has no effect
     */
    @Deprecated
    public void setSaveOnExit(boolean saveOnExit) { }

    /**
     * Retrieve the Match Case flag
     *
     * @return Match Case  (default = false)
     */
    public boolean getMatchCase() { return _hash.getBoolean(MATCH_CASE, 
                                                                false); }

    public void setMatchCase(boolean matchCase) 
    { 
        _hash.putBoolean(MATCH_CASE, matchCase); 
    }

    /**
     * Retrieve "Search From Beginning" flag
     *
     * If the search string is changed and "Search From Beginning" flag is true,
     * the search should start from the beginning of the buffer.
     */
    public boolean getSearchFromBeginning()
    {
        return _hash.getBoolean(SEARCH_FROM_BEGINNING, false);
    }

    public void setSearchFromBeginning(boolean searchFromBeginning)
    {
        _hash.putBoolean(SEARCH_FROM_BEGINNING, searchFromBeginning);
    }

    /**
     * Retrieve "Search Selected Region Only" flag
     */
    public boolean getSearchSelected()
    {
        return _hash.getBoolean(SEARCH_SELECTED_ONLY, false);
    }

    public void setSearchSelected(boolean searchSelectedOnly)
    {
        _hash.putBoolean(SEARCH_SELECTED_ONLY, searchSelectedOnly);
    }

    /**
     * Retrieve "Highlight All Occurrences" flag
     */
    public boolean getHighlightOccurrences()
    {
        return _hash.getBoolean(HIGHLIGHT_OCCURRENCES, true);
    }

    public void setHighlightOccurrences(boolean highlightOccurrences)
    {
        _hash.putBoolean(HIGHLIGHT_OCCURRENCES, highlightOccurrences);
    }

    /**
     * Retrieve the "Wrap Around" flag
     */
    public boolean getWrapAround() { return _hash.getBoolean(WRAP_AROUND, 
                                                                true); }

    public void setWrapAround(boolean wrapAround) 
    { 
        _hash.putBoolean(WRAP_AROUND, wrapAround); 
    }

    /**
     * Retrieve "Search Forward" flag
     *
     * @return Search Forward
     */
    public boolean getSearchForward() { return _hash.getBoolean(SEARCH_FORWARD, 
                                                                true); }

    public void setSearchForward(boolean searchForward) 
    { 
        _hash.putBoolean(SEARCH_FORWARD, searchForward); 
    }

    /**
     * Retrieve the Whole Words Only flag
     */
    public boolean getWholeWordOnly() { return _hash.getBoolean(
                                                WHOLE_WORD_ONLY, false); }

    public void setWholeWordOnly(boolean wholeWordOnly) 
    { 
        _hash.putBoolean(WHOLE_WORD_ONLY, wholeWordOnly); 
    }

    /**
     * Retrieve the Regexp-Search flag
     */
    public boolean getRegexpSearch() { return _hash.getBoolean(
                                                REGEXP_SEARCH, false); }

    public void setRegexpSearch(boolean regexpSearch) 
    { 
        _hash.putBoolean(REGEXP_SEARCH, regexpSearch); 
    }

    /**
     * Retrieve the preserve-case flag.
     * When the replace string replaces selection, if the selection was "Foo"
     * and the replace string is "bar", the selection should now contain "Bar".
     */
    public boolean getPreserveCase() { return _hash.getBoolean(
                                                PRESERVE_CASE, false); }

    public void setPreserveCase(boolean preserveCase) 
    { 
        _hash.putBoolean(PRESERVE_CASE, preserveCase); 
    }

    /**
     * Retrieve the substitute-special flag.
     * When the replace string has special characters in it (like \n) they are 
     * substituted with the corresponding special characters (\r, \n)
     */
    public boolean getSubstituteSpecial() { return _hash.getBoolean(
                                                SUBSTITUTE_SPECIAL, false); }

    public void setSubstituteSpecial(boolean substituteSpecial) 
    { 
        _hash.putBoolean(SUBSTITUTE_SPECIAL, substituteSpecial); 
    }

    // ----------------------------------------------------------------------
    // HISTORY METHODS
    // ----------------------------------------------------------------------

    /**
     * Retrieve the search history.
     */
    public List<String> getSearchHistory() { return getHistory(
                                                SEARCH_HIST_LIST); }

    /**
     * Retrieve the Search String
     */
    public String getSearchText()
    {
        List<String> searchHist = getSearchHistory();
        // Index 0 is the newest entry, because updateHistory always inserts at the top.
        return (searchHist.isEmpty() ? "" : searchHist.get(0));
    }

    /**
     * Make the text the current search text, the newest search history entry.
     */
    public void setSearchText(String text)
    {
        updateHistory(true, text);
    }

    /**
     * Retrieve the history that is used for the replace dialog.
     */
    public List<String> getReplaceHistory() { return getHistory(
                                                REPLACE_HIST_LIST); }

    public String getReplaceText()
    {
        List<String> replaceHist = getReplaceHistory();
        return (replaceHist.isEmpty() ? "" : replaceHist.get(0));
    }

    /**
     * Returns the history list stored under the given key, creating it if
     * necessary.
     */
    private List<String> getHistory(String key)
    {
        // Reading creates an empty list under the key if none exists, so the result is never null.
        return (_hash.getOrCreateListStructure(key));
    }

    /**
     * Store the given search text in the history if isFind flag is true. If
     * isFind flag is false then store the given String in the replace string
     * history.
     * If the same string occurs in the list, it is moved to the top;
     * else it is inserted at the top and the oldest entry is dropped once
     * the list grows beyond the maximum history size.
     *
     * @param isFind  indicates whether we are updating find history or replace
     *                history. Pass true to update find history.
     * @param findOrReplaceText  string to add to history list.
     */
    void updateHistory(final boolean isFind, final String findOrReplaceText)
    {
        String key = isFind ? SEARCH_HIST_LIST : REPLACE_HIST_LIST;
        ListStructure strings = _hash.getOrCreateListStructure(key);
        // List.indexOf compares with equals, so only an exact, case-sensitive match counts as a
        // duplicate.
        int index = strings.indexOf(findOrReplaceText);
        if (index == -1)
        {
            // Example: with 32 entries, a new string makes 33 and the last (oldest) is removed,
            // leaving 32. Only one entry is removed per call.
            strings.add(0,findOrReplaceText);
            int size = strings.size();
            if (size > MAX_HIST_SIZE)
                strings.remove(size-1);
        }
        else
        {
            // A repeat is moved rather than added, so the size is unchanged and no trimming is
            // needed.
            strings.remove(index);
            strings.add(0, findOrReplaceText);
        }
    }

    // ----------------------------------------------------------------------
    // SPECIALTY ACCESSORS (Set Value by Other Controllers)
    // ----------------------------------------------------------------------

    /** Indicates that the FD should replace only the current occurrence */
    public static final int SCOPE_SINGLE = 1;
    /** Indicates that the FD should replace the whole document with a prompt. */
    public static final int SCOPE_PROMPTED = 2;
    /** Indicates that the FD should replace the whole document. */
    public static final int SCOPE_GLOBAL = 3;

    /** settings key for scope of replace. */
    private static final String FIND_SCOPE="findScope";

    /**
     * Retrieve the selected scope for the replace.
     *
     * @return SCOPE_SINGLE, SCOPE_PROMPTED, SCOPE_GLOBAL, (default = SCOPE_PROMPTED)
     */
    public int getScope()
    {
        // Returns the stored int unchecked. setScope accepts any value.
        return _hash.getInt(FIND_SCOPE, SCOPE_PROMPTED);
    }

    public void setScope(int scope)
    {
        _hash.putInt(FIND_SCOPE,scope);
    }
}
