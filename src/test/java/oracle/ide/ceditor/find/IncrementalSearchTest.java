package oracle.ide.ceditor.find;

import static oracle.ide.ceditor.find.TestIde.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ide.ceditor.CodeEditor;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.search.SearchField;

import org.junit.jupiter.api.Test;

/** Job 18: IncrementalSearch, installed by a host on a code editor pane. */
class IncrementalSearchTest
{
    @Test
    void typingSearchesEachPrefixEnterStepsToTheNextOrPreviousMatchAndEscapeClearsTheHighlights() throws Exception
    {
        CodeEditor codeEditor = open("alpha\nalps alps\nalpine alps\n");
        BasicEditorPane pane = codeEditor.getFocusedEditorPane();
        defaultOptions();
        run(() -> pane.installPlugin(new IncrementalSearch()));
        // The plugin puts its search field first on the editor's toolbar.
        JTextField field = get(() -> ((SearchField)codeEditor.getToolbar().getComponent(0)).getTextField());
        type(field, "alp");
        assertEquals("0-3", selection(pane));
        type(field, "s");
        assertEquals("6-10", selection(pane));
        key(field, KeyEvent.VK_ENTER, 0);
        assertEquals("11-15", selection(pane));
        key(field, KeyEvent.VK_ENTER, 0);
        assertEquals("23-27", selection(pane));
        key(field, KeyEvent.VK_ENTER, InputEvent.SHIFT_DOWN_MASK);
        assertEquals("11-15", selection(pane));
        // Escape takes away the highlights of the three occurrences (the selection stays).
        int highlights = get(() -> pane.getHighlighter().getHighlights().length);
        key(field, KeyEvent.VK_ESCAPE, 0);
        assertEquals(highlights - 3, get(() -> pane.getHighlighter().getHighlights().length));

        // A pane with no code editor gets nothing, and gives the plugin back without an error.
        BasicEditorPane plain = openPlain("alpha\n");
        IncrementalSearch none = new IncrementalSearch();
        run(() -> { plain.installPlugin(none); plain.deinstallPlugin(none); });
    }

    @Test
    void activateSearchTakesTheWordAtTheCaretOrElseGoesThroughTheFindDialog() throws Exception
    {
        CodeEditor codeEditor = open("alpha beta\nbeta\n");
        BasicEditorPane pane = codeEditor.getFocusedEditorPane();
        defaultOptions();
        run(() -> { pane.installPlugin(new IncrementalSearch()); pane.setCaretPosition(7); });
        JTextField field = get(() -> ((SearchField)codeEditor.getToolbar().getComponent(0)).getTextField());
        // From the editor, the word at the caret goes into the field, which takes the focus.
        assertTrue(get(() -> IncrementalSearch.activateSearch(pane)));
        assertEquals("beta", get(field::getText));
        waitUntil(() -> focusOwner() == field);
        // From elsewhere it asks the Find dialog, and the text searched there comes into the field.
        SwingUtilities.invokeLater(() -> IncrementalSearch.activateSearch(pane));
        answerFindDialog("alpha", null);
        assertEquals("alpha", get(field::getText));
        assertEquals("0-5", selection(pane));
    }
}
