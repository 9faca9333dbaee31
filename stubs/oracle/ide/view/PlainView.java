/* Stand-in for the IDE's plain text editor view (not the real IDE): one file in an editor pane,
   with no code editor around it, so without a find toolbar or editor plugins. */
package oracle.ide.view;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import javax.swing.JScrollPane;

import oracle.ide.Context;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;

/**
 * A plain editor view showing one file: the pane in a scroll pane.
 */
public class PlainView extends View implements BasicEditorPaneContainer {

    private final BasicEditorPane pane = new BasicEditorPane();
    private final JScrollPane scrollPane = new JScrollPane(pane);
    private final Context context = new Context(this);

    /**
     * Loads the file's text (with Unix line ends) into a new pane, the caret at its start.
     *
     * @throws UncheckedIOException when the file cannot be read
     */
    public PlainView(File file) {
        try {
            pane.setText(Files.readString(file.toPath()).replace("\r\n", "\n"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pane.setCaretPosition(0);
    }

    public Context getContext() {
        return context;
    }

    /** The pane in its scroll pane. */
    @Override
    public Component getGUI() {
        return scrollPane;
    }

    @Override
    public BasicEditorPane getFocusedEditorPane() {
        return pane;
    }
}
