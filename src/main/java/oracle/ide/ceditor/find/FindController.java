/*
 * Routes the editor's search, replace, go-to-line and incremental-search actions to the focused
 * editor pane. One shared instance registers itself as controller on the IDE actions: update()
 * enables an action for the current context, and handleEvent() runs it by command id. When the
 * pane has a find toolbar, the incremental ids are first rewritten to other ids. Each command then
 * shows the find toolbar or find dialog, or calls find() directly. find() stores the last
 * FindCriteria on the editor under EDITOR_PROPERTY_FIND_CRITERIA so later find-next and
 * find-previous commands reuse it, while FindOptions from the preferences hold the search text and
 * history.
 */
package oracle.ide.ceditor.find;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

import javax.swing.DefaultFocusManager;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.view.View;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;
import oracle.javatools.editor.Utilities;
import oracle.javatools.editor.find.Find;
import oracle.javatools.editor.find.FindCriteria;
import oracle.javatools.editor.find.FindResult;
import oracle.javatools.editor.find.Finder;
import oracle.javatools.editor.find.PromptedReplacer;
import oracle.javatools.editor.find.ReplaceCriteria;
import oracle.javatools.editor.find.ReplaceResult;
import oracle.javatools.editor.find.Replacer;
import oracle.javatools.editor.plugins.FindHighlightPlugin;
import oracle.javatools.util.Pair;

/**
 * Manages the actions from the Find menu
 * 
 */
final class FindController implements Controller {
    /**
     * Hooks this controller onto the find-next, find-previous, find, replace, go-to-line and both
     * incremental-search actions. It also builds the helper dialog and ghost, and publishes the
     * preference-backed FindOptions to the settings under the legacy key "FindOptions".
     */
    private FindController() {
        // The two repeat-search actions are kept in static fields because handleEvent calls
        // updateAction() on them after the history changes, and dispose() detaches from them.
        ideSearchAgainAction = IdeActions.getSearchFindNextAction();
        ideSearchBackwardAction = IdeActions.getSearchFindPreviousAction();
        ideSearchAgainAction.addController(this);
        ideSearchBackwardAction.addController(this);
        IdeActions.getSearchFindAction().addController(this);
        IdeActions.getSearchReplaceAction().addController(this);
        IdeActions.getNavigateGoToLineAction().addController(this);
        IdeActions.getSearchIncrementalFindForwardAction().addController(this);
        IdeActions.getSearchIncrementalFindBackwardAction().addController(this);
        
        findIncrementalGhost = new FindIncrementalGhost( this );

        gotoLiner = new GotoLineDialog();
        FindOptions findOptions = FindOptions.getInstance( Preferences.getPreferences() );
        Ide.getSettings().putLegacyData( "FindOptions", findOptions );
    }
    
    /**
     * Creates the controller on the first call and returns that same instance on every later call;
     * creating it registers it on the actions.
     */
    static FindController getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FindController();
        }
        return INSTANCE;
    }

    /**
     * Detaches this controller from the actions by their numeric command ids and drops the
     * helpers; after this, the branches that use gotoLiner or findIncrementalGhost cannot run.
     */
    void dispose() {
        IdeAction.find(23).removeController(this);
        ideSearchAgainAction.removeController(this);
        ideSearchBackwardAction.removeController(this);
        IdeAction.find(24).removeController(this);
        IdeAction.find(29).removeController(this);
        IdeAction.find(26).removeController(this);
        IdeAction.find(27).removeController(this);
        
        gotoLiner = null;
        findIncrementalGhost = null;
    }

    /**
     * Delegates to the preference-backed FindOptions, so the text is shared by every editor rather
     * than held per pane.
     */
    String getSearchText() {
        return getFindOptions().getSearchText();
    }

    void updateSearchText(String text) {
        getFindOptions().setSearchText(text);
    }

    /**
     * The pane's find highlight plugin (its "*find_plugin*" property), installed on first use.
     */
    static FindHighlightPlugin getFindHighlightPlugin(BasicEditorPane editor) {
        if (editor.getProperty("*find_plugin*") == null) {
            editor.installPlugin(new FindHighlightPlugin());
        }
        // The plugin is read back through the pane property, so the cast relies on the installed
        // plugin being stored under "*find_plugin*".
        return (FindHighlightPlugin)editor.getProperty("*find_plugin*");
    }

    /**
     * Returns null when the context is null, when its view is not a BasicEditorPaneContainer, or
     * when that container reports no focused pane.
     */
    private static BasicEditorPane getBasicEditorPane(Context context) {
        BasicEditorPane ret = null;
        if (context != null) {
            View view = context.getView();
            if (view instanceof BasicEditorPaneContainer) {
                BasicEditorPaneContainer findableEditor =
                    (BasicEditorPaneContainer)view;
                ret = findableEditor.getFocusedEditorPane();
            }
        }
        return ret;
    }
    
    /**
     * With no focused editor pane, or for a command id not listed below, it returns false and
     * leaves the action's enabled state untouched. Otherwise it sets the enabled state and returns
     * true.
     */
    public boolean update(IdeAction action, Context context) {
        BasicEditorPane editorPane = getBasicEditorPane(context);
        int cmdId = action.getCommandId();
        if (editorPane == null) {
            return false;
        }

        boolean canHandle;
        
        // Numeric ids are the IDE's built-in search and navigation commands
        if ( cmdId == 23 || 
             cmdId == FIND_NEXT_AT_CURSOR_CMD_ID.intValue()  ||
             cmdId == FIND_PREVIOUS_AT_CURSOR_CMD_ID.intValue() ||
             cmdId == 24)
        {
            canHandle = true;
        }
        else
        if (cmdId == 25 ||
            cmdId == 53 )
        {
            // Ids 25 and 53 repeat the last search, so they are enabled only when stored search
            // text exists; for example, null or "" disables them.
            String text = getSearchText();
            canHandle = (text != null && text.length() > 0);
        }
        else
        if (cmdId == 29)
        {
            // Go-to-line enablement is left entirely to the dialog's own check on the context.
            canHandle = gotoLiner.canPerformGotoLine( context );
        }
        else
        if (cmdId == 26)
        {
            canHandle = true;
        }
        else
        if (cmdId == 27)
        {
            canHandle = true;
        }
        else
        {
            // Unknown ids return before setEnabled, so this controller does not touch actions it
            // does not handle.
            return false;
        }

        action.setEnabled(canHandle);

        return true;
    }

    /**
     * Returns false when no editor pane has focus or the id is not handled, and true once a branch
     * has run.
     */
    public boolean handleEvent(IdeAction action, Context context) {
        BasicEditorPane editor = getBasicEditorPane(context);
        if (editor == null) {
            return false;
        }
        int cmdId = action.getCommandId();
        // The criteria from this editor's previous find, or null if none has been stored yet; the
        // repeat-search branches create fresh criteria when it is null.
        FindCriteria criteria =
            (FindCriteria)editor.getProperty(EDITOR_PROPERTY_FIND_CRITERIA);
        FindToolbarController findToolbarController =
            AbstractFindToolbarController.getFindController(editor);
        // With a find toolbar, incremental search either shows the toolbar
        // or repeats the search when its field has focus
        if(findToolbarController != null) {
            if(cmdId == 26) {
                FindToolbar findToolbar = FindToolbar.getFindToolbar(editor);
                // If the toolbar's search field is not focused, incremental forward just shows the
                // find toolbar (id 23); if it is focused, the same key repeats the search forward
                // (id 25).
                if(!findToolbar.getSearchField().getTextField().hasFocus()) {
                    cmdId = 23;
                } else {
                    cmdId = 25;
                }
            } else if(cmdId == 27) {
                FindToolbar findToolbar = FindToolbar.getFindToolbar(editor);
                // Same rewrite for the backward key, except that a focused search field repeats
                // the search backward (id 53).
                if(!findToolbar.getSearchField().getTextField().hasFocus()) {
                    cmdId = 23;
                } else {
                    cmdId = 53;
                }
            }
        }
        if (cmdId == 23) {
            String text = Utilities.getCurrentWord(editor);
            // The word under the caret goes into the search history, and the repeat actions are
            // refreshed so their enabled state matches the new text.
            getFindOptions().updateHistory(true, text);
            ideSearchAgainAction.updateAction();
            ideSearchBackwardAction.updateAction();
            // The toolbar is refilled and searched again only when the editor itself holds
            // permanent focus, so a press from inside the toolbar leaves its text alone.
            boolean refind = DefaultFocusManager.getCurrentManager().getPermanentFocusOwner() == editor;
            if(findToolbarController != null) {
                findToolbarController.setFindShowing(true);
                if(refind) {
                    FindToolbar findToolbar = FindToolbar.getFindToolbar(editor);
                    findToolbar.setSearchFieldText(text);
                    // Searching from the selection start lets the word already selected count as
                    // the current match.
                    findToolbar.refind(editor.getSelectionStart());
                }
            } else {
                invokeFindDialog(editor, false);
            }
        } else if (cmdId == 25) {
            // Only a non-empty toolbar string is added to the history.
            String iString = FindToolbar.getIncrementalSearchString(editor);
            if(iString.length() > 0) {
                getFindOptions().updateHistory(true, iString);
            }
            if (criteria == null) {
                criteria = FindOptions.createFindCriteria(editor);
            }
            criteria.setDirection(FindCriteria.Direction.FORWARD);
            // Starting at the selection end skips the current match. For example, with a match
            // selected at 10 to 15 the search starts at 15 and finds the next one.
            criteria.setLocation(editor.getSelectionEnd());
            find(editor, criteria);
        } else if (cmdId == 53) {
            String iString = FindToolbar.getIncrementalSearchString(editor);
            if(iString.length() > 0) {
                getFindOptions().updateHistory(true, iString);
            }
            if (criteria == null) {
                criteria = FindOptions.createFindCriteria(editor);
            }
            criteria.setDirection(FindCriteria.Direction.BACKWARD);
            // Going backward starts at the selection start, so the selected match is not found
            // again.
            criteria.setLocation(editor.getSelectionStart());
            find(editor, criteria);
            // Because find() stored this same criteria object on the editor, resetting it to
            // forward from the selection end makes the next reuse of the stored criteria go
            // forward.
            criteria.setDirection(FindCriteria.Direction.FORWARD);
            criteria.setLocation(editor.getSelectionEnd());
        } else if (cmdId == 24) {
            // Without a find toolbar, replace falls back to the modal dialog, and the replace
            // highlights are cleared after it closes.
            if(findToolbarController == null) {
                getFindOptions().updateHistory(true, Utilities.getCurrentWord(editor));
                invokeFindDialog(editor, true);
                Replacer.clearHighlights(editor);
                return true;
            }      
            String findText = null;
            String replaceText = null;
            boolean doSearch = false;
            int searchOffset = editor.getCaretPosition();
            // The word under the caret, and where it starts, are used only when the editor owns
            // permanent focus; otherwise the search restarts at the caret with the toolbar's
            // current text.
            if (editor == DefaultFocusManager.getCurrentManager().getPermanentFocusOwner()) {
                getFindOptions();
                Pair<String,Integer> word = Utilities.getCurrentWordAndOffset(editor);
                findText = word.first;
                searchOffset = word.second;
                replaceText = findText;
                doSearch = true;
            }
            FindToolbar findToolbar = FindToolbar.getFindToolbar(editor);
            ReplaceToolbar replaceToolbar = ReplaceToolbar.getReplaceToolbar(editor);
            // When the replace bar is opening and the editor was not focused, the replace field is
            // prefilled from the find field's text.
            if (!findToolbarController.isReplaceShowing()) {
                findToolbarController.setReplaceShowing(true);
                if (replaceText == null) {
                    replaceText = findToolbar.getSearchField().getText();
                }
                replaceToolbar.getReplaceField().requestFocus();
            } else if(replaceToolbar != null) {
                replaceToolbar.getReplaceField().requestFocus();
            }
            if(findText != null && findToolbar != null) {
                findToolbar.setSearchFieldText(findText);
                if(doSearch) {
                    findToolbar.refind(searchOffset);
                }
            }
            if(replaceText != null && replaceToolbar != null) {
                replaceToolbar.setSearchFieldText(replaceText);
            }
        } else if (cmdId == FIND_NEXT_AT_CURSOR_CMD_ID.intValue() || cmdId == FIND_PREVIOUS_AT_CURSOR_CMD_ID.intValue()) {
            if (criteria == null) {
                criteria = FindOptions.createFindCriteria(editor);
            }
            // Regex is turned off so the word under the cursor is matched literally, even if the
            // stored criteria had regex on.
            criteria.setRegEx(false);
            if(cmdId == FIND_PREVIOUS_AT_CURSOR_CMD_ID.intValue()) {
                criteria.setDirection(FindCriteria.Direction.BACKWARD);
                criteria.setLocation(editor.getSelectionStart());
            } else {
                criteria.setDirection(FindCriteria.Direction.FORWARD);
                criteria.setLocation(editor.getSelectionEnd());
            }
            // If there is no current word, nothing is searched and the toolbar text is left
            // unchanged.
            String text = Utilities.getCurrentWord(editor);
            if(text != null) {
                criteria.setText(text);
                find(editor, criteria);
                FindToolbar findToolbar = FindToolbar.getFindToolbar(editor);
                if(findToolbar != null) {
                    findToolbar.setSearchFieldText(text);
                }
            }
        }
        else if (cmdId == 29)
        {
            gotoLiner.performGotoLine( context );                                 
        }
        else if (cmdId == 26)
        {
            // Highlights from earlier searches are cleared before an incremental search starts.
            Finder.clearHighlights( editor );
            findIncrementalGhost.performISearchForward( context );
        }
        else if (cmdId == 27)
        {
            Finder.clearHighlights( editor );
            findIncrementalGhost.performISearchBackward( context );
        }
        else
        {
            return false;
        }        
        return true;
    }

    /**
     * The criteria are stored on the editor before searching, so a later repeat search reuses them
     * even when this search finds nothing. On a match the toolbar navigates to it, or the editor
     * selects it and scrolls; with no result or no current match it beeps.
     */
    static FindResult find(BasicEditorPane editor, FindCriteria criteria) {
        editor.putProperty(EDITOR_PROPERTY_FIND_CRITERIA, criteria);
        FindResult result = oracle.javatools.editor.find.Finder.find(editor,
                                                              criteria);
        updateFindCount(editor, result);
        if (result != null && result.getFind() != null) {
            Find find = result.getFind();
            FindToolbarController findToolbarController =
                AbstractFindToolbarController.getFindController(editor);
            if (findToolbarController != null)
                findToolbarController.navigate(find.getStartOffset(),
                                               find.getEndOffset() -
                                               find.getStartOffset());
            else {
                editor.select(find.getStartOffset(), find.getEndOffset());
                editor.ensureCaretVisible();
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
        return result;
    }

    /**
     * Sets the toolbar's "index of count" display and does nothing without a toolbar. For example,
     * with three finds and the second current, this gives count 3, index 2, and with no finds it
     * gives 0 and -1.
     */
    static void updateFindCount(BasicEditorPane editor, FindResult result) {
        FindToolbar findToolbar = FindToolbar.getFindToolbar(editor);
        if(findToolbar != null) {
            int count = result == null ? 0 : result.getFinds().size();
            int index = count > 0 ? result.getFinds().indexOf(result.getFind()) + 1 : -1;
            // With matches but no current one, the caret's position picks the index. If it sits at
            // the end of the first match the index is 1, at the end of the last match it is the
            // count, and otherwise it stays at 0 from indexOf returning -1.
            if(count > 0 && result.getFind() == null) {
                if(result.getFinds().get(0).getEndOffset() == editor.getCaretPosition()) {
                    index = 1;
                } else if(result.getFinds().get(result.getFinds().size() - 1).getEndOffset() == editor.getCaretPosition()) {
                    index = result.getFinds().size();
                }
            }
            findToolbar.setFindCount(count, index);
        }
    }

    /**
     * Shows the modal find or replace dialog and, if the user confirms, rebuilds the criteria from
     * the options the dialog saved. It then sets the search range from the selection and runs the
     * find or the replace.
     */
    void invokeFindDialog(BasicEditorPane editor, boolean isReplace) {
        // Reset the search-selected option before showing the dialog
        getFindOptions().setSearchSelected(false);
        FindDialog findDialog = new FindDialog();
        // User clicked on Find or Replace button on FindDialog
        if (findDialog.showDialog(editor, isReplace)) {
            // The criteria are stored on the editor at once, so the bound and location changes
            // below reach the stored object too.
            FindCriteria findCriteria = FindOptions.createFindCriteria(editor);
            editor.putProperty(EDITOR_PROPERTY_FIND_CRITERIA, findCriteria);
            String searchText = findCriteria.getText();
            FindToolbar findToolbar = FindToolbar.getFindToolbar(editor);
            if (findToolbar != null)
                findToolbar.setSearchFieldText(searchText);
            FindToolbarController findToolbarController =
                AbstractFindToolbarController.getFindController(editor);
            if (findToolbarController != null &&
                findToolbarController.isReplaceShowing()) {
                findToolbarController.getReplaceToolbar().setSearchFieldText(searchText);
            }
            FindOptions options = FindOptions.getInstance(Preferences.getPreferences());
            // Search-from-beginning searches forward from offset 0, whatever the stored direction;
            // when wrap is on, no bounds are set here.
            if( options.getSearchFromBeginning() )
            {
                findCriteria.setLocation( 0 );
                findCriteria.setDirection(FindCriteria.Direction.FORWARD);
            }
            else if( !findCriteria.isWrap() )
            {
                if (findCriteria.getDirection() == FindCriteria.Direction.FORWARD) 
                {
                    if( findDialog.isReplace() )
                    {
                        // Replacing forward starts at the selection start so an already selected
                        // occurrence is itself replaced. For example, a selection of 20 to 25
                        // gives location 20 and lower bound 20, while a plain find uses 25 for
                        // both.
                        findCriteria.setLocation(editor.getSelectionStart());
                        findCriteria.setLowerBound(editor.getSelectionStart());
                    }
                    else
                    {
                        findCriteria.setLocation(editor.getSelectionEnd());
                        findCriteria.setLowerBound(editor.getSelectionEnd());
                    }
                    findCriteria.setUpperBound(-1);
                } else {
                    if( findDialog.isReplace() )
                    {
                        // Backward searches always start at the selection end. For replace the
                        // upper bound is the selection end, which keeps the selected text in
                        // range; for find it is the selection start, which excludes it.
                        findCriteria.setLocation(editor.getSelectionEnd());
                        findCriteria.setLowerBound(0);
                        findCriteria.setUpperBound(editor.getSelectionEnd());
                    }
                    else
                    {
                        findCriteria.setLocation(editor.getSelectionEnd());
                        findCriteria.setLowerBound(0);
                        findCriteria.setUpperBound(editor.getSelectionStart());
                    }
                }
            }
            // Applied last, so search-selected confines the bounds to the selection and overrides
            // any bounds set above; the search starts at the selection's start going forward and
            // at its end going backward.
            if( options.getSearchSelected() )
            {
                findCriteria.setLowerBound( editor.getSelectionStart() );
                findCriteria.setUpperBound( editor.getSelectionEnd() );
                findCriteria.setLocation(findCriteria.getDirection() == FindCriteria.Direction.FORWARD ?
                                         editor.getSelectionStart() : editor.getSelectionEnd());
            }
            // User clicked on Find
            if (!findDialog.isReplace()) 
            {
                // Find occurrence of string selected in findCriteria.
                find(editor, findCriteria);
            } 
            // User clicked on Replace
            else 
            {
                ReplaceCriteria replaceCriteria =
                    FindOptions.createReplaceCriteria();
                // Not advancing after a replace leaves the caret at the replaced text.
                replaceCriteria.setAdvanceAfterReplace(false);                
                ReplaceResult replaceResult;
                // find occurrence of string to replace
                Finder.find( editor, findCriteria);
                // User wants to be prompted for replacements
                if(replaceCriteria.getScope() ==
                        ReplaceCriteria.Scope.PROMPTED)
                {
                    PromptedReplacer promptedReplacer = 
                        new PromptedReplacer(editor, findCriteria, replaceCriteria);
                    // The prompted replacer asks about each occurrence; the other scopes replace
                    // without asking through Replacer.replace.
                    replaceResult = promptedReplacer.start();
                } 
                // Automatically replace all searched for text
                else {
                    replaceResult =
                        Replacer.replace(editor, replaceCriteria);
                }
                // Show message dialog, if no occurrence to replace 
                // was found
                if (replaceResult.getState() == ReplaceResult.State.NOT_FOUND)
                {
                    showErrorDialog(editor, findCriteria.getText());
                }
                // The stored criteria are read back and searched again so the toolbar count
                // reflects the text after replacement.
                findCriteria =
                        (FindCriteria)editor.getProperty(EDITOR_PROPERTY_FIND_CRITERIA);
                FindResult findResult =
                    Finder.find(editor, findCriteria);
                updateFindCount(editor, findResult);
            }
        }
    }

    /**
     * Reads the options from the preferences on every call instead of caching them.
     */
    static FindOptions getFindOptions() {
      return FindOptions.getInstance(Preferences.getPreferences());
    }

    static void showErrorDialog(BasicEditorPane editor, String searchText) 
    {
        // In a headless environment no dialog is shown and the not-found case is silent.
        if (GraphicsEnvironment.isHeadless())
            return;

        // Show message dialog, if no occurrence to replace 
        // was found.
        String notFoundText =
            Bundle.format("FD_NOTFOUND", searchText);
        String errorTitle = Bundle.get("FD_RESULT_TITLE");            
        // Shows an information dialog naming the searched text, with its title and help topic.
        MessageDialog.information(editor, notFoundText,
                                  errorTitle,
                                  "f1_idedfindreplacenotfound_html");
    }

    /**
     * The shared instance, created by getInstance().
     */
    private static FindController INSTANCE;

    /**
     * These command ids are looked up by name when the class loads and compared by intValue() in
     * update() and handleEvent().
     */
    private static final Integer FIND_NEXT_AT_CURSOR_CMD_ID =
        Ide.findCmdID("oracle.ide.ceditor.find.next");
    private static final Integer FIND_PREVIOUS_AT_CURSOR_CMD_ID =
        Ide.findCmdID("oracle.ide.ceditor.find.previous");

    private static IdeAction ideSearchAgainAction;
    private static IdeAction ideSearchBackwardAction;
    
    /**
     * Both helpers are set to null by dispose(), so the handlers must not run after it.
     */
    private GotoLineDialog gotoLiner;
    private FindIncrementalGhost findIncrementalGhost;

    /**
     * Editor property key under which find() and invokeFindDialog() store the last FindCriteria
     * for each pane.
     */
    static final String EDITOR_PROPERTY_FIND_CRITERIA = "find-criteria";
}
