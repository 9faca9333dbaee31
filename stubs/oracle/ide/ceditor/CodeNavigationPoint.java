/* Stand-in for the IDE's editor navigation point (not the real IDE): a selection in a context's
   editor pane that can be selected again. */
package oracle.ide.ceditor;

import oracle.ide.Context;
import oracle.ide.view.View;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;

/**
 * A place in an editor pane: a selection [start, end), or the caret when both are equal.
 */
public class CodeNavigationPoint {

    BasicEditorPane pane;
    int start;
    int end;

    public CodeNavigationPoint() {
    }

    /**
     * Records the context's focused editor pane and its current selection.
     */
    public void setContext(Context context) {
        pane = null;
        View view = context == null ? null : context.getView();
        if (view instanceof BasicEditorPaneContainer) {
            pane = ((BasicEditorPaneContainer) view).getFocusedEditorPane();
        }
        if (pane != null) {
            start = pane.getSelectionStart();
            end = pane.getSelectionEnd();
        }
    }

    /**
     * Selects the recorded range in the pane and scrolls the caret into view; does nothing when
     * no pane was recorded.
     */
    public void navigate() {
        if (pane != null) {
            pane.select(start, end);
            pane.ensureCaretVisible();
        }
    }
}
