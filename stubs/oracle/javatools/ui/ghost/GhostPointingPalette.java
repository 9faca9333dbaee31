/* Small working replacement for the tools library's pointing ghost palette: a palette placed next to a spot in a component. */
package oracle.javatools.ui.ghost;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * A {@link GhostPalette} placed just below a rectangle of a component.
 */
@SuppressWarnings("serial")
public class GhostPointingPalette extends GhostPalette {
    private static final int GAP = 4;

    public GhostPointingPalette() {
        super();
    }

    /**
     * Places the palette just below the rectangle, in the layered pane of the component's window.
     * A later {@code setLocation} replaces this placement.
     *
     * @param component the component the rectangle belongs to
     * @param rect the rectangle in the component's coordinates
     */
    public void setPointing(Component component, Rectangle rect) {
        JRootPane root = SwingUtilities.getRootPane(component);
        if (root == null) {
            return;
        }
        Rectangle r = SwingUtilities.convertRectangle(component, rect, root.getLayeredPane());
        setLocationInLayer(r.x, r.y + r.height + GAP);
    }
}
