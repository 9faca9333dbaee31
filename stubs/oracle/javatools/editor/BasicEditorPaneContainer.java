/* Small working replacement for the tools library's BasicEditorPaneContainer: a view holding
   editor panes. */
package oracle.javatools.editor;

/**
 * Something (such as a code editor view) that holds one or more editor panes.
 */
public interface BasicEditorPaneContainer {
    /** The pane with the focus, or the main one; may be null. */
    BasicEditorPane getFocusedEditorPane();
}
