/* Stand-in for the IDE's table of built-in actions (not the real IDE): the search and navigation
   commands by id. */
package oracle.ide.controller;

/**
 * Getters for the IDE's own search and navigation actions.
 */
public final class IdeActions {

    private IdeActions() {
    }

    public static IdeAction getSearchFindAction() {
        return IdeAction.find(23);
    }

    public static IdeAction getSearchReplaceAction() {
        return IdeAction.find(24);
    }

    public static IdeAction getSearchFindNextAction() {
        return IdeAction.find(25);
    }

    public static IdeAction getSearchFindPreviousAction() {
        return IdeAction.find(53);
    }

    public static IdeAction getSearchIncrementalFindForwardAction() {
        return IdeAction.find(26);
    }

    public static IdeAction getSearchIncrementalFindBackwardAction() {
        return IdeAction.find(27);
    }

    public static IdeAction getNavigateGoToLineAction() {
        return IdeAction.find(29);
    }
}
