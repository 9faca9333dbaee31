/*
 * Runs an incremental find palette over the focused editor pane. showDialog builds a floating
 * palette with one text field, maps the configured forward and backward shortcuts plus Up, Down,
 * Enter and Escape to four action keys, records the caret and view as restore points, and installs
 * a highlight plugin. Each edit of the field re-runs doSearch through the document listener, which
 * finds the text from the anchor, the last match or the selection, selects it, and reports wrap or
 * not-found in the message label. Enter and Escape reach cleanUp through hideDialog, and closing
 * the palette any other way reaches it through ancestorRemoved. The palette, field, key handler
 * and context are live only between showDialog and cleanUp, while the rectangles, plugin, location
 * and size persist for later searches.
 */
package oracle.ide.ceditor.find;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeNavigationPoint;
import oracle.ide.config.IdeSettings;
import oracle.ide.help.HelpSystem;
import oracle.ide.keyboard.KeyStrokeMap;
import oracle.ide.keyboard.KeyStrokeOptions;
import oracle.ide.keyboard.KeyStrokes;
import oracle.ide.navigation.NavigationManager;
import oracle.javatools.editor.ActionInvoker;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;
import oracle.javatools.editor.keys.MultiKeyHandler;
import oracle.javatools.editor.keys.MultiKeymap;
import oracle.javatools.editor.plugins.FindHighlightPlugin;
import oracle.javatools.ui.ghost.GhostPalette;
import oracle.javatools.ui.ghost.UIConstants;
import oracle.javatools.ui.search.SearchFieldBorder;

/**
 * Acts as the key-action target, the field's document listener and the palette's ancestor listener
 * at once, so one instance holds all state of the search in progress.
 */
final class ISearchDialog implements ActionInvoker, DocumentListener,
                                     AncestorListener
{
    /**
     * Readable names for the boolean arguments of hideDialog and cleanUp; callers write
     * !REQUEST_FOCUS for false.
     */
    private static final boolean RESTORE = true;
    private static final boolean NO_RESTORE = false;
    private static final boolean REQUEST_FOCUS = true;

    
    /**
     * Non-null only while a search is open; cleanUp sets it to null, and showDialog and
     * ancestorRemoved test it to tell whether a palette is live.
     */
    private GhostPalette ghostPanel;
    /**
     * Every search method reads this context's view as a BasicEditorPaneContainer;
     * detachSearchEditor sets it to null, so searching after detach is not possible.
     */
    private Context searchContext;
    /**
     * Created once on the first showDialog, installed into each searched editor and removed again
     * in detachSearchEditor.
     */
    private FindHighlightPlugin findPlugin;
    
    private JTextField searchField;
    private JLabel messageLabel;
    
    /**
     * Picks the scan direction passed to findText and which direction-specific branch runs in
     * doSearch, searchForward and searchBackward.
     */
    private Direction searchDirection;
    /** Anchor offset used when resetting (single carat) for restarts */
    private int anchorOffset;
    /** Anchor visibility rect used when resetting (single carat) for restarts */
    private Rectangle anchorRect;
    /** The last sucessfully found offset */
    private int lastFoundOffset;
    
    /** The offset to navigate to if cancelled */
    private int originalOffset;
    /** The visibility rect to anchor to if cancelled */
    private Rectangle originalRect;
    
    /**
     * Routes keys typed in the search field to invokeAction; replaced on every show and
     * deinstalled in cleanUp.
     */
    private MultiKeyHandler keyHandler;

    /** Controller that launched this search dialog */
    private FindController controller;

    /** Avoid beeping more than once per not found condition. */
    private boolean beepedForNotFound;
    /** Avoid beeping more than once per warping search to a start of buffer. */
    private boolean beepedForEndBuffer;
    
    /**
     * invokeAction compares action keys by reference, so the key map must be filled with these
     * same constants.
     */
    private static final String FORWARD_ACTION = "isearch-forward";
    private static final String BACKWARD_ACTION = "isearch-backward";
    private static final String OK_ACTION = "isearch-ok";
    private static final String CANCEL_ACTION = "isearch-cancel";
    
    
    /**
     * The controller, when not null, receives the final search text each time the editor is
     * detached.
     */
    ISearchDialog(FindController controller)
    {
        this.controller = controller;
    }
    
    public void performISearchForward(Context context)
    {
        showDialog(context, Direction.FORWARD);
    }

    public void performISearchBackward(Context context)
    {
        showDialog(context, Direction.BACKWARD);
    }
    
    /**
     * Either refocuses an open palette searching the same way, or replaces it, then records
     * restore points, wires the keys and listeners, and shows the new palette.
     */
    private void showDialog(Context context, Direction direction)
    {
        // The search always runs on whichever pane of the container has focus at this moment.
        BasicEditorPaneContainer container = (BasicEditorPaneContainer)context.getView();
        BasicEditorPane editor = container.getFocusedEditorPane();
        if (ghostPanel != null && ghostPanel.isShowing())
        {
            if (null != searchField)
            {
                if (direction == searchDirection)
                {
                    searchField.requestFocus();
                    return;
                }
                else
                {
                    // Switching direction drops the old palette without moving the caret or focus;
                    // the code below then builds a fresh one.
                    hideDialog(NO_RESTORE, !REQUEST_FOCUS);
                }
            }
        }
        ghostPanel = new GhostPalette(editor);
        // Closing by focus loss does not pass through invokeAction, so the ancestor listener added
        // next performs the cleanup in that case.
        ghostPanel.setHideOnLoseFocus(true);
        ghostPanel.addAncestorListener(this);
        ghostPanel.setMinimumSize(new Dimension(180, 74));
        
        HelpSystem hs = HelpSystem.getHelpSystem();
        // The help topic follows the direction the palette was opened with.
        hs.registerTopic(ghostPanel,
                         (direction == Direction.FORWARD
                          ? "f1_increfindforward_html"
                          : "f1_increfindbackward_html"));

        searchField = new JTextField(30);

        messageLabel = new JLabel();
        clearMessage();
        messageLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        messageLabel.putClientProperty(UIConstants.INSTRUCTION_LABEL, true);
        
        // SearchFieldBorder
        JPanel searchBorderPanel = new JPanel(new BorderLayout());
        SearchFieldBorder fieldBorder = new SearchFieldBorder();
        searchBorderPanel.setBorder(fieldBorder);
        fieldBorder.setForeground(UIConstants.getColor("ghost.panel.shadow",
                                                       UIConstants.Look.DARK));
        // The field's own border is removed because the enclosing panel draws the
        // SearchFieldBorder around it.
        searchField.setBorder(null);
        searchBorderPanel.add(searchField);
        
        // search string panel (searchField + messageLabel)
        JPanel controlPanel = new JPanel(new BorderLayout(0, 2));
        controlPanel.add(searchBorderPanel, BorderLayout.NORTH);
        controlPanel.add(messageLabel, BorderLayout.SOUTH);
        
        ghostPanel.setLayout(new BorderLayout());
        ghostPanel.add(controlPanel);
        
        // If you've used it, the same location is reused each time ISearch is
        // brought up in the current IDE instance.
        if (lastLocation != null)
        {
            // lastLocation is set in cleanUp, so after the first search the palette reopens where
            // this instance last closed it.
            ghostPanel.setLocation(lastLocation);
        }
        else
        {
            // Default position: directly under bottom left of the editor,
            // kept within the screen bounds.
            Point editorOrigin = editor.getLocationOnScreen();
            Rectangle visibleRect = new Rectangle();
            editor.computeVisibleRect(visibleRect);
            int xPos = editorOrigin.x;
            // Places the palette 10 pixels below the bottom edge of the editor's visible area.
            int yPos = editorOrigin.y + visibleRect.y + visibleRect.height + 10;
            Dimension screenSize = editor.getToolkit().getScreenSize();
            int dialogHeight = ghostPanel.getHeight();
            int dialogWidth = ghostPanel.getWidth();
            final int FUDGE_FACTOR = 30; // Whitespace margin for non-work
                                         // areas (like Windows task bar)
            yPos = Math.min(yPos, screenSize.height - dialogHeight - FUDGE_FACTOR);
            xPos = Math.min(xPos, screenSize.width - dialogWidth - FUDGE_FACTOR);
            ghostPanel.setLocation(xPos, yPos);
        }
        
        // Created once and reused by later searches
        if (null == originalRect)
        {
            // A null originalRect marks the first run; all three objects are then created together
            // and reused afterwards.
            originalRect = new Rectangle();
            anchorRect = new Rectangle();
            findPlugin = new FindHighlightPlugin();
        }
        
        IdeSettings ideSettings = Ide.getSettings();
        KeyStrokeOptions ksOptions = ideSettings.getKeyStrokeOptions();
        KeyStrokeMap ksMap = ksOptions.getGlobalKeyMap();
        
        // If the forward/reverse short cuts are unbound, we can't really
        // incrementally search.  Let the user know via scolding modal
        Integer iSearchForwardCmdId = Integer.valueOf(26);
        // Raw list whose elements are cast to KeyStrokes below.
        List iSearchForwardKeyStrokes =
            ksMap.getKeyStrokesFor(iSearchForwardCmdId);
        
        Integer iSearchBackwardCmdId = Integer.valueOf(27);
        List iSearchBackwardKeyStrokes =
            ksMap.getKeyStrokesFor(iSearchBackwardCmdId);

        // If either command id has no key strokes in the global key map, only a message dialog
        // appears and the method returns before any key, plugin or listener setup or showing.
        if (iSearchForwardKeyStrokes.size() == 0
            || iSearchBackwardKeyStrokes.size() == 0)
        {
            String missingShortcut = getMissingShortcutMessage();
            JOptionPane.showMessageDialog(editor, missingShortcut);
            return;
        }

        MultiKeymap multiKeymap = new MultiKeymap();
        
        // Turn the local key strokes into KeyStroke(s)
        {
            // Each binding may be a multi-key sequence, so its strokes are copied into an array
            // and the whole sequence is mapped to the action key.
            int numForward = iSearchForwardKeyStrokes.size();
            for (int i = 0; i < numForward; i++)
            {
                KeyStrokes ks = (KeyStrokes)iSearchForwardKeyStrokes.get(i);
                int numKeys = ks.getLength();
                KeyStroke[] keys = new KeyStroke[numKeys];
                for (int j = 0; j < numKeys; j++)
                    keys[j] = ks.getKeyStroke(j);
                multiKeymap.put(keys, numKeys, FORWARD_ACTION);
            }

            int numBackward = iSearchBackwardKeyStrokes.size();
            for (int i = 0; i < numBackward; i++)
            {
                KeyStrokes ks = (KeyStrokes)iSearchBackwardKeyStrokes.get(i);
                int numKeys = ks.getLength();
                KeyStroke[] keys = new KeyStroke[numKeys];
                for (int j = 0; j < numKeys; j++)
                    keys[j] = ks.getKeyStroke(j);
                multiKeymap.put(keys, numKeys, BACKWARD_ACTION);
            }
        }
        
        // Install backup navigation keyswords
        KeyStroke downKey = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0);
        KeyStroke upKey = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0);
        // Plain Down and Up step forward and backward whatever the configured shortcuts are.
        multiKeymap.put(downKey, FORWARD_ACTION);
        multiKeymap.put(upKey, BACKWARD_ACTION);
        
        // Root keys of accepting a match or cencelling
        KeyStroke enterKey =
            KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        KeyStroke escapeKey =
            KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        // Enter accepts the match and Escape cancels; invokeAction turns these into hideDialog
        // calls with and without restore.
        multiKeymap.put(enterKey, OK_ACTION);
        multiKeymap.put(escapeKey, CANCEL_ACTION);

        keyHandler = new MultiKeyHandler(multiKeymap);
        // From here keys in the field are dispatched to invokeAction on this instance.
        keyHandler.install(searchField, this);
        
        this.searchContext = context;

        // Original and anchor both start at the current caret and view; the anchor later moves on
        // direction switches, while the original is kept for Escape.
        editor.computeVisibleRect(originalRect);
        originalOffset = editor.getCaretPosition();
        editor.computeVisibleRect(anchorRect);
        anchorOffset = originalOffset;
        // -1 means no match yet in this session, which makes doSearch start from the anchor.
        lastFoundOffset = -1;
        // Seed the search field with initial text taken from the editor
        String editorText = Finder.getInitialText(editor);
        // A null from getInitialText leaves the field empty.
        if (null != editorText)
        {
            searchField.setText(editorText);
        }

        // Selecting the seeded text lets the first typed character replace it.
        searchField.selectAll();

        // Install find highlighter and start with no highlighting
        editor.installPlugin(findPlugin);
        findPlugin.clearFindHighlighting();

        setDirection(direction);
        Document document = searchField.getDocument();
        // The listener is added only after seeding the text, so the seeded text does not start a
        // search; only later edits do.
        document.addDocumentListener(this);

        clearMessage();

        // Size to the preferred size, or reuse the last size if there is one

        ghostPanel.pack();
        // pack gives the preferred size, which a size remembered by cleanUp then overrides.
        if (lastSize != null)
        {
            ghostPanel.setSize(lastSize);
        }

        // Focus is requested again after pending events run, because the palette may not accept
        // focus until it is fully shown.
        ghostPanel.show(false, REQUEST_FOCUS);
        // Request focus once pending events have been processed.
        SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    // The palette may be closed or replaced by the time this runs, hence the null
                    // and showing checks.
                    if (searchField != null && searchField.isShowing())
                    {
                        searchField.requestFocus();
                    }
                }
            });

        // Each new palette may beep once for not-found and once for a wrap.
        beepedForNotFound = false;
        beepedForEndBuffer = false;
    }

    /**
     * Ends the search; restoreOffset sends the caret back to where the search began and
     * requestFocus returns focus to the editor.
     */
    private void hideDialog(boolean restoreOffset, boolean requestFocus)
    {
        // Calling this with no palette open throws instead of silently doing nothing.
        if (null == ghostPanel)
        {
            throw new IllegalStateException("Cannot hide null dialog");
        }
        
        // A visible palette is faded out without the ancestorRemoved cleanup, so the cleanup
        // below keeps the restore and focus requests.
        if (ghostPanel.isVisible())
        {
            searchField.selectAll();
            // Removing the listener first keeps ancestorRemoved from running cleanUp a second
            // time, with different flags, once the fade removes the palette.
            ghostPanel.removeAncestorListener(this);
            ghostPanel.fadeInOut(false);
        }
        cleanUp(restoreOffset, requestFocus);
    }

    /**
     * Detaches first because detachSearchEditor still reads searchField and searchContext; only
     * afterwards are the field and palette dropped.
     */
    private void cleanUp(boolean restoreOffset, boolean requestFocus)
    {
        detachSearchEditor(restoreOffset, requestFocus);
        
        // Remember location and size of the panel
        lastLocation = ghostPanel.getLocation();
        // Location and size are saved for the next showDialog of this instance.
        lastSize = ghostPanel.getSize();
        
        Document document = searchField.getDocument();
        document.removeDocumentListener(this);
        // Clears highlights left by the last findText call.
        findPlugin.clearFindHighlighting();

        ghostPanel = null;
        searchField = null;
        
        // Deinstalling stops further key dispatch to invokeAction; showDialog installs a new
        // handler next time.
        keyHandler.deinstall();
        keyHandler = null;
    }
    
    private void detachSearchEditor(boolean restoreOffset,
                                    boolean requestFocus)
    {
        BasicEditorPaneContainer searchContainer =
            ((BasicEditorPaneContainer)searchContext.getView());
        BasicEditorPane searchEditor = searchContainer.getFocusedEditorPane();
        // With no focused pane, plugin removal, caret handling, the controller update and focus
        // are all skipped.
        if (searchEditor == null)
            return; // Detached prematurely?

        searchEditor.deinstallPlugin(findPlugin);
        if (restoreOffset)
        {
            // Cancel path: scroll back to the view and caret recorded in showDialog.
            searchEditor.scrollRectToVisible(originalRect);
            searchEditor.setCaretPosition(originalOffset);
        }
        else
        {
            // Try to leave the cursor at a good location (without scrolling)
            {
                // Accept path: the caret stays on the match and a navigation point for the search
                // context goes through the navigation manager, or navigates directly when there is
                // none.
                NavigationManager mgr = 
                    NavigationManager.getNavigationManager();

                // Navigate the focus manager somewhere reasonable
                CodeNavigationPoint point = new CodeNavigationPoint();
                point.setContext(searchContext);

                // A failed navigation is printed and ignored so the rest of detaching still runs.
                try
                {
                    if (mgr != null)
                    {
                        mgr.navigateTo(point);
                    }
                    else
                    {
                        point.navigate();
                    }
                }
                catch (Exception e)
                {
                    // skipping this navigation...
                    e.printStackTrace();
                }
            }
        }

        if (null != controller)
        {
            // Must run before cleanUp nulls searchField.
            String text = searchField.getText();
            controller.updateSearchText(text);
        }
            
        if (requestFocus)
            searchEditor.requestFocus();

        searchContext = null;
    }

    private enum Direction
    {
        FORWARD,
        BACKWARD
    }
    
    /**
     * Returns true if any character is upper case, e.g. "fooBar" gives true, while "foo" and an
     * empty string give false.
     */
    private boolean containsUpperCase(String text)
    {
        int length = text.length();
        for (int i = 0; i < length; i++)
        {
            char c = text.charAt(i);
            if (Character.isUpperCase(c))
                return true;
        }
        
        return false;
    }

    /**
     * Kept per instance, so the remembered position and size outlive each palette.
     */
    private Point     lastLocation = null;
    private Dimension lastSize = null;

    /**
     * Start points for doSearch: the anchor, the current match while the text is being edited, or
     * one step past it for next and previous.
     */
    private static final int FROM_ANCHOR = 1;
    private static final int FROM_CURRENT = 2;
    private static final int FROM_NEXT = 3;

    /**
     * One-character searches still select a match but do not highlight the other occurrences.
     */
    private static final int MINIMUM_LENGTH_TO_HIGHLIGHT = 2;

    /**
     * Search for string text in document specified.
     */
    private void doSearch(int from)
    {
        // Finds the field text from the chosen start point, with one wrap to the buffer edge,
        // selects the match and updates messages and beeps.
        clearMessage();
        
        String searchText = searchField.getText();

        BasicEditorPaneContainer searchContainer =
            (BasicEditorPaneContainer)searchContext.getView();

        BasicEditorPane searchEditor = searchContainer.getFocusedEditorPane();

        Document document = searchEditor.getDocument();
        // Last valid character offset, used as the start for a backward wrap and as the clamp
        // limit.
        int documentEnd = document.getLength() - 1;
        
        // don't search for an empty string
        // reset back to starting point
        if (searchText.length() == 0)
        {
            // An empty field returns the editor to the anchor and forgets the last match.
            searchEditor.scrollRectToVisible(anchorRect);
            searchEditor.setCaretPosition(anchorOffset);
            lastFoundOffset = -1;
            findPlugin.clearFindHighlighting();
            return;
        }

        // If there are any upper case letters in what you typed,
        // then case-sensitive matching is assumed; the view and the searching
        // will work this way until the searched string becomes all lower case.
        boolean matchCase = containsUpperCase(searchText);
        // findText is told not to wrap; the second findText call below performs the wrap here.
        boolean searchForward = (searchDirection == Direction.FORWARD);
        boolean wrapAround = false;
        boolean highlightOccurrences = (searchText.length() >= MINIMUM_LENGTH_TO_HIGHLIGHT);
        int startOffset;
        switch (from)
        {
        case FROM_ANCHOR:
            startOffset = anchorOffset;
            break;
        // Runs on each edit, so the match can grow or shrink in place instead of jumping to the
        // next one.
        case FROM_CURRENT:
            // i.e., adjusting end of search string
            if (lastFoundOffset == -1)
            {
                startOffset = anchorOffset;
            }
            else if (searchDirection == Direction.FORWARD)
            {
                // searching forward restarts at the last match
                startOffset = lastFoundOffset;
            }
            else
            {
                // Don't re-search a selection that might grow as
                // a result of typing.  However, if the selection
                // grow, take that away from the offset.  OTHERWISE,
                // If the selection shrinks, conversely add it to
                // the offset,
                int selectionStart = searchEditor.getSelectionStart();
                int selectionEnd = searchEditor.getSelectionEnd();
                int oldLength = selectionEnd - selectionStart;
                int newLength = searchText.length();
                // Example: selection 10 to 13 (length 3) and a fourth character typed gives 13 +
                // (4 - 3) = 14, then clamped to between 0 and documentEnd.
                startOffset = selectionEnd + (newLength - oldLength);

                // Prevent negative offset exceptions
                startOffset = Math.max(0, startOffset);

                // Keep the offset within the document
                startOffset = Math.min(startOffset, documentEnd);
            }
            break;
        case FROM_NEXT:
            // i.e., up/down arrow
            if (lastFoundOffset == -1)
            {
                startOffset = anchorOffset;
            }
            else if (searchDirection == Direction.FORWARD)
            {
                // Plus one so a forward next does not find the same match again.
                startOffset = lastFoundOffset + 1;
            }
            else
            {
                // One before the selection end, so a backward next moves past the current match.
                startOffset = searchEditor.getSelectionEnd() - 1;
            }

            break;
        default:
            throw new IllegalStateException("unknown from: " + from);
        }

        boolean notFound = false;
        boolean wrappedAround = false;
        
        int nextOffset = findPlugin.findText(searchText, 
                                             startOffset, 
                                             searchForward, 
                                             matchCase, 
                                             wrapAround,
                                             false,
                                             highlightOccurrences
                                             );

        // No match from the start point: retry once from offset 0 going forward or documentEnd
        // going backward.
        if (nextOffset == -1)
        {
            // If not found, restart from the start or end of the buffer
            wrappedAround = true;
            
            // not found
            notFound = true;
            
            // notFound stays true unless this retry finds a match.
            startOffset = (searchDirection == Direction.FORWARD ? 0
                                                                : documentEnd);
            
            nextOffset = findPlugin.findText(searchText,
                                             startOffset,
                                             searchForward,
                                             matchCase,
                                             wrapAround,
                                             false,
                                             highlightOccurrences
                                             );
        }
        
        if (nextOffset != -1)
        // If found
        {
            // The first wrapped hit only beeps and shows the end- or start-of-buffer message
            // without moving the caret; the next request, with the flag set, moves to the wrapped
            // match.
            if (wrappedAround && !beepedForEndBuffer)
            {
                beepedForEndBuffer = true;
                // search wrapped: beep and show a message
                searchEditor.getToolkit().beep();
                String message = (searchDirection == Direction.FORWARD
                                  ? getEndBufferMessage()
                                      : getStartBufferMessage());
                showMessage(message);
                // Clearing wrappedAround keeps the wrapped message below from replacing the buffer
                // message just shown.
                wrappedAround = false; // Sneak in so we don't hide the
                                       // Wrapping back message
            }
            else
            {
                // Caret to the match start, then moved to its end, so the match is selected and
                // centred.
                searchEditor.setCaretPositionCenter(nextOffset);
                searchEditor.moveCaretPositionCenter(nextOffset + searchText.length());
                lastFoundOffset = nextOffset;
                beepedForEndBuffer = false;
            }
            
            beepedForNotFound = false;
            notFound = false;
        }
        
        if (notFound)
        {
            // Beeps only on the first failure in a row; a later match clears the flag.
            if (!beepedForNotFound)
                searchEditor.getToolkit().beep();
            
            showMessage(getNotFoundMessage());
            
            beepedForNotFound = true;
        }
        else if (wrappedAround)
        {
            // Reached when a wrapped match was actually selected, because the buffer beep had
            // already happened.
            showMessage(getWrappedMessage());
        }
    }

    private void searchForward()
    {
        // When the direction was backward, the first press only flips direction and re-anchors at
        // the last match; the search itself happens on the next press.
        if (searchDirection == Direction.BACKWARD)
        {
            setDirection(Direction.FORWARD);
            
            if (lastFoundOffset != -1)
            {
                BasicEditorPaneContainer searchContainer =
                    (BasicEditorPaneContainer)searchContext.getView();

                BasicEditorPane searchEditor = searchContainer.getFocusedEditorPane();

                // Anchor at the last match so that switching direction
                // back and forth returns to the same occurrence
                anchorOffset = lastFoundOffset;
                searchEditor.computeVisibleRect(anchorRect);
            }
            
            clearMessage();
        }
        else
            doSearch(FROM_NEXT);
    }
    
    private void searchBackward()
    {
        // When the direction was forward, the first press only flips direction and anchors at the
        // current selection end; the following press searches backward.
        if (searchDirection == Direction.FORWARD)
        {
            setDirection(Direction.BACKWARD);
            
            if (lastFoundOffset != -1)
            {
                BasicEditorPaneContainer searchContainer =
                    (BasicEditorPaneContainer)searchContext.getView();

                BasicEditorPane searchEditor = searchContainer.getFocusedEditorPane();

                // Anchor at the end of the current selection
                anchorOffset = searchEditor.getSelectionEnd();
                searchEditor.computeVisibleRect(anchorRect);
            }
            
            clearMessage();
        }
        else
            doSearch(FROM_NEXT);
    }

    /**
     * Needs a live ghostPanel, since the title is set on it.
     */
    private void setDirection(Direction direction)
    {
        searchDirection = direction;
        
        // The default case can only be reached if Direction gains a new constant.
        String title = null;
        switch (direction)
        {
        case FORWARD:
            title = Bundle.get("ISEARCH_FORWARD_TITLE");
            break;
        case BACKWARD:
            title = Bundle.get("ISEARCH_BACKWARD_TITLE"); 
            break;
        default:
            throw new IllegalStateException("unknown direction: " + direction);
        }
        
        ghostPanel.setTitle(title);
    }

    private String getNotFoundMessage()
    {
        return Bundle.get("ISEARCH_MESSAGE_NOT_FOUND");
    }
    
    private String getWrappedMessage()
    {
        return Bundle.get("ISEARCH_MESSAGE_WRAPPED"); 
    }
    
    private String getEndBufferMessage()
    {
        return Bundle.get("ISEARCH_END_OF_BUFFER"); 
    }
    
    private String getStartBufferMessage()
    {
        return Bundle.get("ISEARCH_START_OF_BUFFER");
    }
    
    private String getMissingShortcutMessage()
    {
        return Bundle.get("ISEARCH_MESSAGE_MISSING_SHORTCUTS");
    }

    private void showMessage(String message)
    {
        messageLabel.setText(message);
    }
    
    private void clearMessage()
    {
        // A single space instead of an empty string keeps a line of text in the label when no
        // message is shown.
        messageLabel.setText(" ");
    }

    //
    // Interface:  DocumentListener
    //
    
    public void insertUpdate(DocumentEvent event)
    {
        // Editing the text clears the end-of-buffer flag so a wrap with the new text beeps again,
        // then searches from the current match.
        beepedForEndBuffer = false;
        doSearch(FROM_CURRENT);
    }

    public void removeUpdate(DocumentEvent event)
    {
        beepedForEndBuffer = false;
        doSearch(FROM_CURRENT);
    }

    /**
     * Attribute changes leave the text unchanged, so no search is needed.
     */
    public void changedUpdate(DocumentEvent event)
    {
    }
    
    //
    // Interface:  ActionInvoker
    //
    
    public void invokeAction(String actionKey)
    {
        // Enter keeps the caret at the match and Escape restores the original offset; both send
        // focus back to the editor.
        if (actionKey == FORWARD_ACTION)
            searchForward();
        else if (actionKey == BACKWARD_ACTION)
            searchBackward();
        else if (actionKey == OK_ACTION)
            hideDialog(NO_RESTORE, REQUEST_FOCUS);
        else if (actionKey == CANCEL_ACTION)
            hideDialog(RESTORE, REQUEST_FOCUS);
        else
            throw new IllegalStateException("unknown action: " + actionKey);
    }
    

    //
    // Interface:  AncestorListener
    //
    
    public void ancestorRemoved(AncestorEvent event)
    {
        // A null ghostPanel means hideDialog already cleaned up; otherwise the palette closed by
        // other means, and cleanup runs without restore or focus.
        if (null != ghostPanel)
        {
            // Clean up once the palette is removed, regardless
            // of how it was closed.
            ghostPanel.removeAncestorListener(this);
            cleanUp(NO_RESTORE, !REQUEST_FOCUS);
        }
    }
    
    public void ancestorAdded(AncestorEvent event)
    {
    }
    
    public void ancestorMoved(AncestorEvent event)
    {
    }
}
