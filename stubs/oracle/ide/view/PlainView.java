/* Stand-in for the IDE's plain text editor view (not the real IDE): one file in an editor pane,
   with no code editor around it, so without a find toolbar or editor plugins. */
package oracle.ide.view;

import java.awt.Component;
import java.io.File;
import java.io.UncheckedIOException;

import javax.swing.JScrollPane;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;

/**
 * A plain editor view showing one file: the pane in a scroll pane.
 */
public class PlainView extends View implements BasicEditorPaneContainer {

    private final BasicEditorPane pane = new BasicEditorPane();
    private final JScrollPane gui = new JScrollPane(pane);

    /**
     * Loads the file into a new pane.
     *
     * @throws UncheckedIOException when the file cannot be read
     */
    public PlainView(File file) {
        load(pane, file);
    }

    @Override
    public Component getGUI() {
        return gui;
    }

    @Override
    public BasicEditorPane getFocusedEditorPane() {
        return pane;
    }
}
