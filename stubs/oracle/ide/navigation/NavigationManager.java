/* Stand-in for the IDE's navigation manager (not the real IDE): moves to a navigation point; it
   keeps no history. */
package oracle.ide.navigation;

import oracle.ide.ceditor.CodeNavigationPoint;

/**
 * Moves the editor to navigation points.
 */
public class NavigationManager {

    private static final NavigationManager MANAGER = new NavigationManager();

    private NavigationManager() {
    }

    public static NavigationManager getNavigationManager() {
        return MANAGER;
    }

    public void navigateTo(CodeNavigationPoint point) {
        point.navigate();
    }
}
