package oracle.ide.ceditor.find;

import static oracle.ide.ceditor.find.TestIde.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JLabel;

import oracle.ide.ceditor.CodeEditor;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.search.SearchField;

import org.junit.jupiter.api.Test;

/** Job A: the Search menu on a code editor, through the find toolbar. */
class SearchMenuFindTest
{
    @Test
    void findShowsTheToolbarWithTheWordAtTheCaretAndSelectsIt() throws Exception
    {
        CodeEditor codeEditor = open("alpha beta\nbeta gamma beta\n");
        BasicEditorPane pane = codeEditor.getFocusedEditorPane();
        run(() -> pane.setCaretPosition(7));
        perform(23);
        SearchField field = get(() -> FindToolbar.getFindToolbar(pane).getSearchField());
        assertEquals("beta", get(field::getText));
        // The search starts at the caret, so the next occurrence is the second "beta".
        assertEquals(11, get(pane::getSelectionStart));
        assertEquals(15, get(pane::getSelectionEnd));
        assertTrue(get(field::isShowing));
        assertNotNull(find(field, JLabel.class, label -> "2 of 3".equals(label.getText())));
        assertEquals(3, get(() -> pane.getHighlighter().getHighlights().length));
    }
}
