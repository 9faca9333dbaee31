/* Small working replacement for the tools library's EditorPlugin: an add-on installed in an
   editor pane. */
package oracle.javatools.editor.plugins;

import java.beans.PropertyChangeListener;

import oracle.javatools.editor.BasicEditorPane;

/**
 * Installed with {@link BasicEditorPane#installPlugin}; while installed it also listens to the
 * pane's property changes.
 */
public interface EditorPlugin extends PropertyChangeListener {
    void install(BasicEditorPane editor);

    void deinstall(BasicEditorPane editor);
}
