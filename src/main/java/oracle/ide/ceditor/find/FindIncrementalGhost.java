/*
 * Runs an incremental search in the focused code editor from a small floating palette with a text
 * field and a message line. showDialog builds the palette and maps the user's global
 * incremental-search shortcuts, Up/Down, Enter and Escape to action keys that come back through
 * invokeAction. It records the caret and visible area as both the original and the anchor
 * position, then shows the palette. Each edit of the field reruns doSearch through the document
 * listener, and the direction keys step to the next match through searchForward or searchBackward.
 * The session ends in cleanUp, reached from hideDialog (Enter, Escape, direction change) or from
 * ancestorRemoved when the palette goes away. cleanUp restores or keeps the caret, remembers the
 * palette's location and size for the next session, and removes highlights, listeners and the key
 * handler.
 */
package oracle.ide.ceditor.find;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.IdeSettings;
import oracle.ide.keyboard.KeyStrokeMap;
import oracle.ide.keyboard.KeyStrokeOptions;
import oracle.ide.keyboard.KeyStrokes;
import oracle.javatools.editor.ActionInvoker;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;
import oracle.javatools.ui.ghost.GhostPalette;
import oracle.javatools.ui.ghost.UIConstants;
import oracle.javatools.ui.search.SearchFieldBorder;

/**
 * An incremental search action, implemented with the Ghost Panel.
 *
**/
final class FindIncrementalGhost
       implements ActionInvoker,
                  javax.swing.event.DocumentListener,
                  javax.swing.event.AncestorListener
{
  /**
   * RESTORE and NO_RESTORE name the restoreOffset argument of hideDialog and cleanUp; true puts
   * the caret and view back where they were before the search started.
   */
  private static final boolean RESTORE = true;
  private static final boolean NO_RESTORE = false;

  /**
   * There is no NO_REQUEST_FOCUS constant; callers pass !REQUEST_FOCUS when the editor should not
   * take focus back.
   */
  private static final boolean REQUEST_FOCUS = true;

  /**
   * The controller is only tested for null, in detachSearchEditor, where a non-null controller
   * means the search text is added to the find history.
   */
  FindIncrementalGhost(final FindController controller)
  {
    super();
    _controller = controller;
  }
  
  /**
   * The context's view must be a BasicEditorPaneContainer, or the cast in showDialog throws
   * ClassCastException.
   */
  public void performISearchForward(final Context context)
  {
    showDialog(context, Direction.FORWARD);
  }

  public void performISearchBackward(final Context context)
  {
    showDialog(context, Direction.BACKWARD);
  }

  /**
   * Builds a new palette, text field and key handler on every call that gets past the early
   * return; nothing but the last location and size, and the two reusable rectangles, carries over
   * from an earlier session.
   */
  private void showDialog(final Context context, final Direction direction)
  {
    final BasicEditorPaneContainer container;
    container = (BasicEditorPaneContainer)context.getView();
    final BasicEditorPane editor;
    editor = container.getFocusedEditorPane();
    
    // If the dialog is already showing, bring it to the front.
    if (_ghostPanel != null && _ghostPanel.isShowing() && _searchField != null)
    {
      // Same direction while already showing: only refocus the field, keeping the typed text and
      // the current match.
      if (direction == _searchDirection)
      {
        _searchField.requestFocus();
        return;
      }
      else
      {
        // Opposite direction: end the current session keeping the caret at the last match and
        // without focusing the editor, then fall through to build a new palette for the new
        // direction.
        hideDialog(NO_RESTORE, !REQUEST_FOCUS);
      }
    }

    _ghostPanel = new GhostPalette(editor);
    // The palette closes itself when it loses focus; the ancestor listener added next lets
    // ancestorRemoved run cleanUp when it leaves without Enter or Escape.
    _ghostPanel.setHideOnLoseFocus(true);
    _ghostPanel.addAncestorListener(this);
    _ghostPanel.setMinimumSize(new Dimension(180, 74));
    oracle.ide.help.HelpSystem.getHelpSystem().registerTopic(_ghostPanel,
                 (direction == Direction.FORWARD ? 
                   "f1_increfindforward_html" : "f1_increfindbackward_html"));

    
    // Create the control panel.
    _searchField = new JTextField(30);
    _messageLabel = new JLabel();
    // Giving the label its one-space text before packing lets it take one line of height in the
    // layout.
    clearMessage();
    _messageLabel.setHorizontalTextPosition(SwingConstants.LEFT);
    _messageLabel.putClientProperty(
                    UIConstants.INSTRUCTION_LABEL,
                    true);
    final JPanel searchBorder;
    searchBorder = new JPanel(new BorderLayout());
    {
      final SearchFieldBorder border;
      border = new SearchFieldBorder();
      searchBorder.setBorder(border);
      border.setForeground(UIConstants.getColor("ghost.panel.shadow",
                                         UIConstants.Look.DARK));
      // The border is drawn by the wrapping panel, so the field's own border is removed to avoid
      // drawing two.
      _searchField.setBorder(null);
    }
    searchBorder.add(_searchField);

    final JPanel controlPanel;
    controlPanel = new JPanel(new BorderLayout(0, 2));
    controlPanel.add(searchBorder, BorderLayout.NORTH);
    controlPanel.add(_messageLabel, BorderLayout.SOUTH);

    _ghostPanel.setLayout(new BorderLayout());
    _ghostPanel.add(controlPanel);
    // This first pack gives the palette its preferred size, which the placement code below reads
    // with getWidth and getHeight.
    _ghostPanel.pack();

    // Make sure that the dialog is on the screen.
    if (_lastLocation != null)
    {
      _ghostPanel.setLocation(_lastLocation);
    }
    else
    {
      final Point location;
      location = editor.getLocationOnScreen();

      final Rectangle viewRect;
      viewRect = new Rectangle();
      editor.computeVisibleRect(viewRect);
      
      {
        int x;
        int y;
        // Place the glass panel just below the editor's visible area.
        x = location.x;
        // viewRect is in editor coordinates, so adding it to the editor's screen location gives
        // the screen bottom of the visible area; e.g. editor at y=100 with visible rect y=500,
        // height=400 gives y=100+500+400+10=1010.
        y = location.y + viewRect.y + viewRect.height + 10;
        final Dimension size;
        size = editor.getToolkit().getScreenSize();
        final int FUDGE_FACTOR = 30;
        final int height;
        height = _ghostPanel.getHeight();
        // Clamps only against the bottom and right screen edges: with a 1080-pixel screen and a
        // 74-pixel palette, y becomes min(1010, 1080-74-30)=976. Nothing stops x or y from being
        // negative.
        y = Math.min(y, (size.height - height - FUDGE_FACTOR));
        final int width;
        width = _ghostPanel.getWidth();
        x = Math.min(x, (size.width - width - FUDGE_FACTOR));
        _ghostPanel.setLocation(x, y);
      }
    }
    
    // Allocated once and kept across sessions; computeVisibleRect fills them in place each time.
    if (_originalRect == null)
    {
      _originalRect = new Rectangle();
      _anchorRect = new Rectangle();
    }
    
   
    final IdeSettings ideSettings;
    ideSettings = Ide.getSettings();
    final KeyStrokeOptions ksOptions;
    ksOptions = ideSettings.getKeyStrokeOptions();
    final KeyStrokeMap ksMap;
    ksMap = ksOptions.getGlobalKeyMap();
    final Integer iSearchForwardCmdId;
    // The command ids are used as they stand to look up the user's key bindings in the global key
    // map; each list holds KeyStrokes entries.
    iSearchForwardCmdId = 26;
    final List iSearchForwardKeyStrokes;
    iSearchForwardKeyStrokes = ksMap.getKeyStrokesFor(iSearchForwardCmdId);
    final Integer iSearchBackwardCmdId;
    iSearchBackwardCmdId = 27;
    final List iSearchBackwardKeyStrokes;
    iSearchBackwardKeyStrokes = ksMap.getKeyStrokesFor(iSearchBackwardCmdId);
    // Without a binding for both directions the method shows a message and returns before the key
    // handler, document listener or focus are set up, so the palette is never shown.
    if (
          (iSearchForwardKeyStrokes.size() == 0) 
           || 
          (iSearchBackwardKeyStrokes.size() == 0)
       )
    {
      final String missingShortcut;
      missingShortcut = getMissingShortcutMessage();
      JOptionPane.showMessageDialog(editor, missingShortcut);
      return;      
    }

    
    // Setup keymap to process the user's selected shortcuts for
    // incremental search.
    final oracle.javatools.editor.keys.MultiKeymap multiKeymap;
    multiKeymap = new oracle.javatools.editor.keys.MultiKeymap();
    final int numForward;
    numForward = iSearchForwardKeyStrokes.size();
    // Each KeyStrokes may be a sequence of several strokes; it is copied into an array so the
    // MultiKeymap can match the whole sequence. The backward loop below has the same shape.
    for (int i = 0; i < numForward; i++)
    {
      final KeyStrokes ks;
      ks = (KeyStrokes)iSearchForwardKeyStrokes.get(i);
      final int numKeys;
      numKeys = ks.getLength();
      final KeyStroke[] keys;
      keys = new KeyStroke[numKeys];
      for (int j = 0; j < numKeys; j++)
      {
        final KeyStroke key;
        key = ks.getKeyStroke(j);
        keys[j] = key;
      }
      multiKeymap.put(keys, numKeys, ACTION_KEY_INCR_FORWARD_SEARCH);
    }
    final int numBackward;
    numBackward = iSearchBackwardKeyStrokes.size();
    for (int i = 0; i < numBackward; i++)
    {
      final KeyStrokes ks;
      ks = (KeyStrokes)iSearchBackwardKeyStrokes.get(i);
      final int numKeys;
      numKeys = ks.getLength();
      final KeyStroke[] keys;
      keys = new KeyStroke[numKeys];
      for (int j = 0; j < numKeys; j++)
      {
        final KeyStroke key;
        key = ks.getKeyStroke(j);
        keys[j] = key;
      }
      multiKeymap.put(keys, numKeys, ACTION_KEY_INCR_BACKWARD_SEARCH);
    }
    
    // Use Down-arrow to move the search forward, and Up-arrow to
    // move the search backward.
    final KeyStroke searchForwardKey;
    // Down and Up are bound on top of the user's shortcuts, so stepping works even with
    // multi-stroke bindings.
    searchForwardKey = KeyStroke.getKeyStroke("DOWN");
    final KeyStroke searchBackwardKey;
    searchBackwardKey = KeyStroke.getKeyStroke("UP");
    multiKeymap.put(searchForwardKey, ACTION_KEY_INCR_FORWARD_SEARCH);
    multiKeymap.put(searchBackwardKey, ACTION_KEY_INCR_BACKWARD_SEARCH);
    

    final KeyStroke enterKey;
    enterKey = KeyStroke.getKeyStroke("ENTER");
    final KeyStroke escapeKey;
    escapeKey = KeyStroke.getKeyStroke("ESCAPE");
    // Enter closes keeping the caret at the match; Escape closes and restores the caret and view
    // from before the search.
    multiKeymap.put(enterKey, ACTION_KEY_OK);
    multiKeymap.put(escapeKey, ACTION_KEY_CANCEL);
    
    _keyHandler = new oracle.javatools.editor.keys.MultiKeyHandler(multiKeymap);
    // Passing this as the invoker sends every matched key sequence to invokeAction.
    _keyHandler.install(_searchField, this);
    
    // Initialize the search.
    _searchContext = context;
    // Original and anchor start equal; the original is used only when Escape restores, while the
    // anchor moves when the direction switches and is where an empty field returns to.
    editor.computeVisibleRect(_originalRect);
    _originalOffset = editor.getCaretPosition();
    editor.computeVisibleRect(_anchorRect);
    _anchorOffset = _originalOffset;
    // -1 means no match yet in this session; doSearch and the direction switches test for it.
    _lastFoundOffset = -1;
    
    final String editorText;
    // The field is seeded with the word at the caret and fully selected, so typing replaces it.
    // The listener is added only after setText, so the seed does not trigger a search.
    editorText = oracle.javatools.editor.Utilities.getCurrentWord(editor);
    if (editorText != null)
    {
      _searchField.setText(editorText);
    }
    _searchField.selectAll();
    // setDirection sets the palette title, so it needs the palette created above.
    setDirection(direction);
    final javax.swing.text.Document document;
    document = _searchField.getDocument();
    document.addDocumentListener(this);
    clearMessage();


    // Now that everything is set up, display the glass panel.
    _ghostPanel.pack();
    if (_lastSize != null)
    {
      _ghostPanel.setSize(_lastSize);
    }
    _ghostPanel.show(
                    false, REQUEST_FOCUS);

    // Request focus later on the event dispatch thread.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (_searchField != null && _searchField.isShowing())
        {
          _searchField.requestFocus();
        }
      }
    });
    
    // Beep flags start cleared so the first failure or wrap in a session beeps.
    _beepedForNotFound = false;
    _beepedForEndBuffer = false;
  }
  
  /**
   * Throws if no session is open. When the palette is visible its ancestor listener is removed
   * before the fade-out, so ancestorRemoved does not run a second cleanUp with restore and focus
   * off.
   */
  private void hideDialog(final boolean restoreOffset,
                          final boolean requestFocus)
  {
    if (_ghostPanel == null)
    {
      throw new IllegalStateException("Cannot hide null dialog");
    }
    // A visible panel is faded out without the ancestorRemoved cleanup, so the cleanup below
    // keeps the restore and focus requests.
    if (_ghostPanel.isVisible())          
    { 
      _searchField.selectAll();
      _ghostPanel.removeAncestorListener(this);
      _ghostPanel.fadeInOut(false);
    }      
    cleanUp(restoreOffset, requestFocus);
  }

  /**
   * Order matters: detachSearchEditor reads _searchField and _searchContext, so it runs before the
   * fields are nulled, and it sets _searchContext to null itself.
   */
  private void cleanUp(final boolean restoreOffset,
                       final boolean requestFocus)
  {
    final BasicEditorPaneContainer container;
    container = (BasicEditorPaneContainer)_searchContext.getView();
    final BasicEditorPane editor;
    // The editor is fetched here because the context is gone once detachSearchEditor returns.
    editor = container.getFocusedEditorPane();
    detachSearchEditor(restoreOffset, requestFocus);

    // Saved location and size are reused by the next showDialog.
    _lastLocation = _ghostPanel.getLocation();
    _lastSize = _ghostPanel.getSize();
    final javax.swing.text.Document document;
    document = _searchField.getDocument();
    document.removeDocumentListener(this);
    oracle.javatools.editor.find.Finder.clearHighlights(editor);
    // A null _ghostPanel marks the session as closed; ancestorRemoved tests it so cleanup runs
    // once.
    _ghostPanel = null;
    _searchField = null;
    _keyHandler.deinstall();
    _keyHandler = null;      
  }

  /**
   * Leaves the editor either restored or at the last match, saves the search text to history,
   * optionally focuses the editor and ends the session.
   */
  private void detachSearchEditor(final boolean restoreOffset,
                                  final boolean requestFocus)
  {
    final BasicEditorPaneContainer container;
    container = (BasicEditorPaneContainer)_searchContext.getView();
    final BasicEditorPane editor;
    editor = container.getFocusedEditorPane();
    // Returning here also skips the history save and the focus request, and leaves _searchContext
    // set.
    if (editor == null)
    {
      // The view closed while the incremental search was still
      // running.
      return;
    }
    
    if (restoreOffset)
    {
      // Restore the view and caret from before the search.
      editor.scrollRectToVisible(_originalRect);
      editor.setCaretPosition(_originalOffset);
    }
    else
    {
      // Keeping the result: if the editor has a find toolbar controller, the caret position is
      // handed to its navigate; otherwise the selection is dropped.
      final FindToolbarController findToolbarController;
      findToolbarController = AbstractFindToolbarController.getFindController(editor);
      if (findToolbarController != null)
      {
        findToolbarController.navigate(editor.getCaretPosition(), 0);
      }
      else
      {
        // After a match the caret sits at the match end, because doSearch moves it there last, so
        // the selection collapses to just after the match.
        editor.select(editor.getCaretPosition(), 
                      editor.getCaretPosition());
        // Make sure we can see the caret.
        editor.ensureCaretVisible();
      }
    }
    
    // Save the last search.
    if (_controller != null)
    {
      final String text;
      text = _searchField.getText();
      FindController.getFindOptions().updateHistory(true,
                                                    text);
    }
    
    if (requestFocus)
    {
      editor.requestFocus(); // Make sure the editor has the focus!
    }
    // Nulling the context ends the session; every search method reads it for the editor.
    _searchContext = null;    
  }

  /**
   * Direction of the incremental search; it picks the palette title, the stepping start point and
   * where the wrapped retry begins.
   */
  private enum Direction
  {
    FORWARD,
    BACKWARD;
  }
  
  /**
   * Returns true if the string contains any upper case characters since
   * Incremental Search engages case sensitivity if even one upper case
   * character appears anywhere in the string.
   */
  private boolean containsUpperCase(final String str)
  {
    final int length;
    length = str.length();
    for (int i = 0; i < length; i++)
    {
      final char c;
      c = str.charAt(i);
      if (Character.isUpperCase(c))
      {
        return true;
      }
    }
    return false;
  }
  
 /**
  * Palette geometry kept between sessions; null until the first cleanUp, so the first showDialog
  * computes a position and uses the packed size.
  */
 private Point _lastLocation = null;
 private Dimension _lastSize = null;
 
  /**
   * Runs one search from a start chosen by from (FROM_ANCHOR, FROM_CURRENT or FROM_NEXT). It tries
   * once without wrapping, then again from the document edge with wrapping, and reports the
   * outcome in the message label.
   */
  private void doSearch(final int from)
  {
    clearMessage();
    
    final String searchText;
    searchText = _searchField.getText();
    
    final BasicEditorPaneContainer container;
    container = (BasicEditorPaneContainer)_searchContext.getView();
    final BasicEditorPane searchEditor;
    searchEditor = container.getFocusedEditorPane();
    final javax.swing.text.Document document;
    document = searchEditor.getDocument();
    final int documentEnd;
    // Index of the last character; for an empty document this is -1.
    documentEnd = document.getLength() - 1;

    // An empty field undoes the search: caret and view go back to the anchor and no match is
    // remembered.
    if (searchText.length() == 0)
    {
      // Reset everything back to the anchor as though no search took place.
      searchEditor.scrollRectToVisible(_anchorRect);
      searchEditor.setCaretPosition(_anchorOffset);
      _lastFoundOffset = -1;
      // Reset the Highlights to remove any "find all" stuff.
      oracle.javatools.editor.find.Finder.clearHighlights(container.getFocusedEditorPane());
      return;
    }
    
    boolean isMatchCase;
    // Smart case: any upper-case letter makes the search case sensitive, otherwise it ignores
    // case.
    isMatchCase = containsUpperCase(searchText);

    final boolean isForward;
    isForward = (_searchDirection == Direction.FORWARD);
    // The first attempt never wraps, so reaching the end of the buffer can be reported before
    // jumping around.
    boolean isWrapAround;
    isWrapAround = false;
    final boolean isHighlight;
    // Only text of two or more characters highlights all occurrences, so a single typed letter
    // does not mark the whole document.
    isHighlight = searchText.length() >= MINIMUM_LENGTH_TO_HIGHLIGHT;
    
    // Perform the search.
    int startOffset;
    switch (from)
    {
      // FROM_ANCHOR restarts at the anchor no matter where the last match was.
      case FROM_ANCHOR:
        startOffset = _anchorOffset;
        break;
      // FROM_CURRENT is used when the text changes: a forward search restarts at the last match
      // start, so "fo" matched at 120 becomes "foo" still matched at 120 if it extends there.
      case FROM_CURRENT:
      {
        if (_lastFoundOffset == -1)
        {
          startOffset = _anchorOffset;
        }
        else if (_searchDirection == Direction.FORWARD)
        {
          startOffset = _lastFoundOffset;
        }
        else
        {
          /*
           * When going in reverse we want to find the occurrence *before*
           * the current selection and not the current selection itself.
           * 
           * So to keep things simple we just adjust the caret position by the inverse
           * of the length of the amount change in the length of the selected text.
           */
          final int startSelect;
          startSelect = searchEditor.getSelectionStart();
          final int endSelect;
          endSelect = searchEditor.getSelectionEnd();
          final int oldLength;
          oldLength = endSelect - startSelect;
          final int newLength;
          newLength = searchText.length();
          // Backward start shifts by the change in text length: selection 100..103 ("foo") with
          // text now "foob" gives 103+(4-3)=104; with text "fo" it gives 103+(2-3)=102. The result
          // is then clamped to 0..documentEnd.
          startOffset = endSelect + (newLength - oldLength);      
          startOffset = Math.max(0, startOffset);
          startOffset = Math.min(startOffset, documentEnd);
        }
        break;
      }
      // FROM_NEXT steps past the current match: forward from the selection end, backward from the
      // selection start.
      case FROM_NEXT:
      {
        if (_lastFoundOffset == -1)
        {
          startOffset = _anchorOffset;
        }
        else
        {
          if (_searchDirection == Direction.FORWARD)
          {
            startOffset = searchEditor.getSelectionEnd();
          }
          else
          {
            startOffset = searchEditor.getSelectionStart();
          }
        }
        break;
      }
      default:
      {
        throw new IllegalStateException("unknown from: " + from);
      }
    }
    boolean notFound = false;
    boolean wrappedAround = false;
    final BasicEditorPane editor;
    editor = container.getFocusedEditorPane();
    final oracle.javatools.editor.find.FindCriteria query;
    query = new oracle.javatools.editor.find.FindCriteria(searchText);
    query.setLocation(startOffset);
    query.setDirection(isForward
                       ? oracle.javatools.editor.find.FindCriteria.Direction.FORWARD
                       : oracle.javatools.editor.find.FindCriteria.Direction.BACKWARD);
    query.setMatchCase(isMatchCase);
    query.setWrap(isWrapAround);
    query.setWholeWord(false);
    query.setHighlight(isHighlight);
    oracle.javatools.editor.find.FindResult result;
    result = oracle.javatools.editor.find.Finder.find(editor, query);
    oracle.javatools.editor.find.Find find;
    find = (result == null) ? null : result.getFind();
    // Retry with wrapping from offset 0 forward or documentEnd backward, without highlighting.
    // notFound is set here and cleared below if the retry finds something.
    if (find == null)
    {
      // Try one more time around and see if we can find the word.
      query.setWrap(true);
      query.setHighlight(false);
      query.setLocation(_searchDirection == Direction.FORWARD
                        ? 0 : documentEnd);

      notFound = true;
      result = oracle.javatools.editor.find.Finder.find(editor, query);
      find = (result == null) ? null : result.getFind();


      wrappedAround = true;
    }
    if (find != null)
    {
      
      // A wrapped match is not selected on the first try: it beeps and shows the end- or
      // start-of-buffer message. The next step in the same direction fails again, finds the flag
      // set and selects the wrapped match; wrappedAround then stays true, so the wrapped message
      // is shown.
      if (wrappedAround && !_beepedForEndBuffer)
      {
        wrappedAround = false;
        _beepedForEndBuffer = true;
        searchEditor.getToolkit().beep();
        final String message;
        message = (_searchDirection == Direction.FORWARD
                   ? getEndBufferMessage()
                   : getStartBufferMessage());
        showMessage(message);
      }
      else
      {
        // Highlights every find in the result, then selects the main match with the caret moved to
        // its end.
        oracle.javatools.editor.find.Finder.highlight(editor, result.getFinds());
        // Select the match, keeping it centered in the view.
        searchEditor.setCaretPositionCenter(find.getStartOffset());
        searchEditor.moveCaretPositionCenter(find.getEndOffset());  
        _lastFoundOffset = find.getStartOffset();
        _beepedForEndBuffer = false;
      }
      _beepedForNotFound = false;
      notFound = false;
    }
    // Beeps only on the first failure in a row; the not-found message shows every time.
    if (notFound)
    {
      if (!_beepedForNotFound)
      {
        searchEditor.getToolkit().beep();
      }
      showMessage(getNotFoundMessage());
      _beepedForNotFound = true;
    }
    else if (wrappedAround)
    {
      showMessage(getWrappedMessage());
    }
  }

  /**
   * Switching from backward to forward moves the anchor to the last match start and current view,
   * so clearing the field returns there rather than to the session start.
   */
  private void searchForward()
  {
    if (_searchDirection == Direction.BACKWARD)
    {
      setDirection(Direction.FORWARD);
      if (_lastFoundOffset != -1)
      {
        final BasicEditorPaneContainer container;
        container = (BasicEditorPaneContainer)_searchContext.getView();
        final BasicEditorPane searchEditor;
        searchEditor = container.getFocusedEditorPane();        
        _anchorOffset = _lastFoundOffset;
        searchEditor.computeVisibleRect(_anchorRect);
      }
      clearMessage();
    }
    doSearch(FROM_NEXT);
  }

  /**
   * Switching from forward to backward anchors at the end of the current selection instead of the
   * match start.
   */
  private void searchBackward()
  {
    if (_searchDirection == Direction.FORWARD)
    {
      setDirection(Direction.BACKWARD);
      if (_lastFoundOffset != -1)
      {
        final BasicEditorPaneContainer container;
        container = (BasicEditorPaneContainer)_searchContext.getView();
        final BasicEditorPane searchEditor;
        searchEditor = container.getFocusedEditorPane();        
        _anchorOffset = searchEditor.getSelectionEnd();
        searchEditor.computeVisibleRect(_anchorRect);
      }
      clearMessage();
    }
    doSearch(FROM_NEXT);
  }

  /**
   * Stores the direction and retitles the palette; _ghostPanel must be non-null.
   */
  private void setDirection(final Direction direction)
  {
    _searchDirection = direction;
    String title;
    title = null;
    switch (direction)
    {
      case FORWARD:
      {
        title = Bundle.get("ISEARCH_FORWARD_TITLE");
        break;
      }
      case BACKWARD:
      {
        title = Bundle.get("ISEARCH_BACKWARD_TITLE");
        break;
      }
      default:
      {
        throw new IllegalStateException("unknown direction: " + direction);
      }
    }
    _ghostPanel.setTitle(title);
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

  private void showMessage(final String message)
  {
    _messageLabel.setText(message);
  }

  private void clearMessage()
  {
    // A space keeps the label from collapsing to zero height.
    _messageLabel.setText(" ");
  }
  
  /**
   * Each insertion or removal re-arms the end-of-buffer warning and searches again from the
   * current match.
   */
  public void insertUpdate(final javax.swing.event.DocumentEvent e)
  {
    _beepedForEndBuffer = false;
    doSearch(FROM_CURRENT);
  }

  public void removeUpdate(final javax.swing.event.DocumentEvent e)
  {
    _beepedForEndBuffer = false;
    doSearch(FROM_CURRENT);
  }

  public void changedUpdate(final javax.swing.event.DocumentEvent e)
  {
    // Don't care.
  }

  /**
   * Keys are compared by identity (==), so only the same String constants registered with the
   * MultiKeymap in showDialog match; anything else throws IllegalStateException.
   */
  public void invokeAction(final String actionKey)
  {
    if (actionKey == ACTION_KEY_INCR_FORWARD_SEARCH)
    {
      // Trigger a forward search.
      searchForward();
    }
    else if (actionKey == ACTION_KEY_INCR_BACKWARD_SEARCH)
    {
      // Trigger a backward search.
      searchBackward();
    }
    else if (actionKey == ACTION_KEY_OK)
    {
      // Client is done with the search.
      hideDialog(NO_RESTORE, REQUEST_FOCUS);
    }
    else if (actionKey == ACTION_KEY_CANCEL)
    {
      // Restore offset so client doesn't keep the current search result
      // and keeps the location where the search begun.
      hideDialog(RESTORE, REQUEST_FOCUS);
    }
    else
    {
      throw new IllegalStateException("unknown action: " + actionKey);
    }
  }
  
  /**
   * Reached when the palette leaves its hierarchy without hideDialog having removed this listener,
   * e.g. after losing focus; the caret stays at the match and focus is not moved.
   */
  public void ancestorRemoved(final javax.swing.event.AncestorEvent event)
  {
    if (_ghostPanel != null)
    {
      _ghostPanel.removeAncestorListener(this);
      // Clean up the editor and remove all the highlights in the Editor.
      cleanUp(!RESTORE, !REQUEST_FOCUS);
    }
  }

  public void ancestorAdded(final javax.swing.event.AncestorEvent event)
  {
    // Don't care.
  }

  public void ancestorMoved(final javax.swing.event.AncestorEvent event)
  {
    // Don't care.
  }
  
  /**
   * Non-null only while a session is open; cleanUp sets it to null.
   */
  private GhostPalette _ghostPanel;
  
  private Context _searchContext;
  private JTextField _searchField;
  private JLabel _messageLabel;
  private Direction _searchDirection;
  /**
   * Where an empty field returns the caret and view, and where FROM_ANCHOR and a first search
   * start; moved by direction switches.
   */
  private int _anchorOffset;
  private Rectangle _anchorRect;
  /**
   * Start offset of the current match, or -1 before any match in the session or after the field is
   * emptied.
   */
  private int _lastFoundOffset;
  /**
   * Caret offset and visible area from when the session opened, used only when Escape restores
   * them.
   */
  private int _originalOffset;
  private Rectangle _originalRect;
  
  private oracle.javatools.editor.keys.MultiKeyHandler _keyHandler;
  
  private FindController _controller;
  /**
   * Each flag stops a repeated beep: the not-found flag for repeated failures, the end-of-buffer
   * flag to let the next step take the wrapped match.
   */
  private boolean _beepedForNotFound;
  private boolean _beepedForEndBuffer;
  
  private static final String ACTION_KEY_INCR_FORWARD_SEARCH =
    "isearch-forward";
  private static final String ACTION_KEY_INCR_BACKWARD_SEARCH =
    "isearch-backward";
  private static final String ACTION_KEY_OK = "isearch-ok";
  private static final String ACTION_KEY_CANCEL = "isearch-cancel";

  /**
   * Start-point choices for doSearch; any other value throws IllegalStateException.
   */
  private static final int FROM_ANCHOR = 1;
  private static final int FROM_CURRENT = 2;
  private static final int FROM_NEXT = 3;
  
  /**
   * The minimum length of a search text before we enable highlighting of
   * the occurrences.
   */
  private static final int MINIMUM_LENGTH_TO_HIGHLIGHT = 2;
}
