/* Stand-in for the IDE's action controller (not the real IDE): decides whether an IdeAction is
   enabled and runs it. */
package oracle.ide.controller;

import oracle.ide.Context;

/**
 * Handles IdeActions it is added to.
 */
public interface Controller {
    /**
     * Sets the action's enabled state and returns true to claim it; false leaves it to the next
     * controller.
     */
    boolean update(IdeAction action, Context context);

    /**
     * Runs the action; returns true when handled.
     */
    boolean handleEvent(IdeAction action, Context context);
}
