/*
 * Tests BasicFindToolbarController on a plain pane in a frame of its own, and the plugin that puts
 * the find toolbar into code editors. showPane builds the frame on the event thread and waits
 * until the pane owns the focus, so that Ctrl+F and Ctrl+R reach it. The frame field it sets is
 * what closeFrame disposes afterwards. The toolbar's parts are looked up by their component names.
 */
package oracle.ide.ceditor.find;

import static oracle.ide.ceditor.find.TestIde.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.search.SearchField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Jobs 11 and 13: the find toolbar controller for any editor pane, and the code editor plugin. */
class FindToolbarPluginTest
{
    private JFrame frame;

    /** Closes the frame and gives the focus back to the IDE's window, for the tests that follow. */
    @AfterEach
    void closeFrame() throws Exception
    {
        if (frame == null)
            return;
        run(frame::dispose);
        // Focus is handed back only when the main window is showing, and the wait keeps the next
        // test from starting before the focus arrives.
        if (get(Ide.getMainWindow()::isShowing))
        {
            run(Ide.getMainWindow()::requestFocus);
            waitUntil(Ide.getMainWindow()::isFocused);
        }
    }

    /** Shows a plain pane with the text and a BasicFindToolbarController's toolbars in a frame. */
    private BasicEditorPane showPane(String text, boolean allowReplace) throws Exception
    {
        BasicEditorPane pane = get(() -> {
            Ide.startup();
            BasicEditorPane editor = new BasicEditorPane();
            editor.setText(text);
            // The last argument decides whether the replace toolbar can be opened at all, as
            // replaceCanBeDisallowed shows.
            BasicFindToolbarController controller =
                new BasicFindToolbarController(editor, true, allowReplace);
            frame = new JFrame();
            frame.add(controller.getToolbarsComponent(), "North");
            frame.add(editor);
            frame.setSize(600, 300);
            frame.setVisible(true);
            editor.requestFocusInWindow();
            return editor;
        });
        // Key events go to the focus owner, so the pane must hold the focus before any key is
        // sent.
        waitUntil(() -> focusOwner() == pane);
        return pane;
    }

    private JTextField field(String name) throws Exception
    {
        return get(() -> find(frame, JTextField.class, f -> name.equals(f.getName())));
    }

    @Test
    void basicControllerShowsFindAndReplaceWithTheEditKeys() throws Exception
    {
        BasicEditorPane pane = showPane("alpha beta\nbeta\n", true);
        JTextField find = field("find-option-text");
        JTextField replace = field("replace-option-text");
        assertFalse(get(find::isShowing));
        run(() -> pane.setCaretPosition(7));
        // Caret 7 is inside "beta" (6-10), so Ctrl+F puts "beta" into the field and searches from
        // the caret. The match at 6 starts before the caret, so 11-15 is chosen, and Enter then
        // wraps to 6.
        key(pane, KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK);
        assertTrue(get(find::isShowing));
        assertTrue(get(() -> find(frame, AbstractButton.class,
                                  b -> "find-option-case".equals(b.getName())).isShowing()));
        assertEquals("beta", get(find::getText));
        waitUntil(() -> focusOwner() == find);
        assertFalse(get(replace::isShowing));
        // The word is searched as it is put into the field, from the caret on.
        assertEquals("11-15", selection(pane));
        key(find, KeyEvent.VK_ENTER, 0);
        assertEquals(6, get(pane::getSelectionStart));

        run(pane::requestFocusInWindow);
        waitUntil(() -> focusOwner() == pane);
        // Ctrl+R fills the replace field with the same word and moves the focus into it.
        key(pane, KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK);
        assertTrue(get(replace::isShowing));
        assertEquals("beta", get(replace::getText));
        waitUntil(() -> focusOwner() == replace);
    }

    @Test
    void replaceCanBeDisallowed() throws Exception
    {
        BasicEditorPane pane = showPane("alpha beta\n", false);
        key(pane, KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK);
        assertFalse(get(field("replace-option-text")::isShowing));
        key(pane, KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK);
        assertTrue(get(field("find-option-text")::isShowing));
        // With replace disallowed, the replace toggle is not in the frame at all, not merely
        // hidden.
        assertNull(get(() -> find(frame, AbstractButton.class,
                                  b -> "find-option-replace".equals(b.getName()))));
    }

    @Test
    void codeEditorsGetTheFindToolbarWhoseHighlightsEscapeClearsUntilClosed() throws Exception
    {
        CodeEditor editor = open("beta beta\n");
        BasicEditorPane pane = editor.getFocusedEditorPane();
        // Both "beta" matches get the found colour, compared by exact RGB; Escape in the pane
        // removes those highlights.
        perform(23);
        Color found = new Color(255, 235, 120);
        assertEquals(2, highlights(pane, found));
        run(pane::requestFocusInWindow);
        waitUntil(() -> focusOwner() == pane);
        key(pane, KeyEvent.VK_ESCAPE, 0);
        assertEquals(0, highlights(pane, found));

        assertNotNull(get(() -> find(editor.getToolbar(), SearchField.class, f -> true)));
        // Opening another file closes this editor.
        open("gamma\n");
        // Once the editor is closed, its toolbar no longer holds the search field.
        assertNull(get(() -> find(editor.getToolbar(), SearchField.class, f -> true)));
    }
}
