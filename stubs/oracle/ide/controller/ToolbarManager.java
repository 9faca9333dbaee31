/* Stand-in for the IDE's toolbar manager (not the real IDE): accepts the toolbars registered for on-demand buttons. */
package oracle.ide.controller;

import oracle.ide.controls.Toolbar;

/**
 * Takes the toolbars registered under each id (each editor registers its own toolbar under the
 * same id). This stand-in adds no buttons to them and keeps nothing.
 */
public final class ToolbarManager {

    private static final ToolbarManager INSTANCE = new ToolbarManager();

    private ToolbarManager() {
    }

    public static ToolbarManager getToolbarManager() {
        return INSTANCE;
    }

    /**
     * Registers the toolbar under id; this stand-in does nothing with it.
     */
    public void registerOnDemandToolbar(String id, Toolbar toolbar, Object unused) {
    }

    /**
     * Unregisters the toolbar registered under id; this stand-in does nothing.
     */
    public void unRegisterOnDemandToolbar(String id, Toolbar toolbar) {
    }
}
