/* Small working replacement for the tools library's ActionHookInvoker: a hook that sees each
   editor action before it runs. */
package oracle.javatools.editor;

/**
 * Called by {@link BasicEditorPane} with the key of each action it runs from its key bindings.
 */
public interface ActionHookInvoker {
    /**
     * @return true to consume the action (it does not run)
     */
    boolean invokeAction(String actionKey);
}
