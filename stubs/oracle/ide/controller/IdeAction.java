/* Stand-in for the IDE's command action (not the real IDE): one Swing action per command id, run
   and enabled by the controllers added to it. */
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractAction;

import oracle.ide.Context;
import oracle.ide.Ide;

/**
 * An IDE command. There is one instance per command id; the menu items and key bindings built on
 * it call {@link #performAction()}.
 */
public class IdeAction extends AbstractAction {

    /** Every action made so far, by id, in creation order. */
    private static final Map<Integer, IdeAction> ACTIONS = new LinkedHashMap<>();

    private final int commandId;
    private final List<Controller> controllers = new CopyOnWriteArrayList<>();

    private IdeAction(int commandId, String label) {
        super(label);
        this.commandId = commandId;
    }

    /**
     * The action for the id, created on first use (with the IDE's label for its own commands).
     */
    public static synchronized IdeAction find(int cmdId) {
        IdeAction action = ACTIONS.get(cmdId);
        if (action == null) {
            action = new IdeAction(cmdId, labelFor(cmdId));
            ACTIONS.put(cmdId, action);
        }
        return action;
    }

    /**
     * Same as {@link #find(int)}.
     */
    public static IdeAction get(int cmdId) {
        return find(cmdId);
    }

    /**
     * Declares a named command: gives it a new id (found again with Ide.findCmdID) and adds its
     * action to the Search menu. Declaring a name again returns the existing action. The stand-in
     * does not group actions, so the category is not used.
     */
    public static synchronized IdeAction create(String cmdName, String label, String category) {
        Integer known = Ide.findCmdID(cmdName);
        if (known != null) {
            return find(known);
        }
        int id = Ide.createCmdID(cmdName);
        IdeAction action = new IdeAction(id, label);
        ACTIONS.put(id, action);
        return action;
    }

    /**
     * Every action made so far, in creation order (named actions have ids above 1000).
     */
    public static synchronized List<IdeAction> getActions() {
        return new ArrayList<>(ACTIONS.values());
    }

    public int getCommandId() {
        return commandId;
    }

    public void addController(Controller controller) {
        controllers.add(controller);
    }

    public void removeController(Controller controller) {
        controllers.remove(controller);
    }

    /**
     * Asks the controllers, in order, to update the action for the current context; the first
     * that claims it decides the enabled state.
     */
    public void updateAction() {
        Context context = Ide.getCurrentContext();
        for (Controller controller : controllers) {
            if (controller.update(this, context)) {
                return;
            }
        }
    }

    /**
     * Runs the action: the first controller that claims it in update and leaves it enabled
     * handles it.
     */
    public void performAction() {
        Context context = Ide.getCurrentContext();
        for (Controller controller : controllers) {
            if (controller.update(this, context) && isEnabled()
                    && controller.handleEvent(this, context)) {
                return;
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        performAction();
    }

    private static String labelFor(int cmdId) {
        switch (cmdId) {
            case 23: return "Find";
            case 24: return "Replace";
            case 25: return "Find Next";
            case 53: return "Find Previous";
            case 26: return "Incremental Find Forward";
            case 27: return "Incremental Find Backward";
            case 29: return "Go to Line";
            default: return null;
        }
    }
}
