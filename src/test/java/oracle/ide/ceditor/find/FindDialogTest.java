/*
 * Drives the Find Text and Replace Text dialogs on a plain editor pane through the TestIde
 * helpers: the command is queued, fields are filled and buttons clicked by their labels, and the
 * result is read as the pane's selection, written start-end, or as its text. Stored options return
 * to their defaults before each test, since the dialog's toggles and direction persist from one
 * find to the next.
 */
package oracle.ide.ceditor.find;

import static oracle.ide.ceditor.find.TestIde.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import oracle.javatools.editor.BasicEditorPane;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 9: the Find / Replace dialog on an editor without a find toolbar. */
class FindDialogTest
{
    @BeforeEach
    void storedOptionsAtTheirDefaults() throws Exception
    {
        defaultOptions();
    }

    @Test
    void findShowsTheWordAtTheCaretAndFindsWithTheChosenOptionsAndDirection() throws Exception
    {
        BasicEditorPane pane = openPlain("Foo foo bar foo Foo\n");
        run(() -> pane.setCaretPosition(17));
        // Caret 17 is inside the last "Foo" (16-19), so the dialog opens on "Foo"; searching "foo"
        // with Match Case and Backward passes over that "Foo" and lands on "foo" at 12-15.
        performLater(23);
        Window dialog = dialog("Find Text");
        assertEquals("Foo", get(() -> findField(dialog).getText()));
        run(() -> findField(dialog).setText("foo"));
        click(dialog, "Match Case");
        click(dialog, "Backward");
        click(dialog, "OK");
        assertEquals("12-15", selection(pane));
    }

    @Test
    void selectedTextOnlyAndSearchFromBeginningSetWhereTheFindLooks() throws Exception
    {
        BasicEditorPane pane = openPlain("foo bar foo bar foo\n");
        run(() -> pane.select(4, 15));
        // The selection 4-15 holds only one "foo", at 8-11, so Selected Text Only picks that
        // match.
        performLater(23);
        Window dialog = dialog("Find Text");
        run(() -> findField(dialog).setText("foo"));
        click(dialog, "Wrap Around");
        click(dialog, "Selected Text Only");
        click(dialog, "OK");
        assertEquals("8-11", selection(pane));

        // Searching from the beginning ignores the stored Backward direction.
        run(() -> pane.setCaretPosition(13));
        // Caret 13 comes after two matches, yet Search from Beginning gives the first one, 0-3.
        performLater(23);
        Window again = dialog("Find Text");
        run(() -> findField(again).setText("foo"));
        click(again, "Backward");
        click(again, "Search from Beginning");
        click(again, "OK");
        assertEquals("0-3", selection(pane));
    }

    @Test
    void theFieldIsCheckedAsTypedAndTheSearchKeysWorkAfterTheDialog() throws Exception
    {
        // The caret is on an empty line, so Find stores no search text.
        BasicEditorPane pane = openPlain("\napple (pie) apple\n");
        // "(ap" leaves a group unclosed, so the field turns red as the keys are typed, and the
        // closing ")" makes it valid. With regex switched back off, OK finds "apple" at 1-6, F3
        // repeats forward to 13-18 and Shift+F3 goes back to 1-6.
        performLater(23);
        Window dialog = dialog("Find Text");
        click(dialog, "Regular Expressions");
        JTextField field = get(() -> findField(dialog));
        type(field, "(ap");
        assertEquals("(ap", get(field::getText));
        assertEquals(Color.RED, get(field::getForeground));
        type(field, ")");
        assertNotEquals(Color.RED, get(field::getForeground));
        run(() -> field.setText("apple"));
        click(dialog, "Regular Expressions");
        click(dialog, "OK");
        assertEquals("1-6", selection(pane));
        key(pane, KeyEvent.VK_F3, 0);
        assertEquals("13-18", selection(pane));
        key(pane, KeyEvent.VK_F3, KeyEvent.SHIFT_DOWN_MASK);
        assertEquals("1-6", selection(pane));
    }

    @Test
    void replaceWithScopeSinglePromptedAndAll() throws Exception
    {
        // Replace opens on the word at the caret.
        BasicEditorPane pane = openPlain("a foo b foo c foo d foo\n");
        run(() -> pane.setCaretPosition(2));
        // Single replaces only the first "foo" from the caret, the one at 2-5.
        replace(null, "bar", "Single");
        assertEquals("a bar b foo c foo d foo\n", get(pane::getText));

        run(() -> pane.setCaretPosition(8));
        replace(null, "bar", "Prompted");
        // Prompts come for the matches at 8, 14 and 20: Yes replaces 8, No keeps 14, and All
        // replaces the rest; the text is polled until it matches rather than read once.
        for (String answer : new String[] {"Yes", "No", "All"})
            click(dialog("Replace"), answer);
        waitUntil(() -> pane.getText().equals("a bar b bar c foo d bar\n"));

        run(() -> pane.setCaretPosition(2));
        // The caret is now on "bar", so the dialog's find text is "bar" and All turns all three
        // back into "foo".
        replace(null, "foo", "All");
        assertEquals("a foo b foo c foo d foo\n", get(pane::getText));
    }

    @Test
    void invalidRegularExpressionShowsTheErrorAndNothingFoundTheMessage() throws Exception
    {
        BasicEditorPane pane = openPlain("foo (bar)\n");
        performLater(23);
        Window dialog = dialog("Find Text");
        run(() -> findField(dialog).setText("(bar"));
        click(dialog, "Regular Expressions");
        click(dialog, "OK");
        Window error = dialog("Find Error");
        assertTrue(get(() -> message(error).startsWith("The search text, \"(bar\", has")));
        click(error, "OK");
        assertEquals("0-0", selection(pane));

        replace("zzz", "x", "All");
        Window result = dialog("Find Result");
        assertEquals("The search text \"zzz\" was not found.", get(() -> message(result)));
        click(result, "OK");
        assertEquals("foo (bar)\n", get(pane::getText));
    }

    /** Replace (24) through the dialog with the texts (find text null: the one it shows) and the scope. */
    private static void replace(String find, String replaceWith, String scope) throws Exception
    {
        performLater(24);
        Window dialog = dialog("Replace Text");
        fill(dialog, find, replaceWith);
        click(dialog, scope);
        click(dialog, "OK");
    }

    private static String message(Window dialog)
    {
        // Takes the first option pane in the dialog and casts its message, so the message must be
        // a plain String.
        return (String)find(dialog, JOptionPane.class, p -> true).getMessage();
    }
}
