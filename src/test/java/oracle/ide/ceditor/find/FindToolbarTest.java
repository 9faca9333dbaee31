/*
 * Tests the find toolbar in a code editor: typing searches, Enter and Shift+Enter step, and the
 * label in the search field shows "n of m". Buttons named find-option-* and replace-option-*
 * change the search. Each test must call openAndFocusFindField first, since it sets the editor,
 * pane and field that assertFound and toggle read. Matches are counted as FOUND highlights and the
 * Selected Text Only region as a REGION highlight.
 */
package oracle.ide.ceditor.find;

import static oracle.ide.ceditor.find.TestIde.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.UIManager;

import oracle.ide.ceditor.CodeEditor;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.search.SearchField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Jobs 7, 8 and 12: the find toolbar in a code editor, its options strip, its current options. */
class FindToolbarTest
{
    private static final Color FOUND = new Color(255, 235, 120);
    private static final Color REGION = new Color(210, 230, 255);

    private CodeEditor editor;
    private BasicEditorPane pane;
    private SearchField field;

    @AfterEach
    void resetStoredOptions() throws Exception
    {
        defaultOptions();
    }

    /** Opens the text in a code editor and clicks into the find field of its toolbar. */
    private JTextField openAndFocusFindField(String text) throws Exception
    {
        editor = open(text);
        pane = editor.getFocusedEditorPane();
        field = get(() -> find(editor.getToolbar(), SearchField.class, f -> true));
        JTextField textField = field.getTextField();
        run(textField::requestFocusInWindow);
        waitUntil(() -> focusOwner() == textField);
        return textField;
    }

    private void assertFound(int start, int end, String info) throws Exception
    {
        assertEquals(start + "-" + end, selection(pane));
        assertEquals(info, get(() -> find(field, JLabel.class, label -> true).getText()));
    }

    /** Clicks the button of the find or replace toolbar with the name. */
    private void toggle(String name) throws Exception
    {
        // Searches the whole editor GUI, so buttons on the replace toolbar are reached as well as
        // those on the find toolbar.
        run(() -> find(editor.getGUI(), AbstractButton.class, b -> name.equals(b.getName())).doClick());
    }

    @Test
    void typingSearchesEnterStepsEscapeReturnsToTheEditorAndTheHistoryListsEarlierSearches()
        throws Exception
    {
        JTextField text = openAndFocusFindField("alpha beta\nbeta gamma beta\n");
        // From caret 0, "beta" is at 6-10, 11-15 and 22-26, so typing it selects the first ("1 of
        // 3") and Enter moves to the second.
        type(text, "beta");
        assertFound(6, 10, "1 of 3");
        assertEquals(3, highlights(pane, FOUND));
        key(text, KeyEvent.VK_ENTER, 0);
        assertFound(11, 15, "2 of 3");
        key(text, KeyEvent.VK_ENTER, InputEvent.SHIFT_DOWN_MASK);
        assertFound(6, 10, "1 of 3");

        key(text, KeyEvent.VK_ESCAPE, 0);
        waitUntil(() -> focusOwner() == pane);
        assertEquals(0, highlights(pane, FOUND));

        run(text::requestFocusInWindow);
        // Alt+Down opens the history popup, and "beta" heads it because the search just typed was
        // stored; the popup is looked up across windows.
        key(text, KeyEvent.VK_DOWN, InputEvent.ALT_DOWN_MASK);
        JPopupMenu history = find(waitForWindow(w -> find(w, JPopupMenu.class,
            JPopupMenu::isShowing) != null), JPopupMenu.class, JPopupMenu::isShowing);
        assertEquals("beta", get(() -> ((JMenuItem)history.getComponent(0)).getText()));
        run(() -> history.setVisible(false));
    }

    @Test
    void optionsSearchAgainWhileHighlightOccurrencesOnlyRepaints() throws Exception
    {
        JTextField text = openAndFocusFindField("beta Beta betamax\n");
        run(() -> pane.setCaretPosition(11));
        toggle("find-option-wrap");
        type(text, "beta");
        // With wrap off and the caret at 11, the only later "beta" is inside "betamax" at 10-14,
        // which starts before the caret, so nothing is found and the caret stays at 11.
        assertFound(11, 11, "0 of 0");
        toggle("find-option-wrap");
        // Turning wrap on searches again at once; without case or whole-word matching the hits are
        // 0-4, 5-9 and 10-14.
        assertFound(0, 4, "1 of 3");
        key(text, KeyEvent.VK_ENTER, 0);
        assertFound(5, 9, "2 of 3");

        toggle("find-option-highlight");
        // Turning highlighting off and on only repaints: the three highlights return and the
        // selection stays at 5-9.
        assertEquals(0, highlights(pane, FOUND));
        toggle("find-option-highlight");
        assertEquals(3, highlights(pane, FOUND));
        assertFound(5, 9, "2 of 3");

        toggle("find-option-case");
        // Match Case drops "Beta", leaving 0-4 and the "beta" in "betamax"; Whole Word then drops
        // that one too.
        assertFound(0, 4, "1 of 2");
        toggle("find-option-word");
        assertFound(0, 4, "1 of 1");
    }

    @Test
    void anInvalidRegularExpressionTurnsTheTextToTheErrorColour() throws Exception
    {
        JTextField text = openAndFocusFindField("a(b a(b\n");
        toggle("find-option-regex");
        type(text, "a(");
        // After "a" matched 0-1, the "(" makes the pattern invalid: the text takes the error
        // colour, the old selection stays, and the label reads 0 of 0.
        assertEquals(Colors.FIELD_ERROR_TEXT, get(text::getForeground));
        assertFound(0, 1, "0 of 0");
        toggle("find-option-regex");
        assertEquals(UIManager.getColor("ComboBox.foreground"), get(text::getForeground));
        // As literal text, "a(" matches at 0-2 and 4-6.
        assertFound(0, 2, "1 of 2");
    }

    @Test
    void selectedTextOnlyLimitsTheSearchToTheHighlightedRegion() throws Exception
    {
        JTextField text = openAndFocusFindField("beta one beta two beta three beta\n");
        toggle("find-option-selected");
        run(pane::requestFocusInWindow);
        waitUntil(() -> focusOwner() == pane);
        // The selection is made while the pane has the focus, and the field is focused again
        // afterwards so that typing goes into it.
        run(() -> pane.select(5, 22));
        run(text::requestFocusInWindow);
        waitUntil(() -> focusOwner() == text);
        type(text, "beta");
        assertEquals(1, highlights(pane, REGION));
        // Inside the region 5-22 only 9-13 and 18-22 match, and Enter wraps within the region from
        // the second match back to the first.
        assertFound(9, 13, "1 of 2");
        key(text, KeyEvent.VK_ENTER, 0);
        assertFound(18, 22, "2 of 2");
        key(text, KeyEvent.VK_ENTER, 0);
        assertFound(9, 13, "1 of 2");

        toggle("find-option-selected");
        assertEquals(0, highlights(pane, REGION));
        key(text, KeyEvent.VK_ENTER, 0);
        // With the region gone, Enter goes on from 9-13 through the whole text, where 18-22 is the
        // third of four matches.
        assertFound(18, 22, "3 of 4");
    }

    @Test
    void theReplaceToggleOpensAndClosesTheReplaceToolbar() throws Exception
    {
        openAndFocusFindField("beta\n");
        toggle("find-option-replace");
        JTextField replace = get(() -> find(editor.getGUI(), JTextField.class,
                                            f -> "replace-option-text".equals(f.getName())));
        assertTrue(get(replace::isShowing));
        toggle("find-option-replace");
        assertFalse(get(replace::isShowing));
    }

    @Test
    void aReplaceCountsTheMatchesLeftInTheFindField() throws Exception
    {
        JTextField text = openAndFocusFindField("beta beta beta\n");
        type(text, "beta");
        toggle("find-option-replace");
        JTextField replace = get(() -> find(editor.getGUI(), JTextField.class,
                                            f -> "replace-option-text".equals(f.getName())));
        run(replace::selectAll);
        type(replace, "x");
        key(replace, KeyEvent.VK_ENTER, 0);
        // Enter in the replace field turns 0-4 into "x", giving "x beta beta"; the next match is
        // at 2-6 and the label counts the two that are left.
        assertFound(2, 6, "1 of 2");
    }

    @Test
    void currentToolbarOptionsGiveTheToolbarsTextsAndOptions() throws Exception
    {
        JTextField text = openAndFocusFindField("beta\n");
        type(text, "beta");
        toggle("find-option-case");
        toggle("find-option-highlight");
        toggle("find-option-regex");
        toggle("find-option-wrap");
        toggle("find-option-replace");
        JTextField replace = get(() -> find(editor.getGUI(), JTextField.class,
                                            f -> "replace-option-text".equals(f.getName())));
        run(replace::selectAll);
        type(replace, "gamma");
        toggle("replace-option-case");

        CurrentToolbarOptions options = get(() ->
            AbstractFindToolbarController.getFindController(pane).getCurrentToolbarOptions());
        assertEquals("beta", options.getSearchText());
        assertEquals("gamma", options.getReplaceText());
        assertTrue(options.getMatchCase());
        assertFalse(options.getWholeWordOnly());
        assertFalse(options.getHighlightOccurrences());
        assertTrue(options.getRegexpSearch());
        assertFalse(options.getSearchSelected());
        assertFalse(options.getWrapAround());
        assertTrue(options.getPreserveCase());
        assertFalse(options.getSubstituteSpecial());
    }
}
