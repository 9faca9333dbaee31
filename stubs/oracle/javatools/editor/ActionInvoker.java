/* Small working replacement for the tools library's ActionInvoker: runs an action by key. */
package oracle.javatools.editor;

/**
 * Called by a {@link oracle.javatools.editor.keys.MultiKeyHandler} with the action key (the same
 * String instance) bound in the keymap.
 */
public interface ActionInvoker {
    void invokeAction(String actionKey);
}
