/*
 * Checks FindOptions without any window: how the search and replace histories grow and reorder,
 * and how the static builders turn the options held by FindController into FindCriteria and
 * ReplaceCriteria. The later tests change that shared instance, so the stored defaults are
 * restored after each test.
 */
package oracle.ide.ceditor.find;

import static oracle.ide.ceditor.find.TestIde.defaultOptions;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.find.FindCriteria;
import oracle.javatools.editor.find.ReplaceCriteria;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 14: stored options, the histories and the criteria built from them. */
class FindOptionsTest
{
    @AfterEach
    void resetStoredOptions() throws Exception
    {
        defaultOptions();
    }

    @Test
    void historiesKeepNewestFirstMoveRepeatsToTheTopAndHoldAtMost32()
    {
        FindOptions options = new FindOptions();
        // Forty searches, s0 to s39, go in newest first; with a cap of 32 only s39 down to s8
        // remain, and s8 is last.
        for (int i = 0; i < 40; i++)
            options.updateHistory(true, "s" + i);
        List<String> history = options.getSearchHistory();
        assertEquals(32, history.size());
        assertEquals("s39", options.getSearchText());
        assertEquals("s8", history.get(31));

        // Repeating s20 moves it to the top instead of adding a copy, so the size stays 32.
        options.updateHistory(true, "s20");
        assertEquals("s20", options.getSearchText());
        assertEquals(32, history.size());
        assertEquals(1, history.stream().filter("s20"::equals).count());

        // Passing false writes the replace history and leaves the search text at s20.
        options.updateHistory(false, "replacement");
        assertEquals("replacement", options.getReplaceText());
        assertEquals("s20", options.getSearchText());
    }

    @Test
    void findCriteriaTakeTheOptionsAndTheSelectionOnlyWhenSelectedTextOnlyIsOn()
    {
        FindOptions options = FindController.getFindOptions();
        options.updateHistory(true, "needle");
        options.setWholeWordOnly(true);
        options.setSearchForward(false);
        options.setWrapAround(false);
        // With no editor the criteria come from the options FindController holds, so the values
        // set just above appear here, and a false search-forward gives BACKWARD.
        FindCriteria criteria = FindOptions.createFindCriteria();
        assertEquals("needle", criteria.getText());
        assertTrue(criteria.isWholeWord());
        assertFalse(criteria.isWrap());
        assertEquals(FindCriteria.Direction.BACKWARD, criteria.getDirection());

        BasicEditorPane editor = new BasicEditorPane();
        editor.setText("one needle two needle three");
        editor.select(4, 14);
        criteria = FindOptions.createFindCriteria(editor);
        // Bounds of -1 mean no limit: the selection 4-14 is ignored while Selected Text Only is
        // off.
        assertEquals(-1, criteria.getLowerBound());
        assertEquals(-1, criteria.getUpperBound());

        options.setSearchSelected(true);
        criteria = FindOptions.createFindCriteria(editor);
        assertEquals(4, criteria.getLowerBound());
        assertEquals(14, criteria.getUpperBound());

        // An empty selection at 3 gives no bounds, even with Selected Text Only on.
        editor.select(3, 3);
        criteria = FindOptions.createFindCriteria(editor);
        assertEquals(-1, criteria.getLowerBound());
    }

    @Test
    void replaceCriteriaTakeTheScopeAndKeepTheirOwnForAnUnknownOne()
    {
        FindOptions options = FindController.getFindOptions();
        options.updateHistory(false, "with");
        options.setPreserveCase(true);
        options.setScope(FindOptions.SCOPE_GLOBAL);
        ReplaceCriteria criteria = FindOptions.createReplaceCriteria();
        assertEquals(ReplaceCriteria.Scope.GLOBAL, criteria.getScope());
        assertEquals("with", criteria.getReplaceText());
        assertTrue(criteria.isPreserveCase());

        options.setScope(FindOptions.SCOPE_SINGLE);
        assertEquals(ReplaceCriteria.Scope.SINGLE, FindOptions.createReplaceCriteria().getScope());
        options.setScope(FindOptions.SCOPE_PROMPTED);
        assertEquals(ReplaceCriteria.Scope.PROMPTED, FindOptions.createReplaceCriteria().getScope());
        // 7 matches none of the scope constants, so the criteria keep the scope a new
        // ReplaceCriteria starts with.
        options.setScope(7);
        assertEquals(new ReplaceCriteria().getScope(), FindOptions.createReplaceCriteria().getScope());
    }
}
