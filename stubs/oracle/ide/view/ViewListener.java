/* Stand-in for the IDE's view listener (not the real IDE): hears a view become current, stop
   being current, or close. */
package oracle.ide.view;

/**
 * Receives a view's activation, deactivation and closing.
 */
public interface ViewListener {
    void viewActivated(ViewEvent e);

    void viewDeactivated(ViewEvent e);

    void viewClosed(ViewEvent e);
}
