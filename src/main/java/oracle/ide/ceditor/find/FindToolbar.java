/*
 * Drives an incremental find bar for one editor: a SearchField placed in a Toolbar reports typing
 * and next/previous requests to the shared Listeners object, which call find or findNext. Both
 * paths build a FindCriteria from the stored FindOptions, narrow it by the wrap setting and by any
 * remembered selected region, and pass it to FindController.find. The state shared between calls
 * is searchLocation, the offset each incremental search starts from, and selectionCriteria, which
 * keeps the region bounds plus a newSearch flag that editor focus resets. Each edit of the field
 * re-checks the pattern in regex mode, and Escape cancels the bar.
 */
package oracle.ide.ceditor.find;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.config.Preferences;
import oracle.ide.controls.Toolbar;
import oracle.javatools.buffer.ExpiredTextBufferException;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.editor.find.FindCriteria;
import oracle.javatools.editor.find.FindUtils;
import oracle.javatools.editor.find.Finder;
import oracle.javatools.editor.find.Replacer;
import oracle.javatools.editor.highlight.HighlightLayer;
import oracle.javatools.editor.highlight.HighlightRegistry;
import oracle.javatools.editor.highlight.HighlightStyle;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.internal.Exceptions;
import oracle.javatools.ui.search.SearchEvent;
import oracle.javatools.ui.search.SearchField;
import oracle.javatools.ui.search.SearchHistoryPopup;
import oracle.javatools.ui.search.SearchListener;

public final class FindToolbar
{
    /**
     * Used as both the minimum and maximum width of the search field, so the field never resizes
     * with the toolbar.
     */
    static final int SEARCHFIELD_WIDTH = 270;

    /**
     * Class which acts as a listener for all events requiring notification.
     */
    private class Listeners implements SearchListener,
            FocusListener, PropertyChangeListener
    {
        /**
         * Goes up on each install and down on each deinstall.
         */
        private int _globalFocusListenerCount;

        /**
         * Called each time the field's text field gains focus; the counter rises with each install
         * and falls with each deinstall.
         */
        private void installFocusListener()
        {
            _globalFocusListenerCount++;
            final KeyboardFocusManager focusManager;
            focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            focusManager.addPropertyChangeListener
                            ("permanentFocusOwner", this);
        }

        /**
         * Runs from propertyChange once focus has settled on a component outside the search field,
         * so the global listener lives only while the field is in use.
         */
        private void deinstallFocusListener()
        {
            final KeyboardFocusManager focusManager;
            focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            focusManager.removePropertyChangeListener
                            ("permanentFocusOwner", this);
            _globalFocusListenerCount--;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt)
        {
            final String propertyName = evt.getPropertyName();
            if ("permanentFocusOwner".equals(propertyName))
            {
                final Component focusedComponent;
                focusedComponent = (Component) evt.getNewValue();
                // A null new owner is ignored, so the listener stays registered until focus
                // actually lands on some component.
                if (focusedComponent != null)
                {
                    if (!SwingUtilities.isDescendingFrom(
                            focusedComponent, searchField))
                    {
                        // focus has changed to a window that's not a search field
                        deinstallFocusListener();
                    }
                }
            }
        }
        
        @Override
        public void searchPerformed(SearchEvent se)
        {
            // An empty field clears the match count and highlights, then still falls through: find
            // and findNext both return early on empty text.
            if (searchField.getText().length() == 0)
            {
                searchField.setInfoText("");
                Finder.clearHighlights(editor);
            }
            try
            {
                if (se.isTriggeredByKeypress())
                {
                    // Restarting from the selection start lets each typed character extend the
                    // current match rather than skip past it. For example, if "fo" matched and
                    // selected offsets 10 to 12, typing "o" searches "foo" again from 10.
                    searchLocation = editor.getSelectionStart();
                    String searchText = se.getSearchText();
                    find(searchText);
                }
                else
                {
                    // Requests that do not come from a keypress are next/previous steps, so the
                    // event's direction decides whether findNext goes forward.
                    SearchEvent.Direction direction = se.getDirection();
                    findNext(direction == SearchEvent.Direction.FORWARD);
                }
            }
            catch (ExpiredTextBufferException e)
            {
                Exceptions.swallow(e);  // not much we can do about it
            }
        }

        @Override
        public void searchCategoryChanged(SearchEvent se)
        {
        }

        @Override
        public void focusGained(FocusEvent e)
        {
            JTextField textField = searchField.getTextField();
            FindToolbarController findToolbarController =
                AbstractFindToolbarController.getFindController(editor);
            // The same listener serves both the text field and the editor, so the event source
            // picks the branch.
            if (e.getSource() == textField)
            {
                // Selecting all the text means the next keystroke replaces the old search string.
                textField.selectAll();
                findToolbarController.updateVisibleActions();
                
                // install global focus listener
                installFocusListener();
            }
            else if (e.getSource() == editor)
            {
                // Returning to the editor marks the next find as new, so it captures a fresh
                // selection as its region, and the old region highlight is removed.
                selectionCriteria.newSearch = true;
                if (selectionCriteria.selectRegionLayer != null)
                    selectionCriteria.selectRegionLayer.removeAllHighlights();
            }
        }

        @Override
        public void focusLost(FocusEvent e)
        {
            // Only a move straight back to the editor commits the text to the search history;
            // updateHistory moves a repeated string to the front and drops entries beyond 32.
            if (e.getOppositeComponent() == editor)
            {
                // focus has moved from findbar to editor.
                String findText = searchField.getText();
                if (findText != null && findText.length() > 0)
                    FindOptions.getInstance(Preferences.getPreferences()).updateHistory(true, findText);
                FindToolbarController findToolbarController =
                    AbstractFindToolbarController.getFindController(editor);
                if (findToolbarController != null)
                    findToolbarController.updateVisibleActions();
            }
        }

    }   // end class Listeners
    
    /**
     * One instance is registered as the search listener, as the focus listener on both the text
     * field and the editor, and with the global focus manager.
     */
    private Listeners listeners = new Listeners();

    /** The editor associated with this find toolbar */
    private final BasicEditorPane editor;
    
    private final SearchField searchField;

    /**
     * Start offset for find; it is set on each keypress from the selection start or by
     * refind(location).
     */
    private int searchLocation = 0;

    /**
     * Remembers the selected-region bounds across successive incremental searches; -1 in both
     * bounds means no region.
     */
    private class SelectionHelper
    {
        /**
         * The start of the selection. Initialized to text selection present
         * when the find begins, but may be changed.
         */
        private int lowerBound = -1;

        /**
         * The end of the selection. Initialized to text selection present
         * when the find begins, but may be changed.
         */
        private int upperBound = -1;

        /** Indicates that the current search is a new search */
        private boolean newSearch = true;

        /** Layer used to highlight the selected region */
        private HighlightLayer selectRegionLayer;
        
        /**
         * Keeps a single layer per toolbar: it is created once and cleared on each later call.
         */
        private void highlight()
        {       
            if (selectRegionLayer != null)
                selectRegionLayer.removeAllHighlights();
            else
                selectRegionLayer = editor.createHighlightLayer();

            // Draws the region between the current bounds, so callers must set lowerBound and
            // upperBound before calling.
            selectRegionLayer.addHighlight(selectRegionStyle,
                        lowerBound, upperBound);
        }
    }

    private SelectionHelper selectionCriteria = new SelectionHelper();
    
    // -----------------------------------------------------------------------
    // FIND LAYER
    // -----------------------------------------------------------------------

    private static final HighlightStyle selectRegionStyle;
    /**
     * The region style is registered once when the class loads and is shared by every toolbar
     * instance.
     */
    static
    {
        HighlightRegistry registry=EditorProperties.getProperties().getHighlightRegistry();
        selectRegionStyle = registry.createStyle(
                    "find-select-region", 
                    Bundle.get("FD_TOOLBAR_SELECTED_TEXT_STYLE"),
                    75, null, new Color(210, 230, 255));
    }
    
    // -----------------------------------------------------------------------
    // CONSTRUCTION
    // -----------------------------------------------------------------------

    private final Toolbar toolbar = new Toolbar();

    /**
     * Constructor, associates this toolbar with the given editor.
     * @param editor the editor for which to create a find toolbar
     */
    public FindToolbar(BasicEditorPane editor)
    {
        this.editor = editor;

        searchField = new SearchField();
        searchField.setStyle(SearchField.Style.FIND);
        // Auto-find makes the field raise search events while the user types, which is what drives
        // incremental searching.
        searchField.setAutoFind(true);
        searchField.addSearchListener(listeners);
        searchField.setPrompt(Bundle.get("FD_TOOLBAR_PROMPT"));
        JTextField textField = searchField.getTextField();
        // esc "hides" the find container
        final InputMap inputMap = textField.getInputMap(JComponent.WHEN_FOCUSED);
        final ActionMap actionMap = textField.getActionMap();
        Action cancelAction = new AbstractAction()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    cancel();
                }
            };
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), cancelAction);
        actionMap.put(cancelAction, cancelAction);
        textField.addFocusListener(listeners);
        textField.setName("find-option-text"); // NOT NLS-1
        // Editor focus events reach the same listener so that focusGained can reset the
        // selected-region state.
        editor.addFocusListener(listeners);
        Dimension pSize = searchField.getPreferredSize();
        searchField.setMaximumSize(new Dimension(SEARCHFIELD_WIDTH, pSize.height));
        searchField.setMinimumSize(new Dimension(SEARCHFIELD_WIDTH, pSize.height));
        // For example, a natural width of 200 gives a preferred width of 270, while a natural
        // width of 300 keeps 300 even though the maximum stays 270.
        searchField.setPreferredSize(new Dimension(Math.max(pSize.width, SEARCHFIELD_WIDTH), pSize.height));
        // Each insert, removal or attribute change re-runs validateRegExp, so the error colouring
        // follows the text as it is edited.
        searchField.getTextField().getDocument().addDocumentListener(
            new DocumentListener()
            {
                @Override
                public void insertUpdate(DocumentEvent e)
                {
                    validateRegExp();
                }

                @Override
                public void removeUpdate(DocumentEvent e)
                {
                    validateRegExp();
                }

                @Override
                public void changedUpdate(DocumentEvent e)
                {
                    validateRegExp();
                }
            });

        // add this as a search history popup
        new SearchHistoryPopup(searchField, FindHistoryProvider.INSTANCE);

        // Before this line, SearchHistoryPopup is attached to the field; it reads the history
        // through the provider only when shown.
        toolbar.add(searchField);
    }

    /**
     * Clears highlights, returns focus to the editor and refreshes actions before asking the
     * controller to hide the find UI.
     */
    void cancel()
    {
        Finder.clearHighlights(editor);
        editor.requestFocus();
        updateSearchActions();    
        FindToolbarController findToolbarController =
            AbstractFindToolbarController.getFindController(editor);
        if (findToolbarController != null)
            findToolbarController.setFindShowing(false);
    }
    
    Toolbar getToolbar()
    {
        return toolbar;
    }

    /**
     * Get the FindToolbar for the given editor.
     * @param   editor  the editor to find
     * @return  a FindToolbar if FindToolbarController is initialized;
     *          else return null.
     */
    public static FindToolbar getFindToolbar(BasicEditorPane editor)
    {
        FindToolbarController findToolbarController =
                    AbstractFindToolbarController.getFindController(editor);
        // Returns null when no controller is registered for the editor.
        return findToolbarController == null ? null :
                        findToolbarController.getFindToolbar();
    }
    
    /**
     * Return the incremental search string for the forward search.
     * @return  the incremental search string for the forward search.
     */
    static String getIncrementalSearchString(BasicEditorPane editorPane)
    {
        FindToolbar findToolbar = getFindToolbar(editorPane);
        // An empty string comes back when there is no toolbar, when the field is not on screen, or
        // when it holds no text.
        if (findToolbar != null && findToolbar.searchField.isShowing() &&
            findToolbar.searchField.getText().length() > 0)
        {
            return findToolbar.searchField.getText();
        }
        return "";
    }
    
    void refind(int location)
    {
        // Setting the start offset first makes the following find begin at the given location with
        // the current field text.
        searchLocation = location;
        refind();
    }

    void refind()
    {
        find(searchField.getText());
    }

    private void find(final String searchText)
    {
        // The replace toolbar and replacer highlights are reset before the empty-text check, so
        // even clearing the field removes them.
        ReplaceToolbar replaceToolbar =
            ReplaceToolbar.getReplaceToolbar(editor);
        if (replaceToolbar != null)
            replaceToolbar.reset();
        // clear highlights from replacer
        Replacer.clearHighlights(editor);

        if (searchText.length() == 0)
            return;     // no search string given, just return.

        FindCriteria criteria = FindOptions.createFindCriteria(editor);
        criteria.setText(searchText);
        criteria.setLocation(criteria.getDirection() == FindCriteria.Direction.FORWARD ?
                        editor.getSelectionEnd() : editor.getSelectionStart());

        // lower & upper bound
        if (!criteria.isWrap())
        {
            // Without wrapping, a forward search runs from searchLocation to the document end and
            // a backward search from 0 to the selection end. For example, searchLocation 40 in a
            // 100-character document gives bounds 40 to 100.
            if (criteria.getDirection() == FindCriteria.Direction.FORWARD)
            {
                criteria.setLowerBound(searchLocation);
                criteria.setUpperBound(editor.getDocument().getLength());
            }
            else
            {
                criteria.setLowerBound(0);
                criteria.setUpperBound(editor.getSelectionEnd());
            }
        }
        
        if (FindOptions.getInstance(Preferences.getPreferences()).getSearchSelected())
        {
            // Bounds are captured only on a new search. Each match changes the selection, so later
            // keystrokes must keep the original region: select 10 to 50, type "a" and select its
            // match at 12 to 13, then type "ab", and the search is still bounded by 10 to 50.
            if (editor.hasSelection() && selectionCriteria.newSearch)
            {
                selectionCriteria.lowerBound = editor.getSelectionStart();
                selectionCriteria.upperBound = editor.getSelectionEnd();
            }

            criteria.setLowerBound(selectionCriteria.lowerBound);
            criteria.setUpperBound(selectionCriteria.upperBound);

            // higlight area selected
            selectionCriteria.highlight();
        }
        else 
        {   
            // Clear out previous selection bounds.
            selectionCriteria.lowerBound = -1;
            // With the selected-only option off, both bounds go back to -1 so findNext does not
            // redraw a stale region.
            selectionCriteria.upperBound = -1;
        }
        
        // Clearing the flag makes the next keystroke reuse the captured bounds until editor focus
        // or selectedRegion(false) sets it again.
        selectionCriteria.newSearch = false;
        criteria.setLocation(searchLocation);
        FindController.find(editor, criteria);
        updateSearchActions();     
    }

    /**
     * Updates the actions on the menu-bar
     */
    private void updateSearchActions()
    {
        FindToolbarController findToolbarController =
                    AbstractFindToolbarController.getFindController(editor);
        findToolbarController.updateVisibleActions();
    }

    /**
     * Unlike find, findNext commits the text to history on every step, and it does nothing for an
     * empty field.
     */
    void findNext(boolean forward)
    {
        // if searchText is blank, just return
        String text = searchField.getText();
        if (text.length() == 0)
            return;
        // add current find string to find history
        FindOptions findOptions = FindController.getFindOptions();
        findOptions.updateHistory(true, text);
        // Reuse the existing FindCriteria object, if present.
        FindCriteria criteria = (FindCriteria)
        editor.getProperty(FindController.EDITOR_PROPERTY_FIND_CRITERIA);
        // The criteria stored on the editor are reused when present, so settings from the last
        // search carry over; otherwise they are built from the options.
        if (criteria == null)
        {
            criteria = FindOptions.createFindCriteria(editor);
        }
        // Starting at the selection end (forward) or start (backward) moves past the currently
        // selected match.
        criteria.setLocation(forward ? editor.getSelectionEnd() : editor.getSelectionStart());
        criteria.setDirection(forward ? FindCriteria.Direction.FORWARD :
                                        FindCriteria.Direction.BACKWARD);
        // The region highlight is redrawn only when at least one bound has been set.
        if (selectionCriteria.lowerBound >= 0 || selectionCriteria.upperBound >= 0)
            selectionCriteria.highlight();
        FindController.find(editor, criteria);
        // restore criteria to forward search.
        criteria.setDirection(FindCriteria.Direction.FORWARD);
        // Before this line the direction goes back to forward; the location then moves to the new
        // selection end, so whoever next uses the shared criteria gets a plain forward search from
        // the current match.
        criteria.setLocation(editor.getSelectionEnd());
    }

    public void dispose()
    {
        editor.removeFocusListener(listeners);
        // Removes the editor focus listener added by the constructor and releases Finder's state
        // for this editor.
        Finder.dispose(editor);
    }

    void validateRegExp()
    {
        FindOptions findOptions = FindController.getFindOptions();
        // Only regex mode needs checking; other modes always show the normal combo box foreground.
        if (findOptions.getRegexpSearch())
        {
            try
            {
                FindCriteria criteria = FindOptions.createFindCriteria(editor);
                criteria.setText(searchField.getText());
                // Compiling the pattern from the current text is the check itself: a
                // PatternSyntaxException turns the text to the error colour.
                FindUtils.getRegExPattern(criteria);
                searchField.setForeground(
                    UIManager.getColor("ComboBox.foreground"));
            }
            catch (PatternSyntaxException patternEx)
            {
                searchField.setForeground(Colors.FIELD_ERROR_TEXT);
            }
        }
        else
            searchField.setForeground(
                UIManager.getColor("ComboBox.foreground"));
    }

    void setSearchFieldText(String text)
    {
        searchField.setText(text, true);
    }
    
    SearchField getSearchField()
    {
        return searchField;
    }

    /**
     * @param   totalMatches the total number of matches
     * @param   indexOfSelectedMatch the 1-based index of the selected match
     */
    void setFindCount(int totalMatches, int indexOfSelectedMatch)
    {
        // A negative total clears the count display.
        if (totalMatches < 0)
        {
            searchField.setInfoText("");
        }
        else
        {
            // For example, 5 matches with the second selected formats FD_FIND_COUNT with 2 and 5;
            // an index of 0 or less formats it with 0 and 0.
            searchField.setInfoText(indexOfSelectedMatch > 0
                ? Bundle.format("FD_FIND_COUNT", indexOfSelectedMatch, totalMatches)
                : Bundle.format("FD_FIND_COUNT",0,0));
        }
    }
    
    void populateCurrentOptions(CurrentToolbarOptionsImpl currentOptions)
    {
        // Only the search text is copied into the current options.
        currentOptions.setSearchText(searchField.getText());
    }

    /**
     * Select the given region.
     * @param selectedRegion indicates the validity of the selected region
     */
    void selectedRegion(boolean selectedRegion)
    {
        // If selected region is valid, set the lower bount and upper bound.
        // Otherwise, reset lower bound and upper bound.
        if (selectionCriteria.selectRegionLayer != null)
            selectionCriteria.selectRegionLayer.removeAllHighlights();
        // True captures the current selection as the region and highlights it. False clears the
        // bounds and sets newSearch, so the next find captures a fresh selection.
        if (selectedRegion)
        {
            selectionCriteria.lowerBound = editor.getSelectionStart();
            selectionCriteria.upperBound = editor.getSelectionEnd();
            selectionCriteria.highlight();
        }
        else
        {
            selectionCriteria.lowerBound = -1;
            selectionCriteria.upperBound = -1;
            selectionCriteria.newSearch = true;
            FindCriteria criteria = (FindCriteria)
                editor.getProperty(FindController.EDITOR_PROPERTY_FIND_CRITERIA);
            // The reused criteria stored on the editor are unbounded too, or findNext would stay
            // restricted to the old region.
            if (criteria != null)
            {
                criteria.setLowerBound(-1);
                criteria.setUpperBound(-1);
            }
        }
    }

    // ----------------------------------------------------------------------
    // HISTORY ACCESS
    // ----------------------------------------------------------------------

    /** Little provider invoked to lazily access history */
    private static class FindHistoryProvider implements SearchHistoryPopup.HistoryProvider
    {
        /**
         * The provider holds no state, so one shared instance serves every toolbar.
         */
        private static final FindHistoryProvider INSTANCE =
                                    new FindHistoryProvider();

        @Override
        public List<String> getHistory()
        {
            FindOptions findOptions = FindController.getFindOptions();
            // The list is read from FindOptions on each call, so the popup shows the latest
            // history, newest first.
            return findOptions.getSearchHistory();
        }
    }
}
