/*
 * Calls Finder.performFind directly with the IDE's current context and the options that
 * defaultOptions returns, then reads the result from the pane's selection. Calls that open a modal
 * dialog or message are queued with invokeLater, so the test thread can answer them. The others
 * run on the event thread through get, and their boolean result is expected to be true.
 */
package oracle.ide.ceditor.find;

import static oracle.ide.ceditor.find.TestIde.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.javatools.editor.BasicEditorPane;

import org.junit.jupiter.api.Test;

/** Job 16: the package's own Finder.performFind on a code editor's context. */
class FinderTest
{
    @Test
    void performFindFindsThroughTheDialogRepeatsWithWrapSearchesTheWordAtTheCursorAndTheSelection() throws Exception
    {
        BasicEditorPane pane = open("foo bar\nbar foo baz\nfoo\n").getFocusedEditorPane();
        Context context = Ide.getCurrentContext();
        // The same options object goes to every call, so the dialog's answers carry over into the
        // searches that follow.
        FindOptions options = defaultOptions();
        // The dialog opens on the word at the caret.
        run(() -> pane.setCaretPosition(1));
        SwingUtilities.invokeLater(() -> Finder.performFind(Finder.Action.FIND, context, options));
        // The matches for "foo" are 0-3, 12-15 and 20-23; from caret 1 the match at 0 starts
        // before the caret, so the find lands on 12-15.
        answerFindDialog(null, null);
        assertEquals("12-15", selection(pane));
        assertTrue(get(() -> Finder.performFind(Finder.Action.SEARCH_FORWARD, context, options)));
        assertEquals("20-23", selection(pane));
        // Nothing is left forward, so the search wraps to the top and says so.
        assertTrue(get(() -> Finder.performFind(Finder.Action.SEARCH_FORWARD, context, options)));
        assertEquals("0-3", selection(pane));
        waitUntil(() -> find(Ide.getMainWindow(), JLabel.class,
                             label -> "The search has wrapped around the buffer.".equals(label.getText())) != null);
        // Backward from 0-3 there is nothing earlier, so the search wraps to the last match,
        // 20-23.
        assertTrue(get(() -> Finder.performFind(Finder.Action.SEARCH_BACKWARD, context, options)));
        assertEquals("20-23", selection(pane));

        run(() -> pane.setCaretPosition(5));
        // Caret 5 is inside "bar" (4-7); the next "bar" is at 8-11, and going back returns to 4-7.
        assertTrue(get(() -> Finder.performFind(Finder.Action.FIND_NEXT_AT_CURSOR, context, options)));
        assertEquals("8-11", selection(pane));
        assertTrue(get(() -> Finder.performFind(Finder.Action.FIND_PREVIOUS_AT_CURSOR, context, options)));
        assertEquals("4-7", selection(pane));

        // A find in the selected text starts at its start.
        run(() -> { options.setSearchSelected(true); pane.select(4, 19); });
        SwingUtilities.invokeLater(() -> Finder.performFind(Finder.Action.FIND, context, options));
        answerFindDialog("foo", null);
        // The selection 4-19 holds only the "foo" at 12-15.
        assertEquals("12-15", selection(pane));
    }

    @Test
    void regularExpressionsSearchBothWaysWrappingAndAMissShowsTheMessage() throws Exception
    {
        BasicEditorPane pane = open("a1 b22 c333\n").getFocusedEditorPane();
        Context context = Ide.getCurrentContext();
        FindOptions options = defaultOptions();
        run(() -> { options.setRegexpSearch(true); options.setSearchText("\\d+"); pane.setCaretPosition(0); });
        // In "a1 b22 c333" the runs of digits are at 1-2, 4-6 and 8-11.
        assertTrue(get(() -> Finder.performFind(Finder.Action.SEARCH_FORWARD, context, options)));
        assertEquals("1-2", selection(pane));
        assertTrue(get(() -> Finder.performFind(Finder.Action.SEARCH_FORWARD, context, options)));
        assertEquals("4-6", selection(pane));
        assertTrue(get(() -> Finder.performFind(Finder.Action.SEARCH_BACKWARD, context, options)));
        assertEquals("1-2", selection(pane));
        // Nothing ends before the match, so the backward search wraps to the last one.
        assertTrue(get(() -> Finder.performFind(Finder.Action.SEARCH_BACKWARD, context, options)));
        assertEquals("8-11", selection(pane));

        run(() -> options.setSearchText("x\\d"));
        // A miss shows a modal Find Result message, so the call is queued and the message answered
        // here; the selection stays at 8-11.
        SwingUtilities.invokeLater(() -> Finder.performFind(Finder.Action.SEARCH_FORWARD, context, options));
        Window message = dialog("Find Result");
        assertNotNull(find(message, JLabel.class, label -> "The search text \"x\\d\" was not found.".equals(label.getText())));
        click(message, "OK");
        assertEquals("8-11", selection(pane));

        // Searching from the beginning goes forward, whatever direction is chosen.
        SwingUtilities.invokeLater(() -> Finder.performFind(Finder.Action.FIND, context, options));
        Window dialog = dialog("Find Text");
        fill(dialog, "\\d+", null);
        click(dialog, "Backward");
        click(dialog, "Search from Beginning");
        click(dialog, "OK");
        assertEquals("1-2", selection(pane));
    }
}
