/* Stand-in for the IDE's toolbar manager (not the real IDE): records the toolbars registered for on-demand buttons. */
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.controls.Toolbar;

/**
 * Keeps the toolbars registered under each id (each editor registers its own toolbar under the
 * same id). This stand-in adds no buttons to them.
 */
public final class ToolbarManager {

    private static final ToolbarManager INSTANCE = new ToolbarManager();

    private final Map<String, List<Toolbar>> onDemandToolbars = new HashMap<>();

    private ToolbarManager() {
    }

    public static ToolbarManager getToolbarManager() {
        return INSTANCE;
    }

    /**
     * Records the toolbar under id. The last argument is not used by this stand-in.
     */
    public void registerOnDemandToolbar(String id, Toolbar toolbar, Object unused) {
        onDemandToolbars.computeIfAbsent(id, k -> new ArrayList<>()).add(toolbar);
    }

    /**
     * Removes the toolbar registered under id.
     */
    public void unRegisterOnDemandToolbar(String id, Toolbar toolbar) {
        List<Toolbar> toolbars = onDemandToolbars.get(id);
        if (toolbars != null) {
            toolbars.remove(toolbar);
            if (toolbars.isEmpty()) {
                onDemandToolbars.remove(id);
            }
        }
    }
}
