/*
 * Tests the Search menu actions on a code editor, end to end through the TestIde helpers. Each
 * test opens its text in a new code editor and performs actions by command id. It then drives the
 * find, replace or go-to-line field with synthesized keystrokes and checks selection offsets,
 * field text, highlight counts and label texts. The stored find options are shared by every test,
 * so they are reset before each one, and a test that switches an option switches it back in a
 * finally block.
 */
package oracle.ide.ceditor.find;

import static oracle.ide.ceditor.find.TestIde.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.WholeNumberField;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.search.SearchField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job A: the Search menu on a code editor, through the find toolbar. */
class SearchMenuFindTest
{
    /**
     * Without this reset, an option one test leaves on would change which matches the next test
     * finds.
     */
    @BeforeEach
    void storedOptionsAtTheirDefaults() throws Exception
    {
        defaultOptions();
    }

    @Test
    void findShowsTheToolbarWithTheWordAtTheCaretAndSelectsIt() throws Exception
    {
        CodeEditor codeEditor = open("alpha beta\nbeta gamma beta\n");
        BasicEditorPane pane = codeEditor.getFocusedEditorPane();
        run(() -> pane.setCaretPosition(7));
        // Worked offsets: "alpha beta\n" is 11 characters long, so the caret at 7 lies inside the
        // first "beta" (6-10), and the others sit at 11-15 and 22-26.
        perform(23);
        SearchField field = get(() -> FindToolbar.getFindToolbar(pane).getSearchField());
        assertEquals("beta", get(field::getText));
        // The search starts at the caret, so the next occurrence is the second "beta".
        assertEquals("11-15", selection(pane));
        assertTrue(get(field::isShowing));
        assertNotNull(find(field, JLabel.class, label -> "2 of 3".equals(label.getText())));
        // The count takes in every highlight on the pane, so any highlight beyond the three
        // occurrences fails it.
        assertEquals(3, get(() -> pane.getHighlighter().getHighlights().length));
    }

    @Test
    void findNextAndPreviousRepeatTheLastSearchAndAreDisabledWithoutSearchText() throws Exception
    {
        CodeEditor codeEditor = open("beta x beta y beta\n");
        BasicEditorPane pane = codeEditor.getFocusedEditorPane();
        // An empty history leaves those two actions nothing to repeat, and updateAction is called
        // first because isEnabled only reflects the last update.
        run(() -> FindController.getFindOptions().getSearchHistory().clear());
        for (int cmdId : new int[] { 25, 53 })
        {
            run(() -> IdeAction.find(cmdId).updateAction());
            assertFalse(get(IdeAction.find(cmdId)::isEnabled));
        }
        // In "beta x beta y beta" the occurrences start at 0, 7 and 14, so each forward repeat
        // moves one occurrence on and the backward one returns to 7-11.
        perform(23);
        assertTrue(get(IdeAction.find(25)::isEnabled));
        perform(25);
        assertEquals(7, get(pane::getSelectionStart));
        perform(25);
        assertEquals(14, get(pane::getSelectionStart));
        perform(53);
        assertEquals("7-11", selection(pane));
    }

    @Test
    void findWordAtCursorSearchesTheWordLiterallyFromTheCaretAndFillsTheFindField() throws Exception
    {
        CodeEditor codeEditor = open("one lo$t one lo$t\n");
        BasicEditorPane pane = codeEditor.getFocusedEditorPane();
        perform(23); // an earlier search leaves its criteria, with its start, on the editor
        // The regex toggle is found by its component name; with it on, the "$" in "lo$t" would be
        // a pattern character, so the matches below show the word is still searched literally.
        AbstractButton regex = find(codeEditor.getGUI(), AbstractButton.class,
                                    b -> "find-option-regex".equals(b.getName()));
        run(regex::doClick);
        try
        {
            run(() -> pane.setCaretPosition(5));
            // The caret at 5 lies inside the first "lo$t" (4-8), so the next occurrence is the
            // second one at 13-17.
            perform(cmdId("oracle.ide.ceditor.find.next"));
            assertEquals("13-17", selection(pane));
            assertEquals("lo$t", get(() -> FindToolbar.getFindToolbar(pane).getSearchField().getText()));
            perform(cmdId("oracle.ide.ceditor.find.previous"));
            assertEquals("4-8", selection(pane));
            // From inside a word, the previous occurrence is found, not the word itself.
            run(() -> pane.setCaretPosition(15));
            perform(cmdId("oracle.ide.ceditor.find.previous"));
            assertEquals("4-8", selection(pane));
        }
        finally
        {
            run(regex::doClick);
        }
    }

    @Test
    void replaceReplacesSkipsAndReplacesAllWithFeedbackAndEscapeClosesIt() throws Exception
    {
        CodeEditor codeEditor = open("foo, Foo, FOO\n");
        BasicEditorPane pane = codeEditor.getFocusedEditorPane();
        perform(24);
        ReplaceToolbar replace = get(() -> ReplaceToolbar.getReplaceToolbar(pane));
        JTextField field = get(() -> replace.getReplaceField().getTextField());
        assertTrue(get(field::isShowing));
        assertEquals("foo", get(field::getText));
        AbstractButton preserveCase = find(replace.getToolbar(), AbstractButton.class,
                                           b -> "replace-option-case".equals(b.getName()));
        // With preserve case on, Enter replaces "foo" with "bar", Alt+Enter skips "Foo", and
        // Shift+Enter replaces the rest, giving "BAR" for "FOO".
        run(preserveCase::doClick);
        try
        {
            run(field::selectAll);
            type(field, "bar");
            key(field, KeyEvent.VK_ENTER, 0);
            assertTrue(shows(replace.getToolbar(), "0 Skipped, 1 Replaced"));
            key(field, KeyEvent.VK_ENTER, KeyEvent.ALT_DOWN_MASK);
            assertTrue(shows(replace.getToolbar(), "1 Skipped, 1 Replaced"));
            key(field, KeyEvent.VK_ENTER, KeyEvent.SHIFT_DOWN_MASK);
            assertTrue(shows(replace.getToolbar(), "Replace Completed: 1 Skipped, 2 Replaced"));
            assertEquals("bar, Foo, BAR\n", get(pane::getText));
            key(field, KeyEvent.VK_ESCAPE, 0);
            assertFalse(get(field::isShowing));
        }
        finally
        {
            // This goes through the stored options rather than the toggle, so the option is
            // restored even after Escape has closed the toolbar.
            run(() -> FindController.getFindOptions().setPreserveCase(false));
        }
    }

    @Test
    void incrementalFindFocusesTheFindFieldThenRepeatsForwardAndBackward() throws Exception
    {
        CodeEditor codeEditor = open("beta x beta y beta\n");
        BasicEditorPane pane = codeEditor.getFocusedEditorPane();
        // The first perform fills the field with the word and selects the occurrence at 0, the
        // second moves to 7, and the backward action returns to 0-4.
        perform(26);
        JTextField field = get(() -> FindToolbar.getFindToolbar(pane).getSearchField().getTextField());
        waitUntil(() -> focusOwner() == field);
        assertEquals("beta", get(field::getText));
        assertEquals(0, get(pane::getSelectionStart));
        perform(26);
        assertEquals(7, get(pane::getSelectionStart));
        perform(27);
        assertEquals("0-4", selection(pane));
    }

    @Test
    void goToLineShowsTheCaretLineAndPutsTheCaretAtTheLineStart() throws Exception
    {
        CodeEditor codeEditor = open("one\ntwo\nthree\n");
        BasicEditorPane pane = codeEditor.getFocusedEditorPane();
        run(() -> pane.setCaretPosition(5));
        perform(29);
        JTextField line = gotoLineField();
        assertEquals("2", get(line::getText));
        type(line, "3");
        key(line, KeyEvent.VK_ENTER, 0);
        assertEquals(8, get(pane::getCaretPosition));
        assertFalse(get(line::isShowing));
    }

    @Test
    void goToLineRejectsALinePastTheEndAndStaysOpen() throws Exception
    {
        open("one\ntwo\nthree\n");
        perform(29);
        JTextField line = gotoLineField();
        run(line::selectAll);
        type(line, "5");
        key(line, KeyEvent.VK_ENTER, 0);
        assertTrue(shows(Ide.getMainWindow(), "Invalid Line Number"));
        assertTrue(get(line::isShowing));
        // Escape closes the field so that it is no longer showing when the next test looks for a
        // go-to-line field.
        key(line, KeyEvent.VK_ESCAPE, 0);
    }

    @Test
    void escapeClosesGoToLineAndGivesTheFocusBackToTheEditor() throws Exception
    {
        BasicEditorPane pane = open("one\ntwo\n").getFocusedEditorPane();
        perform(29);
        JTextField line = gotoLineField();
        waitUntil(() -> focusOwner() == line);
        key(line, KeyEvent.VK_ESCAPE, 0);
        // Focus moves asynchronously, so the test polls for it rather than checking it at once.
        waitUntil(() -> focusOwner() == pane);
    }

    @Test
    void goToLineSwitchesToACharacterOffsetWithTheOKeyAndKeepsTheModeWhenReopened() throws Exception
    {
        CodeEditor codeEditor = open("one\ntwo\nthree\n");
        BasicEditorPane pane = codeEditor.getFocusedEditorPane();
        run(() -> pane.setCaretPosition(5));
        perform(29);
        JTextField field = gotoLineField();
        // In offset mode the field shows the caret offset 5; after the jump to 9, reopening keeps
        // that mode, and switching back shows 3, the line that holds offset 9.
        pressO(field);
        assertTrue(shows(Ide.getMainWindow(), "Character Offset:"));
        assertEquals("5", get(field::getText));
        type(field, "9");
        key(field, KeyEvent.VK_ENTER, 0);
        assertEquals(9, get(pane::getCaretPosition));

        perform(29);
        field = gotoLineField();
        assertEquals("9", get(field::getText));
        pressO(field);
        assertEquals("3", get(field::getText));
        key(field, KeyEvent.VK_ESCAPE, 0);
    }

    /**
     * Only a KEY_PRESSED event carrying 'o' is sent, with no KEY_TYPED, so the key reaches the
     * field's key handling without TestIde.type inserting the letter.
     */
    private static void pressO(JTextField field) throws Exception
    {
        run(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED,
            System.currentTimeMillis(), 0, KeyEvent.VK_O, 'o')));
    }

    /**
     * Returns null when no WholeNumberField under the main window's layered pane is showing.
     */
    private static JTextField gotoLineField() throws Exception
    {
        return get(() -> find(Ide.getMainWindow().getLayeredPane(), WholeNumberField.class,
                              Component::isShowing));
    }

    /**
     * Hidden labels do not count, so a message left in a closed toolbar does not make this true.
     */
    private static boolean shows(Component root, String text) throws Exception
    {
        return get(() -> find(root, JLabel.class, l -> text.equals(l.getText()) && l.isShowing()) != null);
    }
}
