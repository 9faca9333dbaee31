/*
 * Adds incremental search to a code editor by placing a SearchField at the front of the editor's
 * toolbar and storing this plugin on the editor pane under a property, so the static helpers can
 * find it from the pane. As the user types, searchPerformed calls navigate, which keeps one stack
 * entry per typed character so that extending the text resumes from the last match and deleting
 * characters returns to an earlier one; next and previous requests go through findNext and Finder
 * instead. When the text field gains focus, a listener is added to the global focus manager, and
 * when focus moves outside the field and the option popup the search ends and both popups close.
 * install must run first, because it creates _searchField, _showOptionsAction and _editorPane,
 * which the other instance methods use.
 */
package oracle.ide.ceditor.find;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.regex.PatternSyntaxException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.DefaultFocusManager;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controls.Toolbar;
import oracle.ide.keyboard.KeyUtil;
import oracle.ide.view.ViewEvent;
import oracle.ide.view.ViewListener;
import oracle.javatools.buffer.ExpiredTextBufferException;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;
import oracle.javatools.editor.plugins.FindHighlightPlugin;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.internal.Exceptions;
import oracle.javatools.ui.search.SearchEvent;
import oracle.javatools.ui.search.SearchField;
import oracle.javatools.ui.search.SearchListener;

/**
 * Extends the code editor with an editor plugin that adds incremental
 * searching to the editor.
 */
public class IncrementalSearch implements EditorPlugin {
    
    /**
     * Activate the incremental search on the specified {@code editorPane}.
     * See the comments inside the method.
     *
     * @param editorPane the editor pane
     * @return {@code true} if the incremental search was activated,
     *         {@code false} if it is not installed or its field is not showing.
     */
    public static boolean activateSearch(BasicEditorPane editorPane) {
        // Stays false unless the plugin is installed and its field is showing; both branches below
        // count as an activation.
        boolean ret = false;
        // Null when install found no code editor or no toolbar for this pane, or after deinstall.
        IncrementalSearch incrementalSearch = getIncrementalSearch(editorPane);
        if (incrementalSearch != null) {
            // The SearchField is a container, so this walks it to reach the inner JTextField that
            // actually takes focus.
            JTextField textField = getTextField(incrementalSearch._searchField);
            if (textField.isShowing()) {
                // The editor pane holds the permanent focus.
                if (editorPane == DefaultFocusManager.getCurrentManager().getPermanentFocusOwner()) {
                    // Take the initial search text from the editor.
                    String text = Finder.getInitialText(editorPane);
                    // Put the same text into the ongoing searched text...
                    FindController.getInstance().updateSearchText(text);
                    // The null check only guards the field update; the controller above receives
                    // the text whether or not it is null.
                    if (text != null) {
                        // Mirror the text in the search field.
                        incrementalSearch._searchField.setText(text, true);
                    }
                    // Move the focus into the search field.
                    textField.requestFocus();
                } else {
                    // Otherwise go through the find dialog.
                    incrementalSearch.whenInvokeFindDialog(editorPane);
                }
                // Reached from either branch, so a showing field always reports success even if
                // the work went through the find dialog.
                ret = true;
            }
        }
        return ret;
    }
    
    /**
     * Get the {@code IncrementalSearch} on the specified {@code editorPane}.
     *
     * @param editorPane the editor pane
     * @return the incremental search instance previously installed into this
     *         editor pane, or {@code null} if the incremental search is not
     *         installed into the editor pane.
     */
    static IncrementalSearch getIncrementalSearch(BasicEditorPane editorPane) {
        // In the shown code only install stores a value under this key, and it stores this
        // instance, while deinstall resets the key to null, so the cast cannot fail here.
        return (IncrementalSearch)editorPane.getProperty(INCREMENTAL_SEARCH_PROPERTY);
    }
    
    /**
     * Get the search string in the incremental search on the specified
     * {@code editorPane}.
     *
     * @param editorPane the editor pane
     * @return the search string in the incremental search on the specified
     *         {@code editorPane}.
     */
    static String getIncrementalSearchString(BasicEditorPane editorPane) {
        // Returns an empty string instead of null when the plugin is missing, its field is hidden
        // or the field is empty, so callers can test the length alone.
        IncrementalSearch incrementalSearch = getIncrementalSearch(editorPane);
        if (incrementalSearch != null && incrementalSearch._searchField.isShowing() &&
            incrementalSearch._searchField.getText().length() > 0) {
            return incrementalSearch._searchField.getText();
        } else {
            return "";
        }
    }
    
    /**
     * Opens the find dialog for the pane, then copies the text the dialog left in the controller
     * back into the field and returns focus to the editor; nothing happens when the pane has no
     * owning code editor.
     */
    private void whenInvokeFindDialog(BasicEditorPane editorPane) {
        FindController findController = FindController.getInstance();
        CodeEditor codeEditor = CodeEditor.getCodeEditor(editorPane);
        if (codeEditor != null) {
            findController.invokeFindDialog(editorPane, false);
            // Input from the dialog.
            String searchText = findController.getSearchText();
            // Keeps the incremental field in step with whatever text was last entered in the
            // dialog.
            _searchField.setText(searchText, true);
            _editorPane.requestFocus();
        }
    }
    
    /**
     * Depth-first search that returns the parent itself if it is a JTextField, otherwise the first
     * JTextField found in child order, or null if there is none; callers in this class use the
     * result without a null check.
     */
    private static JTextField getTextField(Container parent) {
        if (parent instanceof JTextField) {
            return (JTextField)parent;
        }
        Component[] children = parent.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component child = children[i];
            // Only containers can hold a text field; every Swing JComponent is a Container, so
            // nested Swing children are all visited.
            if (child instanceof Container) {
                Container container = (Container)child;
                JTextField textField = getTextField(container);
                if (textField != null) {
                    return textField;
                }
            }
        }
        return null;
    }
    
    /**
     * A single listener object, held in _listeners, that handles search events, text-field focus,
     * global focus-owner changes, view events and toolbar component events for one
     * IncrementalSearch.
     */
    private class Listeners
        implements SearchListener, FocusListener, PropertyChangeListener, ViewListener,
                   ComponentListener {
        
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            String propertyName = evt.getPropertyName();
            // The listener is only registered for this property, but the name is checked anyway
            // before the value is cast.
            if ("permanentFocusOwner".equals(propertyName)) {
                Component focusedComponent = (Component)evt.getNewValue();
                // A null new owner is ignored, so the global listener stays installed until a real
                // component takes the permanent focus.
                if (focusedComponent != null) {
                    boolean isInSearchFields = false;
                    if (SwingUtilities.isDescendingFrom(focusedComponent,
                                                        _searchField)) {
                        isInSearchFields = true;
                    } else if (_optionPopup != null) {
                        if (SwingUtilities.isDescendingFrom(focusedComponent,
                                                            _optionPopup)) {
                            isInSearchFields = true;
                        }
                    }
                    if (!isInSearchFields) {
                        // The focus has left the search fields, so the
                        // global focus listener is no longer needed.
                        deinstallFocusListener();
                        // Closes the not-found tip and the option popup once focus has moved
                        // elsewhere.
                        IncrementalSearch.this.whenSearchEnds();
                    }
                }
            }
        }
        
        /**
         * Keypress events carry the full current text and go through navigate, which reuses the
         * match stack; other events, such as next or previous requests, only carry a direction and
         * go through findNext.
         */
        public void searchPerformed(SearchEvent se) {
            try {
                if (se.isTriggeredByKeypress()) {
                    String searchText = se.getSearchText();
                    navigate(searchText);
                } else {
                    SearchEvent.Direction direction = se.getDirection();
                    findNext(direction == SearchEvent.Direction.FORWARD);
                }
            } catch (ExpiredTextBufferException e) {
                Exceptions.swallow(e);
            }
        }
        
        public void searchCategoryChanged(SearchEvent se) {
            // Nothing.
        }
        
        // For FocusListener.
        
        @Override
        public void focusGained(FocusEvent e) {
            // Empty the stack when gaining focus.
            clearStack();
            // Clearing the stack above means the next keystroke searches from the current
            // selection start instead of reusing older matches.
            hideTip();
            JTextField textField = getTextField(IncrementalSearch.this._searchField);
            // Selecting the whole text lets the next keystroke replace the previous query.
            textField.selectAll();
            CodeEditor.updateToolbarActions(Ide.getToolbar());
            CodeEditor ce = CodeEditor.getCodeEditor(_editorPane);
            if (ce != null) {
                ce.updateVisibleActions();
                // The counter keeps repeated focus gains from adding the same global listener more
                // than once; it drops back when the focus leaves the search fields.
                if (_globalFocusListenerCount == 0) {
                    installFocusListener();
                }
            }
        }
        
        @Override
        public void focusLost(FocusEvent e) {
            // Only a direct return to the editor pane refreshes the actions here; any other focus
            // target is handled by the global focus listener.
            if (e.getOppositeComponent() == _editorPane) {
                CodeEditor.updateToolbarActions(Ide.getToolbar());
                CodeEditor ce = CodeEditor.getCodeEditor(_editorPane);
                if (ce != null) {
                    ce.updateVisibleActions();
                }
            }
        }
        
        // For ViewListener.
        
        @Override
        public void viewActivated(ViewEvent e) {
            // Ignore.
        }
        
        /**
         * Hides the tip window when the view is deactivated.
         */
        @Override
        public void viewDeactivated(ViewEvent e) {
            hideTip();
        }
        
        @Override
        public void viewClosed(ViewEvent e) {
        }
        
        private void installFocusListener() {
            // Incremented before registration and decremented after removal, so the count tracks
            // whether this listener is attached.
            _globalFocusListenerCount++;
            KeyboardFocusManager keyboardFocusManager =
                KeyboardFocusManager.getCurrentKeyboardFocusManager();
            // Registered on the current KeyboardFocusManager, so it hears every permanent focus
            // change in the application, not only those of the field.
            keyboardFocusManager.addPropertyChangeListener("permanentFocusOwner",
                                                           this);
        }
        
        private void deinstallFocusListener() {
            KeyboardFocusManager keyboardFocusManager =
                KeyboardFocusManager.getCurrentKeyboardFocusManager();
            keyboardFocusManager.removePropertyChangeListener("permanentFocusOwner",
                                                              this);
            _globalFocusListenerCount--;
        }
        
        // For ComponentListener.
        
        @Override
        public void componentResized(ComponentEvent e) {
        }
        
        @Override
        public void componentMoved(ComponentEvent e) {
        }
        
        @Override
        public void componentShown(ComponentEvent e) {
        }
        
        @Override
        public void componentHidden(ComponentEvent e) {
            // Hiding the toolbar also hides the tip, so it does not stay on screen without the
            // field it points to.
            hideTip();
        }
        
        /**
         * Number of times this listener is registered with the focus manager; focusGained only
         * registers it when this is zero.
         */
        private int _globalFocusListenerCount;
    }
    
    /**
     * Forgets all per-character matches, so the next navigate call treats every character as new.
     */
    private void clearStack() {
        _stack.clear();
    }
    
    /**
     * The stack holds one entry per character of the last searched text, recording where the
     * prefix ending at that character matched. The new text is compared with the stack, entries
     * past the first difference are dropped, and each remaining character searches for its longer
     * prefix. Example: stack holds "abc" and the user types "abd"; commonChars becomes 2, the
     * entry for 'c' is removed, isShorter is set, and only "abd" is searched.
     */
    private void navigate(String searchText) {
        // Find the common characters.
        int minLen = Math.min(searchText.length(), _stack.size());
        int commonChars;
        // Stops at the first mismatch, so commonChars ends between 0 and minLen.
        for (commonChars = 0; commonChars < minLen; commonChars++) {
            char typedChar = searchText.charAt(commonChars);
            StackEntry entry = _stack.get(commonChars);
            char stackChar = entry._c;
            if (typedChar != stackChar) {
                break;
            }
        }
        
        // Get rid of the extraneous characters.
        boolean isShorter = false;
        // Removing from the top keeps the lower indexes valid; isShorter becomes true for a
        // deletion or a replaced character, and later suppresses the beep.
        for (int i = _stack.size() - 1; i >= commonChars; i--) {
            _stack.remove(i);
            isShorter = true;
        }
        
        FindOptions findOptions = FindController.getFindOptions();
        FindHighlightPlugin findHighlightPlugin =
            FindController.getFindHighlightPlugin(_editorPane);
        // navigateTo leaves the selection starting at the last match, so the search resumes from
        // there rather than from the caret's end.
        int searchStart = _editorPane.getSelectionStart();
        int searchPosition = searchStart;
        int searchLength = searchText.length();
        boolean highlightOccurrences = false;
        
        // Runs once per new character; in the "abd" example it runs only for position 2 and
        // searches "abd".
        for (int pos = commonChars; pos < searchLength; pos++) {
            char c = searchText.charAt(pos);
            String searchedText = searchText.substring(0,
                                                       pos + 1);
            if (pos > 0) {
                // Highlight occurrences only from the second character on.
                highlightOccurrences = findOptions.getHighlightOccurrences();
            }
            // Each prefix is searched from the last position where a shorter prefix matched; a
            // negative result leaves searchPosition unchanged, so later prefixes retry from the
            // last hit.
            int textPos = findHighlightPlugin.findText(searchedText,
                                                       searchPosition,
                                                       true,
                                                       findOptions.getMatchCase(),
                                                       false,
                                                       findOptions.getWholeWordOnly(),
                                                       highlightOccurrences);
            // The entry is stored even when the search failed, so the stack length always equals
            // the text length, which the next call's prefix comparison relies on.
            StackEntry entry =
                new StackEntry(c, textPos, searchedText.length());
            _stack.add(entry);
            if (textPos >= 0) {
                searchPosition = textPos;
            }
        }
        
        // Navigate to the searched text.
        hideTip();
        // After the loop the stack has exactly one entry per character, so this is null only for
        // an empty search text.
        StackEntry lastEntry = getLastEntry();
        if (lastEntry != null) {
            // The whole text matched, so it is selected at its found position.
            if (lastEntry._position >= 0) {
                navigateTo(lastEntry._position, searchText.length());
            } else {
                // A moved searchPosition means some prefix matched, so the selection returns to
                // the longest prefix that did.
                if (searchPosition != searchStart) {
                    // Go back to the last match that was found.
                    StackEntry lastValidEntry = getLastValidEntry();
                    if (lastValidEntry != null) {
                        navigateTo(lastValidEntry._position, lastValidEntry._matchLength);
                    }
                }
                // Search once more for the whole text.
                int textPos = findHighlightPlugin.findText(searchText,
                                                           searchPosition,
                                                           true,
                                                           findOptions.getMatchCase(),
                                                           true,
                                                           findOptions.getWholeWordOnly(),
                                                           highlightOccurrences);
                // A match at a different position yields the tip that mentions wrapping when the
                // wrap-around option is on; otherwise the plain not-found tip is shown.
                if (textPos >= 0 && textPos != searchPosition) {
                    // Found elsewhere.
                    showNotFoundTip(findOptions.getWrapAround(), true);
                } else {
                    // Really, really not found.
                    showNotFoundTip(false, true);
                    // Beep only if the text did not get shorter.
                    if (!isShorter) {
                        // Typing a character that breaks the match beeps; deleting characters
                        // while still not found stays silent.
                        _editorPane.getToolkit().beep();
                    }
                }
            }
        } else {
            // Empty text collapses the selection to the caret at the previous selection start.
            navigateTo(searchPosition, 0);
        }
        
        // Remember last searched text.
        FindController findController = FindController.getInstance();
        // The controller keeps the text so other find features continue from this query.
        findController.updateSearchText(searchText);
        
        // Indicate in editor a search has been performed.
        updateSearchActions();
    }
    
    /**
     * Refreshes the visible actions of the code editor that owns the pane, so actions that depend
     * on a search being done update.
     */
    private void updateSearchActions() {
        CodeEditor codeEditor = CodeEditor.getCodeEditor(_editorPane);
        codeEditor.updateVisibleActions();
    }
    
    /**
     * Next and previous requests do not use the stack; the field text is copied into the shared
     * find options and Finder searches in the editor's context in the given direction, showing the
     * wrap tip for that direction when nothing is found.
     */
    private void findNext(boolean forward) {
        hideTip();
        FindOptions findOptions = FindController.getFindOptions();
        findOptions.setSearchText(_searchField.getText());
        Context context = CodeEditor.getContext(_editorPane);
        boolean found =
            Finder.performFind(forward ? Finder.Action.SEARCH_FORWARD : Finder.Action.SEARCH_BACKWARD,
                               context, findOptions);
        if (!found) {
            showNotFoundTip(true, forward);
        }
    }
    
    /**
     * The caret is placed first, so the following selection end spans from position to position
     * plus matchLength; for example 120 and 3 select 120 to 123, and a length of 0 leaves only the
     * caret.
     */
    private void navigateTo(int position, int matchLength) {
        // Navigate to the position, centered in the view.
        _editorPane.setCaretPositionCenter(position);
        // Select the match.
        _editorPane.setSelectionEnd(position + matchLength);
    }
    
    /**
     * Scans from the top, so it returns the longest prefix that matched, or null when no prefix
     * did.
     */
    private StackEntry getLastValidEntry() {
        for (int i = _stack.size() - 1; i >= 0; i--) {
            StackEntry entry = _stack.get(i);
            if (entry._position >= 0) {
                return entry;
            }
        }
        return null;
    }
    
    /**
     * Returns the entry for the last character of the search text, or null when the stack is
     * empty.
     */
    private StackEntry getLastEntry() {
        int stackSize = _stack.size();
        StackEntry lastEntry;
        if (stackSize > 0) {
            lastEntry = _stack.get(stackSize - 1);
        } else {
            lastEntry = null;
        }
        return lastEntry;
    }
    
    /**
     * One entry per character of the searched text; _position is the result of findText for the
     * prefix ending at this character and is negative when that prefix was not found, and
     * _matchLength is that prefix's length.
     */
    private static class StackEntry {
        private char _c;
        private int _position;
        private int _matchLength;
        
        public StackEntry(char c, int position, int matchLength) {
            _c = c;
            _position = position;
            _matchLength = matchLength;
        }
    }
    
    /**
     * canWrap selects a message for the given direction; otherwise a message without direction is
     * used.
     */
    private void showNotFoundTip(boolean canWrap, boolean forward) {
        String text;
        if (canWrap) {
            if (forward) {
                text = Bundle.get("ISEARCH_TOOLTIP_NO_TEXT_DOWN");
            } else {
                text = Bundle.get("ISEARCH_TOOLTIP_NO_TEXT_UP");
            }
        } else {
            text = Bundle.get("ISEARCH_TOOLTIP_NO_TEXT");
        }
        showTip(text);
    }
    
    /**
     * Because hideTip resets _notFoundPopup to null, a new popup is always built here, and at most
     * one tip is shown at a time.
     */
    private void showTip(String text) {
        hideTip();
        if (_notFoundPopup == null) {
            PopupFactory popupFactory = PopupFactory.getSharedInstance();
            // Anchored at the field's bottom-left corner and converted to screen coordinates, as
            // PopupFactory expects.
            Point location = new Point(0, _searchField.getHeight());
            SwingUtilities.convertPointToScreen(location, _searchField);
            JLabel contents = new JLabel(text);
            // Made opaque so the tooltip background colour from the look and feel is actually
            // painted.
            contents.setOpaque(true);
            contents.setBackground(UIManager.getColor("ToolTip.background"));
            contents.setForeground(UIManager.getColor("ToolTip.foreground"));
            Border tooltipBorder = UIManager.getBorder("ToolTip.border");
            // Adds 2 pixels of padding inside the standard tooltip border.
            contents.setBorder(BorderFactory.createCompoundBorder(tooltipBorder,
                                                                  BorderFactory.createEmptyBorder(2,
                                                                                                  2,
                                                                                                  2,
                                                                                                  2)));
            _notFoundPopup =
                    popupFactory.getPopup(_searchField, contents, location.x, location.y);
            _notFoundPopup.show();
        }
    }
    
    /**
     * Does nothing when no tip is shown; otherwise it hides the popup, clears the reference and
     * repaints the editor pane.
     */
    private void hideTip() {
        if (_notFoundPopup != null) {
            _notFoundPopup.hide();
            _notFoundPopup = null;
            _editorPane.repaint();
        }
    }
    
    /**
     * Toggles the shared option popup. The first call fetches the popup and binds its keys; later
     * calls either close a showing popup and save its options, or show it with a listener that
     * saves the options and searches again when it closes.
     */
    private void showOptionPanel() {
        hideTip();
        _searchField.requestFocus();
        if (_optionPopup == null) {
            _optionPopup = IncrementalOptionPopup.getInstance();
            _searchField.setCategoriesPopup(_optionPopup);
            
            // Key bindings of the options popup.
            InputMap inputMap = _optionPopup.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            ActionMap actionMap = _optionPopup.getActionMap();
            
            // Alt+Down, Alt+Up and Enter toggle the options popup.
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.ALT_MASK),
                         "showOptions");
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.ALT_MASK),
                         "showOptions");
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "showOptions");
            // The same action as the toolbar button, so these keys call showOptionPanel again,
            // which finds the popup showing and closes it.
            actionMap.put("showOptions", _showOptionsAction);
            
            // Escape inside the popup is bound to an action of type 'o', which also calls
            // showOptionPanel.
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelOptions");
            actionMap.put("cancelOptions", new MyAction('o'));
        }
        if (_optionPopup.isShowing()) {
            // Already shown: close it and save the option settings.
            _optionPopup.setVisible(false);
            _optionPopup.saveOptions();
            _searchField.requestFocus();
        } else {
            // Save the options and search again when the popup closes.
            _optionPopup.addPopupMenuListener(new PopupMenuListener() {
                @Override
                public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                    // Nothing.
                }
                
                @Override
                public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                    // A normal close searches again with the new options, while a cancel only
                    // saves them.
                    update(true);
                }
                
                @Override
                public void popupMenuCanceled(PopupMenuEvent e) {
                    update(false);
                }
                
                private void update(boolean searchAgain) {
                    _optionPopup.removePopupMenuListener(this);
                    _optionPopup.saveOptions();
                    if (searchAgain) {
                        String searchText = _searchField.getText();
                        // Empty text is not searched again.
                        if (searchText.length() > 0) {
                            try {
                                navigate(searchText);
                            } catch (ExpiredTextBufferException etbe) {
                                // Swallow it.
                            }
                        }
                    }
                    // The options may have switched regular-expression mode, so the field colour
                    // is checked again.
                    validateRegExp();
                }
            });
            // Shown 3 pixels right of the field's left edge and 3 pixels below its bottom.
            _optionPopup.show(_searchField, 3, _searchField.getHeight() + 3);
        }
    }
    
    /**
     * Moves the focus back to the inner text field of the search field.
     */
    private void hideOptionPanel() {
        // Move the focus back to the text field.
        JTextField textField = getTextField(_searchField);
        textField.requestFocus();
    }
    
    /**
     * One action class that dispatches on a type character: 'A' accepts, 'C' cancels, 'O' and 'o'
     * open or close the option panel, and any other character does nothing.
     */
    private class MyAction extends AbstractAction {
        public MyAction(char type) {
            _type = type;
        }
        
        public void actionPerformed(ActionEvent e) {
            switch (_type) {
            case 'A':
                whenAccept();
                break;
            case 'C':
                whenCancel();
                break;
            case 'O':
                showOptionPanel();
                break;
            case 'o':
                showOptionPanel();
                break;
            default:
                break;
            }
        }
        
        private char _type;
    }

    /**
     * Non-empty text is stored in the shared find options so later find-next requests use it;
     * empty text leaves the earlier search text in place. Focus then returns to the editor.
     */
    private void whenAccept() {
        FindOptions findOptions = FindController.getFindOptions();
        String searchedText = _searchField.getText();
        if (searchedText.length() > 0) {
            findOptions.setSearchText(searchedText);
        }
        _editorPane.requestFocus();
        updateSearchActions();
    }
    
    /**
     * Escape in the field first hides a showing tip; only a press with no tip clears the find
     * highlighting and returns to the editor, so two presses may be needed.
     */
    private void whenCancel() {
        if (_notFoundPopup == null) {
            // No tip shown: clear the highlighting and return to the editor.
            final FindHighlightPlugin findHighlightPlugin =
                FindController.getFindHighlightPlugin(_editorPane);
            findHighlightPlugin.clearFindHighlighting();
            _editorPane.requestFocus();
            updateSearchActions();
        } else {
            // Hide the tip.
            hideTip();
        }
    }
    
    /**
     * Closes the not-found tip and, if it was ever created, the option popup.
     */
    private void whenSearchEnds() {
        hideTip();
        if (_optionPopup != null) {
            _optionPopup.setVisible(false);
        }
    }
    
    /**
     * Installing usually involves installing listeners into the editor pane
     * or the UI components.
     *
     * @param editor the editor pane. This property is not allowed to be null.
     */
    @Override
    public void install(BasicEditorPane editor) {
        // Nothing is created or registered unless the pane belongs to a code editor that has a
        // toolbar, in which case getIncrementalSearch later returns null for this pane.
        CodeEditor codeEditor = CodeEditor.getCodeEditor(editor);
        if (codeEditor != null) {
            Toolbar toolbar = codeEditor.getToolbar();
            if (toolbar != null) {
                // The action is built before the field because the field uses it as its pop-down
                // action.
                _showOptionsAction = new MyAction('O');
                _showOptionsAction.putValue(Action.SMALL_ICON,
                                            OracleIcons.getIcon("find.png"));
                KeyStroke keyStroke = KeyStroke.getKeyStroke("alt DOWN");
                _showOptionsAction.putValue(Action.ACCELERATOR_KEY,
                                            keyStroke);
                // The hint text is formatted with the readable form of the alt DOWN keystroke.
                String tooltip =
                    MessageFormat.format(Bundle.get("FD_TOOLBAR_OPTIONS_HINT"),
                                         KeyUtil.toString(keyStroke));
                _showOptionsAction.putValue(Action.SHORT_DESCRIPTION, tooltip);
                _searchField = new SearchField();
                _searchField.setStyle(SearchField.Style.FIND);
                _searchField.setAutoFind(true);
                _searchField.addSearchListener(_listeners);
                _searchField.setPopDownAction(_showOptionsAction);
                _searchField.setPrompt(Bundle.get("FD_TOOLBAR_PROMPT"));
                JTextField textField = getTextField(_searchField);
                InputMap inputMap = textField.getInputMap(JComponent.WHEN_FOCUSED);
                ActionMap actionMap = textField.getActionMap();
                Action cancelAction = new MyAction('C');
                // The action object itself is the InputMap key, and the ActionMap maps that same
                // object to the action, so Escape in the text field runs whenCancel.
                inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                             cancelAction);
                actionMap.put(cancelAction, cancelAction);
                actionMap.put(_showOptionsAction, _showOptionsAction);
                // The focus listener goes on the inner text field, the component that actually
                // receives focus.
                textField.addFocusListener(_listeners);
                Dimension preferredSize = _searchField.getPreferredSize();
                // Maximum width is 250 and preferred width at least 250; for example a natural
                // width of 180 gives a preferred and maximum width of 250.
                _searchField.setMaximumSize(new Dimension(250,
                                                          preferredSize.height));
                _searchField.setPreferredSize(new Dimension(Math.max(preferredSize.width,
                                                                     250),
                                                            preferredSize.height));
                // Every edit rechecks the text as a regular expression and colours the field.
                _searchField.getTextField().getDocument().addDocumentListener(new DocumentListener() {
                    @Override
                    public void insertUpdate(DocumentEvent e) {
                        validateRegExp();
                    }
                    
                    @Override
                    public void removeUpdate(DocumentEvent e) {
                        validateRegExp();
                    }
                    
                    @Override
                    public void changedUpdate(DocumentEvent e) {
                        validateRegExp();
                    }
                });
                // Index 0 puts the search field first in the toolbar.
                toolbar.add(_searchField, 0);
                toolbar.addComponentListener(_listeners);
                // Listen to the view.
                codeEditor.addViewListener(_listeners);
                // The pane is set before the plugin is published on it, so any lookup that finds
                // this instance also sees its pane.
                _editorPane = editor;
                // Register on the editor pane.
                editor.putProperty(INCREMENTAL_SEARCH_PROPERTY, this);
            }
        }
    }
    
    /**
     * Deinstalling usually involves removing the listeners from the
     * editor pane or the UI components.
     *
     * @param editor
     * The editor pane. This property is not allowed to be null.
     */
    @Override
    public void deinstall(BasicEditorPane editor) {
        // Hides the tip, refocuses the field if it exists, removes the field and listeners from
        // the toolbar and view, and clears the pane property so activateSearch returns false
        // afterwards.
        hideTip();
        if (_searchField != null) {
            hideOptionPanel();
        }
        CodeEditor codeEditor = CodeEditor.getCodeEditor(editor);
        if (codeEditor != null) {
            Toolbar toolbar = codeEditor.getToolbar();
            if (toolbar != null) {
                toolbar.remove(_searchField);
                toolbar.removeComponentListener(_listeners);
            }
            codeEditor.removeViewListener(_listeners);
        }
        // Runs even when no code editor was found, so the property is always cleared.
        editor.putProperty(INCREMENTAL_SEARCH_PROPERTY, null);
    }
    
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
    }
    
    /**
     * Uses the error colour only when regular-expression search is on and Finder reports a syntax
     * error for the field text; otherwise the ComboBox foreground colour is used.
     */
    private void validateRegExp() {
        String findText = _searchField.getText();
        FindOptions findOptions = FindController.getFindOptions();
        if (findOptions.getRegexpSearch()) {
            PatternSyntaxException pse = Finder.isRegexpValid(findOptions, findText);
            if (pse == null) {
            _searchField.setForeground(UIManager.getColor("ComboBox.foreground"));
                    } else {
                        _searchField.setForeground(Colors.FIELD_ERROR_TEXT);
                    }
        } else {
            _searchField.setForeground(UIManager.getColor("ComboBox.foreground"));
        }
    }
    
    /**
     * @param text which is pass through the SearchField.setText. 
     */
    void setSearchFieldText(String text) {
        // Sets the field text through SearchField.setText with the same true flag used elsewhere
        // in this class.
        _searchField.setText(text, true);
    }

    /**
     * Single listener instance, so the same object can be added to and removed from each source.
     */
    private Listeners _listeners = new Listeners();
    /**
     * Per-character match history used by navigate; its size equals the length of the last text
     * that navigate searched, and clearStack empties it.
     */
    private ArrayList<StackEntry> _stack = new ArrayList<StackEntry>();
    /**
     * Set by install and used by every search and navigation step.
     */
    private BasicEditorPane _editorPane;
    private SearchField _searchField;
    /**
     * Null whenever no not-found tip is showing; whenCancel uses this to decide what Escape does.
     */
    private Popup _notFoundPopup;
    // Use a singleton option panel, so the settings
    // will be shared among all incremental searches.
    private IncrementalOptionPopup _optionPopup;
    /**
     * Created in install and shared by the field's pop-down button and the popup's key bindings.
     */
    private Action _showOptionsAction;
    /**
     * Key under which install stores this plugin on the editor pane.
     */
    private static final String INCREMENTAL_SEARCH_PROPERTY =
        "incremental_search_property";
}
