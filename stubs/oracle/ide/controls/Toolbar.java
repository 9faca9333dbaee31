/* Stand-in for the IDE's toolbar (not the real IDE): a fixed, rollover JToolBar with fillers. */
package oracle.ide.controls;

import javax.swing.Box;
import javax.swing.JToolBar;

/**
 * A horizontal toolbar that cannot be dragged off.
 */
public class Toolbar extends JToolBar {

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
     * Marks the main toolbar of a view; this stand-in does not use it.
     */
    public void setPrimaryViewToolbar(boolean primary) {
    }

    /**
     * Marks an extra toolbar of a view; this stand-in does not use it.
     */
    public void setSecondaryViewToolbar(boolean secondary) {
    }
}
