/*
 * Opens the incremental find palette over a plain pane, waits for its text field to take the
 * focus, then types and steps with keys while reading the selection and the palette's labels. A
 * lower-case search ignores case and an upper-case one matches it. At either end of the buffer the
 * first step only shows a message, and the next step wraps. Escape closes the palette and puts the
 * caret and the scroll position back, while Enter keeps the match.
 */
package oracle.ide.ceditor.find;

import static oracle.ide.ceditor.find.TestIde.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.ghost.GhostPalette;

import org.junit.jupiter.api.Test;

/** Job 10: the incremental find palette on an editor without a find toolbar. */
class IncrementalFindTest
{
    // "foo" at 6, "Foo" at 70, "foo" at 74; the lines between push the last line out of view.
    private static final String TEXT = "alpha foo\n" + "\n".repeat(60) + "Foo foo end\n";

    @Test
    void typingSearchesDownStepsAndWrapsAfterTheEndMessageAndEscapePutsCaretAndViewBack()
        throws Exception
    {
        BasicEditorPane pane = openPlain(TEXT);
        perform(26);
        Component field = waitForField();
        assertEquals("Incremental Find Forward", title(pane));
        type(field, "foo");
        assertEquals("6-9", selection(pane));
        key(field, KeyEvent.VK_DOWN, 0);
        assertEquals("70-73", selection(pane)); // lower-case text ignores case
        // Ctrl+E steps to the next match just as Down does.
        key(field, KeyEvent.VK_E, KeyEvent.CTRL_DOWN_MASK);
        assertEquals("74-77", selection(pane));
        key(field, KeyEvent.VK_DOWN, 0);
        // At the last match the first Down stays put and shows the end message; the next Down
        // wraps to 6-9.
        assertEquals("74-77", selection(pane));
        assertTrue(showsMessage(pane, "The end of the buffer has been reached."));
        key(field, KeyEvent.VK_DOWN, 0);
        assertEquals("6-9", selection(pane));
        assertTrue(showsMessage(pane, "The search has wrapped around the buffer."));
        key(field, KeyEvent.VK_DOWN, 0);
        assertEquals("70-73", selection(pane));
        key(field, KeyEvent.VK_ESCAPE, 0);
        assertNull(get(() -> palette(pane)));
        assertEquals("0-0", selection(pane));
        // The caret returns to 0 and the view scrolls back to the top, undoing the scroll that
        // reaching offset 70 caused.
        assertEquals(0, get(() -> pane.getVisibleRect().y));
        waitUntil(() -> focusOwner() == pane);
    }

    @Test
    void upperCaseMatchesCaseBackwardShowsTheStartMessageAndEnterKeepsTheMatch() throws Exception
    {
        BasicEditorPane pane = openPlain(TEXT);
        // Starting from the end of the text, the backward search for "Foo" finds 70-73.
        run(() -> pane.setCaretPosition(TEXT.length()));
        perform(27);
        Component field = waitForField();
        assertEquals("Incremental Find Backward", title(pane));
        type(field, "Foo");
        assertEquals("70-73", selection(pane));
        // Going back, "foo" at 6 does not match; the first wrap only shows the message.
        key(field, KeyEvent.VK_UP, 0);
        assertEquals("70-73", selection(pane));
        assertTrue(showsMessage(pane, "The start of the buffer has been reached."));
        key(field, KeyEvent.VK_ENTER, 0);
        assertNull(get(() -> palette(pane)));
        // Enter closes the palette and leaves the caret at the end of the match, at 73.
        assertEquals("73-73", selection(pane));
        waitUntil(() -> focusOwner() == pane);
    }

    /** Job 19: the other version's palette, started directly, also puts the caret back on Escape. */
    @Test
    void theOtherVersionsPaletteAlsoPutsTheCaretBackOnEscape() throws Exception
    {
        BasicEditorPane pane = openPlain(TEXT);
        // Here the palette comes from ISearchDialog called with the current context, and Escape is
        // checked in the same way.
        run(() -> new ISearchDialog(null).performISearchForward(Ide.getCurrentContext()));
        Component field = waitForField();
        type(field, "foo");
        assertEquals("6-9", selection(pane));
        key(field, KeyEvent.VK_ESCAPE, 0);
        assertEquals("0-0", selection(pane));
    }

    private static Component waitForField() throws Exception
    {
        // The palette's field is recognised as the focused text field that has a GhostPalette
        // ancestor.
        waitUntil(() -> focusOwner() instanceof JTextField
                        && SwingUtilities.getAncestorOfClass(GhostPalette.class, focusOwner()) != null);
        return focusOwner();
    }

    /** The palette showing over the pane, or null. Call on the event thread. */
    private static GhostPalette palette(BasicEditorPane pane)
    {
        return find(SwingUtilities.getRootPane(pane), GhostPalette.class, p -> true);
    }

    private static String title(BasicEditorPane pane) throws Exception
    {
        // The title is the palette label that starts with "Incremental", such as "Incremental Find
        // Forward".
        return get(() -> find(palette(pane), JLabel.class, l -> l.getText() != null
                              && l.getText().startsWith("Incremental")).getText());
    }

    private static boolean showsMessage(BasicEditorPane pane, String message) throws Exception
    {
        return get(() -> find(palette(pane), JLabel.class, l -> message.equals(l.getText())) != null);
    }
}
