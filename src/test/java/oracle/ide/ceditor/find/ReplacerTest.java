package oracle.ide.ceditor.find;

import static oracle.ide.ceditor.find.TestIde.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.javatools.editor.BasicEditorPane;

import org.junit.jupiter.api.Test;

/** Job 17: replacing through Finder.performFind(REPLACE), with Replacer, PromptedReplacer and its palette. */
class ReplacerTest
{
    @Test
    void replacesOneAllInOneUndoStepOrAsAnsweredInThePalette() throws Exception
    {
        BasicEditorPane pane = open("cat cat cat cat\n").getFocusedEditorPane();
        FindOptions options = defaultOptions();
        // A single replace forward replaces the selected match.
        run(() -> { options.setScope(FindOptions.SCOPE_SINGLE); pane.select(4, 7); });
        replace("cat", "dog");
        assertEquals("cat dog cat cat\n", get(pane::getText));
        run(() -> options.setScope(FindOptions.SCOPE_GLOBAL));
        replace("cat", "dog");
        assertEquals("dog dog dog dog\n", get(pane::getText));
        key(pane, KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK);
        assertEquals("cat dog cat cat\n", get(pane::getText));

        // From the top, the wrap-around stops where the replace began.
        run(() -> { options.setScope(FindOptions.SCOPE_PROMPTED); pane.setCaretPosition(0); });
        replace("cat", "cow");
        click(Ide.getMainWindow(), "Yes");
        click(Ide.getMainWindow(), "No");
        click(Ide.getMainWindow(), "All");
        assertEquals("cow dog cat cow\n", get(pane::getText));
        // Nothing after the caret: the search wraps and prompts, with no not-found message.
        run(() -> pane.setCaretPosition(15));
        replace("dog", "pig");
        click(Ide.getMainWindow(), "Yes");
        assertEquals("cow pig cat cow\n", get(pane::getText));
    }

    @Test
    void regularExpressionGroupsAndPreserveCaseShapeTheReplacement() throws Exception
    {
        BasicEditorPane pane = open("f(1) g(22) Foo foo FOO\n").getFocusedEditorPane();
        FindOptions options = defaultOptions();
        run(() -> { options.setScope(FindOptions.SCOPE_GLOBAL); options.setRegexpSearch(true); });
        replace("(\\w)\\((\\d+)\\)", "\\2-\\1 [\\&]");
        assertEquals("1-f [f(1)] 22-g [g(22)] Foo foo FOO\n", get(pane::getText));
        run(() -> { options.setRegexpSearch(false); options.setPreserveCase(true); });
        replace("foo", "bar");
        assertEquals("1-f [f(1)] 22-g [g(22)] Bar bar BAR\n", get(pane::getText));
        // A pattern that also matches empty text steps past each empty match.
        BasicEditorPane digits = open("a1b22\n").getFocusedEditorPane();
        run(() -> options.setRegexpSearch(true));
        replace("\\d*", "#");
        assertEquals("#a##b##\n", get(digits::getText));
    }

    /** Replace through the dialog, whose options are the stored ones. */
    private static void replace(String findText, String replaceText) throws Exception
    {
        SwingUtilities.invokeLater(() -> Finder.performFind(Finder.Action.REPLACE, Ide.getCurrentContext(),
                                                            FindController.getFindOptions()));
        answerFindDialog(findText, replaceText);
    }
}
