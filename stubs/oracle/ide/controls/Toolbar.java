/* Stand-in for the IDE's toolbar (not the real IDE): a fixed, rollover JToolBar with fillers. */
package oracle.ide.controls;

import javax.swing.Box;
import javax.swing.JToolBar;

/**
 * A horizontal toolbar that cannot be dragged off.
 */
public class Toolbar extends JToolBar {

    private boolean primaryViewToolbar;
    private boolean secondaryViewToolbar;

    public Toolbar() {
        setFloatable(false);
        setRollover(true);
    }

    /**
     * Appends a small fixed gap.
     */
    public void addFiller() {
        add(Box.createHorizontalStrut(4));
    }

    /**
     * Records whether this is the main toolbar of a view.
     */
    public void setPrimaryViewToolbar(boolean primary) {
        primaryViewToolbar = primary;
    }

    /**
     * Records whether this is an extra toolbar of a view.
     */
    public void setSecondaryViewToolbar(boolean secondary) {
        secondaryViewToolbar = secondary;
    }
}
