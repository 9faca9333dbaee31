package oracle.ide.ceditor.find;

/**
 * Per-editor find/replace controller. FindToolbar treats a null controller from
 * AbstractFindToolbarController.getFindController as meaning the editor has no toolbar.
 */
public interface FindToolbarController
{
    /* property name for the editor to get find toolbar controller */
    public static final String PROPERTY_FIND_TOOLBAR_CONTROLLER ="find-container";

    /**
     * dispose
     */
    public void dispose();

    /**
     * Returns the find toolbar
     */
    public FindToolbar getFindToolbar();

    /**
     *  Shows or hides the find UI
     */
    public void setFindShowing(final boolean showing);

    /**
     * Returns whether the find toolbar is showing
     */
    public boolean isFindShowing();

    /**
     * Returns the replace toolbar
     */
    public ReplaceToolbar getReplaceToolbar();

    /**
     * Shows or hides the replace ui
     */
    public void setReplaceShowing(final boolean showing);

    /**
     * Returns whether the replace toolbar is showing
     */
    public boolean isReplaceShowing();

    /**
     * Updates the visible actions
     */
    public void updateVisibleActions();

    /**
     * Navigates to the given text range
     * @param start the start of the range
     * @param length the length of the range
     */
    public void navigate(int start, int length);

    /**
     * Gets the current find/replace toolbar options
     */
    public CurrentToolbarOptions getCurrentToolbarOptions();
}
