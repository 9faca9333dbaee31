/* Stand-in for the IDE's view (not the real IDE): something shown in the main window, with view
   listeners and a way to refresh the IDE actions. */
package oracle.ide.view;

import java.awt.Component;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;

/**
 * A view of the IDE. Ide.setCurrentContext reports activation and deactivation to its listeners.
 */
public class View {

    private final List<ViewListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The view's component, or null when it has none.
     */
    public Component getGUI() {
        return null;
    }

    /**
     * Re-evaluates every known IDE action through its controllers, so the toolbar (and menus)
     * show the current state. The stand-in keeps no per-toolbar action list, so the argument is
     * not needed.
     */
    public static void updateToolbarActions(Toolbar toolbar) {
        for (IdeAction action : IdeAction.getActions()) {
            action.updateAction();
        }
    }

    public void addViewListener(ViewListener listener) {
        listeners.add(listener);
    }

    public void removeViewListener(ViewListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners this view became the current one (called by Ide.setCurrentContext). */
    public void fireViewActivated() {
        ViewEvent e = new ViewEvent(this);
        for (ViewListener l : listeners) {
            l.viewActivated(e);
        }
    }

    /** Tells the listeners another view became the current one (called by Ide.setCurrentContext). */
    public void fireViewDeactivated() {
        ViewEvent e = new ViewEvent(this);
        for (ViewListener l : listeners) {
            l.viewDeactivated(e);
        }
    }

    /** Closes the view: tells the listeners it is closing. */
    public void close() {
        fireViewClosed();
    }

    /** Tells the listeners this view is closing. */
    protected void fireViewClosed() {
        ViewEvent e = new ViewEvent(this);
        for (ViewListener l : listeners) {
            l.viewClosed(e);
        }
    }
}
