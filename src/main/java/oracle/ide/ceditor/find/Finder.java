/*
 * Runs find and replace in the focused editor pane of a context's view. performFind sets the
 * search options according to the Action, opening FindDialog for FIND and REPLACE, and hands
 * replacing to Replacer. Otherwise it either runs a regular expression over the document's text
 * buffer, through the BufferCharSequence and SubCharSequence adapters, or asks the
 * FindHighlightPlugin to find plain text, then moves to the match and reports wrap-around or
 * failure. The static optionReplace flag is shared by all editors: performFind clears it on each
 * call and sets it from the dialog. NO_INITIAL_TEXT is read once when the class loads.
 */
package oracle.ide.ceditor.find;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.ide.Context;
import oracle.ide.ceditor.OffsetNavigationPoint;
import oracle.ide.navigation.NavigationManager;
import oracle.ide.util.Assert;
import oracle.ide.view.View;
import oracle.javatools.buffer.ReadTextBuffer;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;
import oracle.javatools.editor.FeedbackManager;
import oracle.javatools.editor.plugins.FindHighlightPlugin;

/**
 * This class handles searches and search/replace in an editor pane.
 */

public final class Finder {

    /**
     * FIND and REPLACE open the dialog, SEARCH_FORWARD and SEARCH_BACKWARD repeat the current
     * search text, and the two AT_CURSOR actions search for the word at the caret.
     */
    public enum Action { FIND, SEARCH_FORWARD, REPLACE, SEARCH_BACKWARD,
            FIND_NEXT_AT_CURSOR, FIND_PREVIOUS_AT_CURSOR };

    // internal flag for replace
    static boolean optionReplace = false;

    // don't preselect anything in the find dialog
    private static final boolean NO_INITIAL_TEXT;

    static {
        // Read once at class load; an unset property or any value other than "true" (case ignored)
        // leaves auto fill on.
        String property = System.getProperty("find.disable.autofill");
        NO_INITIAL_TEXT = "true".equalsIgnoreCase(property);
        if (NO_INITIAL_TEXT) {
            Assert.println("FindDialog: auto fill of find dialog disabled");
        }
    }


    // set/get the optionReplace
    static void setOptionReplace(boolean replace) {
        // This static flag is shared by every editor, so performFind clears it before each search
        // and only the dialog path sets it.
        optionReplace = replace;
    }

    static boolean getOptionReplace() {
        return optionReplace;
    }

    /** 
     * Perform find and replace operations.   
     * @param findType an action from the {@link Finder.Action} enum
     * @param context the context whose view is searched
     * @param findOptions the find options
     * @return true if a match was found or a replace was performed
     */

    public static boolean performFind(Action findType, Context context,
                                       FindOptions findOptions) {
        // Checked before the context is, so a repeat search with no search text returns false at
        // once, with no dialog.
        if (!canPerformFind(findType, findOptions.getSearchText())) {
            return false;
        }
        if (context == null) {
            return false;
        }
        // getEditorPane later casts the view without checking, so this guard is what keeps that
        // cast valid for the searches below.
        if (!(context.getView() instanceof BasicEditorPaneContainer)) {
            return false;
        }
        // Cleared so that a replace chosen in an earlier dialog does not turn a later repeat
        // search into a replace.
        setOptionReplace(false);
        boolean searchFromStart = false;
        View view = context.getView();

        BasicEditorPaneContainer editorContainer =
            (BasicEditorPaneContainer)view;
        BasicEditorPane editor = editorContainer.getFocusedEditorPane();

        // Only FIND and REPLACE keep this; every other case clears it, so "search selected text
        // only" applies only to searches started from the dialog.
        boolean checkForSelectedRegion = editor.hasSelection();

        switch (findType) {
        case FIND:
        case REPLACE:
            FindDialog findDialog;
            // Forward is set as the default before the dialog opens.
            findOptions.setSearchForward(true);

            findDialog = new FindDialog();
            // The dialog opens on the current search text, so the initial text is made current.
            findOptions.setSearchText(getInitialText(editor));
            // A false return from the dialog ends the call quietly, without the not-found dialog.
            if (!findDialog.showDialog(editor, findType == Action.REPLACE)) {
                return false;
            }
            setOptionReplace(findDialog.isReplace());
            // Only the dialog path can request a search from the beginning; for every other action
            // it stays false.
            searchFromStart = findOptions.getSearchFromBeginning();
            break;

        case SEARCH_FORWARD:
            // Repeat searches ignore the selection-only option and start from the selection edge
            // or the caret.
            checkForSelectedRegion = false;
            findOptions.setSearchForward(true);
            break;

        case SEARCH_BACKWARD:
            checkForSelectedRegion = false;
            findOptions.setSearchForward(false);
            break;

        case FIND_NEXT_AT_CURSOR:
        case FIND_PREVIOUS_AT_CURSOR:
            checkForSelectedRegion = false;
            // The word at the caret is searched literally, so regexp mode is turned off; this also
            // changes the shared findOptions for later searches.
            findOptions.setRegexpSearch(false);
            findOptions.setSearchForward(findType == Action.FIND_NEXT_AT_CURSOR);
            // Null when auto fill is disabled, when the caret touches no identifier characters, or
            // when the selection spans lines; the call then returns false without an error dialog.
            String word = getInitialText(editor);
            if (word == null) {
                return false;
            }
            findOptions.setSearchText(word);
            break;

        default:
            // Reached only by an Action constant that this switch does not list.
            throw new IllegalStateException("unknown type: " + findType);
        }

        String searchText = findOptions.getSearchText();
        // For example, a dialog closed with OK and an empty search field returns false here
        // without the not-found dialog.
        if (searchText == null || searchText.length() == 0) {
            return false;
        }

        // Returns true once the replacer has been called, whether or not anything was replaced.
        if (getOptionReplace()) {
            // delegate replacing to the Replacer class
            Replacer.replace(context, editor, findOptions);
            return true;
        }
        BasicDocument document =
            (BasicDocument)editor.getDocument();
        ReadTextBuffer textBuffer = document.getTextBuffer();
        boolean doRegexp = findOptions.getRegexpSearch();

        boolean selectedRegionOnly =
            checkForSelectedRegion && findOptions.getSearchSelected();
        // Minus one marks the selection bounds as unused when the search is not limited to the
        // selection.
        int selectStart = selectedRegionOnly ? editor.getSelectionStart() : -1;
        int selectEnd = selectedRegionOnly ? editor.getSelectionEnd() : -1;
        // A negative valid start offset is clamped to 0, the document start.
        int firstValidEditorOffset = Math.max(0, editor.getValidOffsetStart());

        // A search of the selection starts at its start going forward, at its end going backward.
        int initialOffset =
            searchFromStart ? firstValidEditorOffset :
            selectedRegionOnly ? (findOptions.getSearchForward() ? selectStart : selectEnd) :
            getFindStartOffset(editor, findOptions.getSearchForward());
        // Searching from the beginning always runs forward, whatever the direction option says.
        boolean searchForward =
            findOptions.getSearchForward() || searchFromStart;
        // No wrap when searching from the beginning, since the whole document is covered, or
        // within the selection, where matches must stay inside it.
        boolean doWrapAround =
            findOptions.getWrapAround() && !searchFromStart &&
            !selectedRegionOnly;

        boolean result = false;
        // Filled by whichever search runs below and then used for navigation.
        int location[] = new int[2]; // [0]: match start, [1]: match end

        // The lock is held through matching and navigation, because the regexp matcher reads the
        // buffer lazily; finally releases it even if a step throws.
        textBuffer.readLock();
        try {
            if (doRegexp) {
                // clear previous find highlights
                performCancelHighlighting(editor);
                Matcher matcher = createMatcher(textBuffer, findOptions);
                // Null means the pattern did not compile; createMatcher has already beeped, and
                // the not-found dialog still follows.
                if (matcher == null) {
                    result = false;
                } else {
                    result =
                            getRegexpOffset(matcher, initialOffset,
                                             doWrapAround, location,
                                             searchForward);
                    if (result) {
                        // A valid end offset of -1 means no upper bound, so the document length is
                        // used.
                        int lastValidEditorOffset =
                            (editor.getValidOffsetEnd() == -1) ?
                            editor.getDocument().getLength() :
                            editor.getValidOffsetEnd();
                        // Only the match start is checked against the valid range, so a match may
                        // start inside it and run past its end.
                        if (location[0] > lastValidEditorOffset) {
                            // regexp pattern bit was in the middle of dead
                            // region
                            result = false;
                        } else if (location[0] < firstValidEditorOffset) {
                            // regexp pattern bit was in the middle of dead
                            // region
                            result = false;
                        }
                    }
                    // Only the match start is compared with the selection. With a selection of 10
                    // to 20, a forward match at 25 is rejected, while one starting at 18 and
                    // ending at 30 is kept. Backward matches already start before selectEnd, so
                    // only selectStart is checked.
                    if (result && selectedRegionOnly) {
                        if (searchForward && location[0] > selectEnd) {
                            result = false;
                        } else if (!searchForward && location[0] < selectStart) {
                            result = false;
                        }
                    }
                }
            } else {
                // The plugin does the plain-text search, applying match case, whole word and wrap,
                // and the highlight-occurrences option is passed to it.
                result =
                        getSearchOffset(context, searchText, initialOffset,
                                         searchForward, doWrapAround, location,
                                         findOptions);
                if (result && selectedRegionOnly) {
                    if (searchForward && location[0] > selectEnd) {
                        result = false;
                    } else if (!searchForward && location[0] < selectStart) {
                        result = false;
                    }
                }
            }

            // With a NavigationManager the jump goes through an OffsetNavigationPoint covering the
            // match length; without one the editor selects the match directly.
            if (result) {
                try {
                    OffsetNavigationPoint point =
                        new OffsetNavigationPoint(context, location[0],
                                                  location[1] - location[0]);
                    NavigationManager navMan =
                        NavigationManager.getNavigationManager();
                    if (navMan != null) {
                        navMan.navigateTo(point);
                    } else {
                        editor.select(location[0], location[1]);
                    }
                    editor.ensureCaretVisible();
                } catch (Exception x) {
                    // A failure while navigating is logged, and result stays true.
                    Logger.getLogger("global").log(Level.SEVERE,
                                                    x.getLocalizedMessage());
                }
            }
        } finally {
            textBuffer.readUnlock();
        }
        // Wrap-around is inferred from where the caret ends up. For example, a forward search from
        // 500 that lands at 40 leaves the caret below 500, so the wrapped message shows for 5000
        // ms and the toolkit beeps.
        if (doWrapAround) {
            int currentOffset = editor.getCaretPosition();
            if ((searchForward && currentOffset < initialOffset) ||
                (!searchForward && initialOffset < currentOffset)) {

                String wrappedText = Bundle.get("FD_WRAPPED");
                FeedbackManager feedbackManager =
                    editor.getFeedbackManager();
                if (feedbackManager != null) {
                    feedbackManager.showFeedback(editor,
                                                 wrappedText,
                                                 5000);
                }

                Toolkit.getDefaultToolkit().beep();
            }
        }
        // Also reached when a regexp failed to compile, with the raw pattern as the text shown.
        if (!result) {
            showErrorDialog(editor, findOptions.getSearchText());
        }
        return result;
    }

    static Matcher createMatcher(ReadTextBuffer textBuffer,
                                  FindOptions findOptions) {
        // MULTILINE makes ^ and $ match at each line boundary; without match case, case folding
        // also covers Unicode letters.
        int matchFlags = Pattern.MULTILINE;
        if (!findOptions.getMatchCase()) {
            matchFlags |= (Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        }
        Pattern searchPattern = null;
        try {
            searchPattern = Pattern.compile(findOptions.getSearchText(), matchFlags);
        } catch (PatternSyntaxException pse) {
            // An invalid pattern only beeps here; isRegexpValid gives callers the exception with
            // its details.
            Toolkit.getDefaultToolkit().beep();
            return null;
        }
        // The matcher reads characters straight from the buffer through the adapter instead of a
        // copied string, so the buffer must stay read-locked while the matcher is used.
        CharSequence bufferSequence = new BufferCharSequence(textBuffer);
        return searchPattern.matcher(bufferSequence);
    }

    static String getInitialText(BasicEditorPane editor) {
        if (NO_INITIAL_TEXT) {
            return null;
        }
        String text = null;
        try {
            int start = editor.getSelectionStart();
            int end = editor.getSelectionEnd();
            // With no selection, the identifier around the caret on its line is taken. For the
            // line "foo.barBaz(x)" with the caret at column 6, the backward scan stops at '.'
            // (start 4), the forward scan stops at '(' (end 10), and the result is "barBaz".
            if (start == end) {
                int nLine = editor.getLineFromOffset(start);
                int nLineStart = editor.getLineStartOffset(nLine);
                int nLineEnd = editor.getLineEndOffset(nLine);
                int nLineLength = (nLineEnd - nLineStart);

                // An empty line gives no text, so the method returns null.
                if (nLineStart < nLineEnd) {
                    Document doc = editor.getDocument();
                    String line =
                        doc.getText(nLineStart, nLineEnd - nLineStart);
                    end = start - nLineStart;
                    // Moves start left while the character before it is an identifier character.
                    for (start = end; start > 0; start--) {
                        char c = line.charAt(start - 1);
                        if (!Character.isJavaIdentifierPart(c) &&
                            !Character.isJavaIdentifierStart(c)) {
                            break;
                        }
                    }
                    for (; end < nLineLength; end++) {
                        char c = line.charAt(end);
                        if (!Character.isJavaIdentifierPart(c) &&
                            !Character.isJavaIdentifierStart(c)) {
                            break;
                        }
                    }
                    // The caret sits between two non-identifier characters, so null is returned.
                    if (start != end) {
                        text = line.substring(start, end);
                    }
                    return text;
                }
            } else {
                int startLine = editor.getLineFromOffset(start);
                int endLine = editor.getLineFromOffset(end);
                // A selection spanning several lines gives no initial text.
                if (startLine == endLine) {
                    Document doc = editor.getDocument();
                    text = doc.getText(start, end - start);
                }
            }
        } catch (BadLocationException exc) {
            Logger.getLogger("global").log(Level.SEVERE,
                                            exc.getLocalizedMessage());
        } catch (NullPointerException npEx) {
            // A null pointer here is logged, and whatever text was found so far (null) is
            // returned.
            Logger.getLogger("global").log(Level.SEVERE,
                                            npEx.getLocalizedMessage());
        }

        return text;
    }

    /**
     * Only repeat searches need existing text; the other actions get their text from the dialog or
     * the caret.
     */
    static boolean canPerformFind(Action action, String searchText) {
        switch (action) {
        case FIND:
        case FIND_NEXT_AT_CURSOR:
        case FIND_PREVIOUS_AT_CURSOR:
            return true;

        case REPLACE:
            return true;

        case SEARCH_FORWARD:
        case SEARCH_BACKWARD:
            return searchText != null && searchText.length() > 0;
        }
        // Reached only by an Action constant not listed above.
        return false;
    }

    /**
     * Unchecked cast; callers must already know the view is a BasicEditorPaneContainer, as
     * performFind checks.
     */
    static BasicEditorPane getEditorPane(Context context) {
        return ((BasicEditorPaneContainer)context.getView()).getFocusedEditorPane();
    }

    /**
     * The plugin gives the match start or -1, and the end is that start plus the search text
     * length, so "foo" found at 120 yields 120 to 123.
     */
    static boolean getSearchOffset(Context context, String searchText,
                                   int searchStart, boolean searchForward,
                                   boolean wrapAround, int[] foundOffsets,
                                   FindOptions findOptions) {
        BasicEditorPane editor = getEditorPane(context);
        FindHighlightPlugin findPlugin =
            FindController.getFindHighlightPlugin(editor);
        int offsetFound =
            findPlugin.findText(searchText, searchStart, searchForward,
                                 findOptions.getMatchCase(), wrapAround,
                                 findOptions.getWholeWordOnly(),
                                 findOptions.getHighlightOccurrences());
        if (offsetFound != -1) {
            int foundStart = offsetFound;
            int foundEnd = offsetFound + searchText.length();
            foundOffsets[0] = foundStart;
            foundOffsets[1] = foundEnd;
            return true;
        }

        return false;
    }

    static boolean getRegexpOffset(Matcher matcher, int searchStart,
                                    boolean wrapAround, int[] foundOffsets,
                                    boolean searchForward) {
        // Dispatches on direction; both helpers write start and end into foundOffsets only on
        // success.
        if (searchForward) {
            return getNextRegexpOffset(matcher, searchStart, wrapAround,
                                        foundOffsets);
        }
        return getPrevRegexpOffset(matcher, searchStart, wrapAround,
                                    foundOffsets);
    }

    static boolean getNextRegexpOffset(Matcher matcher, int searchStart,
                                        boolean wrapAround, int[] foundOffsets) {
        boolean result;
        try {
            // find(int) resets the matcher and searches from that index. The wrap retry from 0 is
            // skipped when the search already started there. A runtime exception, such as an index
            // past the text end, counts as no match.
            result = matcher.find(searchStart);
            if (!result && wrapAround && searchStart != 0) {
                result = matcher.find(0);
            }
        } catch (RuntimeException e) {
            result = false;
        }
        if (!result) {
            return false;
        }

        int start = matcher.start();
        int end = matcher.end();
        foundOffsets[0] = start;
        foundOffsets[1] = end;
        return true;
    }

    /**
     * Walks every match from the start and keeps the last one that begins before searchStart. With
     * matches at 5, 30 and 70 and searchStart 50, the result is 30. find() resumes after the
     * previous match, so overlapping matches are not seen.
     */
    static boolean getPrevRegexpOffset(Matcher matcher, int searchStart,
                                        boolean wrapAround, int[] foundOffsets) {
        int start, end;
        start = end = -1;
        boolean result;
        try {
            result = matcher.find(0);
            while (result && matcher.start() < searchStart) {
                start = matcher.start();
                end = matcher.end();
                result = matcher.find();
            }

            // With searchStart 3 and the same matches, none begins before 3, so the wrap takes the
            // last match from 3 on, which is 70.
            if (start == -1 && wrapAround) // nothing found before the initial
                                           // start; wrapping around enabled, so
                                           // take the last match after it
            {
                result = matcher.find(searchStart);

                while (result) {
                    start = matcher.start();
                    end = matcher.end();
                    result = matcher.find();
                }
            }
        } catch (RuntimeException e) {
            result = false;
        }

        if (start == -1) {
            return false;
        }

        foundOffsets[0] = start;
        foundOffsets[1] = end;
        // Puts the matcher back on the chosen match, so its start and end agree with foundOffsets;
        // the return value is ignored.
        matcher.find(start);
        return true;
    }


    /**
     * Starts after a selection when going forward and before it when going backward, so the
     * selected match is not found again; each bound is clamped to the editor's valid range.
     * Without a selection the search starts at the caret.
     */
    private static int getFindStartOffset(BasicEditorPane editor,
                                          boolean isSearchForward) {
        if (editor.hasSelection()) {
            BasicDocument document =
                (BasicDocument)editor.getDocument();
            int length = document.getLength();
            int firstValidEditorOffset =
                Math.max(0, editor.getValidOffsetStart());
            int lastValidEditorOffset =
                (editor.getValidOffsetEnd() == -1) ? length :
                editor.getValidOffsetEnd();
            if (isSearchForward) {
                int newStart =
                    Math.min(editor.getSelectionEnd(), lastValidEditorOffset);
                return newStart;
            } else {
                int newStart =
                    Math.max(editor.getSelectionStart(),
                             firstValidEditorOffset);
                return newStart;
            }
        } else {
            return editor.getCaretPosition();
        }
    }

    static void showErrorDialog(BasicEditorPane editor, String searchText) {
        // With no display, nothing is shown, so batch runs are not blocked.
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }
        String notFoundText = Bundle.format("FD_NOTFOUND", searchText);
        String errorTitle = Bundle.get("FD_RESULT_TITLE");
        // The last argument is the help topic for the dialog.
        MessageDialog.information(editor, notFoundText, errorTitle,
                                  "f1_idedfindreplacenotfound_html");
    }

    /**
     * Expose a ReadTextBuffer as a CharSequence.
     */
    private static final class BufferCharSequence implements CharSequence {
        private ReadTextBuffer _buffer;

        private BufferCharSequence(ReadTextBuffer buffer) {
            _buffer = buffer;
        }

        /**
         * Read live from the buffer, so the length follows any edit made while the lock is not
         * held.
         */
        @Override
        public int length() {
            return _buffer.getLength();
        }

        @Override
        public char charAt(int index) {
            // Out-of-range indexes throw IndexOutOfBoundsException, as the CharSequence contract
            // requires.
            if (index < 0 || index >= length()) {
                throw new IndexOutOfBoundsException();
            }
            return _buffer.getChar(index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            if (start < 0 || end < 0 || start > end || end > length()) {
                throw new IndexOutOfBoundsException();
            }
            // Returns a view over this sequence rather than a copy of its text.
            return new SubCharSequence(this, start, end);
        }

        @Override
        public String toString() {
            // Unlike the other methods, this copies the whole buffer into a string.
            return _buffer.getString(0, length());
        }
    }

    /**
     * An offset view over another sequence. Views can nest: subSequence(10, 20) and then
     * subSequence(2, 5) of it reads buffer characters 12 to 14 through the chain.
     */
    private static final class SubCharSequence implements CharSequence {
        private CharSequence _sequence;
        private int _start;
        private int _length;

        private SubCharSequence(CharSequence sequence, int start, int end) {
            _sequence = sequence;
            _start = start;
            // The constructor does not check its bounds; both subSequence methods check them
            // before calling it.
            _length = end - _start;
        }

        @Override
        public int length() {
            return _length;
        }

        @Override
        public char charAt(int index) {
            if (index < 0 || index >= length()) {
                throw new IndexOutOfBoundsException();
            }
            return _sequence.charAt(_start + index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            if (start < 0 || end < 0 || start > end || end > length()) {
                throw new IndexOutOfBoundsException();
            }
            return new SubCharSequence(this, start, end);
        }

        @Override
        public String toString() {
            int count = length();
            // Builds the text through charAt, one character at a time.
            StringBuffer buffer = new StringBuffer(count);
            for (int i = 0; i < count; i++) {
                buffer.append(charAt(i));
            }
            return buffer.toString();
        }
    }

    /**
     * Check a pattern for syntax errors.
     * 
     * @param findOptions the search options
     * @param pattern A regexp pattern, as a String.
     * @return null if valid, and a runtime Exception otherwise. The message of
     *         the exception contains hints on what's wrong with the pattern.
     */
    static PatternSyntaxException isRegexpValid(FindOptions findOptions, String pattern) {
        try {

            // The same flags as createMatcher are used, so the check compiles the pattern the way
            // the search will.
            int matchFlags = Pattern.MULTILINE;
            if (!findOptions.getMatchCase()) {
                matchFlags |=
                        (Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            }
            Pattern.compile(pattern, matchFlags);
            return null;
        } catch (PatternSyntaxException pse) {
            return pse;
        }
    }

    public static void performCancelHighlighting(BasicEditorPane editor) {
        FindHighlightPlugin findPlugin;
        // The plugin is looked up by editor property; if the editor has none, nothing is cleared.
        findPlugin =
                (FindHighlightPlugin)editor.getProperty("*find_plugin*");
        if (findPlugin != null) {
            findPlugin.clearFindHighlighting();
        }
    }
}
