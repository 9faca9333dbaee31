/* Small working replacement for the tools library's check box menu item that keeps its menu open. */
package oracle.javatools.ui;

import java.awt.event.MouseEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * A check box menu item that toggles on mouse release without closing its popup menu.
 */
@SuppressWarnings("serial")
public class JCheckBoxMenuItemNoClose extends JCheckBoxMenuItem {
    public JCheckBoxMenuItemNoClose() {
        super();
    }

    /**
     * A release over the item toggles it and fires its listeners here, so the menu's own release
     * handling, which would close the menu, never sees the event.
     */
    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_RELEASED && isEnabled() && contains(e.getPoint())) {
            doClick(0);
            e.consume();
            return;
        }
        super.processMouseEvent(e);
    }
}
