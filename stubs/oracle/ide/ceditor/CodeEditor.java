/* Stand-in for the IDE's code editor view (not the real IDE): one file in an editor pane, with the
   editor toolbar, a fixed top margin for extra toolbars, and the registered editor plugins. */
package oracle.ide.ceditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.PlainView;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * A code editor showing one file. Its GUI is the editor toolbar above the fixed top margin, and
 * the plain view's pane in a scroll pane below them.
 */
public class CodeEditor extends PlainView {

    private static final List<Class<? extends EditorPlugin>> PLUGIN_CLASSES = new ArrayList<>();
    private static final Map<BasicEditorPane, CodeEditor> EDITORS = new HashMap<>();

    private final BasicEditorPane pane = getFocusedEditorPane();
    private final Toolbar toolbar = new Toolbar();
    private final JPanel fixedTopMargin = new JPanel();
    private final JPanel gui = new JPanel(new BorderLayout());
    private final List<EditorPlugin> plugins = new ArrayList<>();

    /**
     * Loads the file into a new pane, then installs one new instance of each registered plugin.
     *
     * @throws UncheckedIOException when the file cannot be read
     */
    public CodeEditor(File file) {
        super(file);

        toolbar.addSeparator();
        toolbar.add(new JLabel(file.getName()));
        fixedTopMargin.setLayout(new BoxLayout(fixedTopMargin, BoxLayout.Y_AXIS));
        JPanel north = new JPanel(new BorderLayout());
        north.add(toolbar, BorderLayout.NORTH);
        north.add(fixedTopMargin, BorderLayout.CENTER);
        gui.add(north, BorderLayout.NORTH);
        gui.add(super.getGUI(), BorderLayout.CENTER);

        synchronized (CodeEditor.class) {
            EDITORS.put(pane, this);
        }
        for (Class<? extends EditorPlugin> pluginClass : registeredPlugins()) {
            EditorPlugin plugin;
            try {
                plugin = pluginClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create editor plugin " + pluginClass.getName(), e);
            }
            plugins.add(plugin);
            pane.installPlugin(plugin);
        }
    }

    /**
     * Makes every code editor created from now on install a new instance of the plugin class
     * (which needs a public no-arg constructor).
     */
    public static synchronized void registerEditorPlugin(Class<? extends EditorPlugin> pluginClass) {
        if (!PLUGIN_CLASSES.contains(pluginClass)) {
            PLUGIN_CLASSES.add(pluginClass);
        }
    }

    private static synchronized List<Class<? extends EditorPlugin>> registeredPlugins() {
        return new ArrayList<>(PLUGIN_CLASSES);
    }

    /**
     * The open code editor that owns the pane, or null.
     */
    public static synchronized CodeEditor getCodeEditor(BasicEditorPane pane) {
        return EDITORS.get(pane);
    }

    /**
     * The context of the code editor that owns the pane, or null.
     */
    public static Context getContext(BasicEditorPane pane) {
        CodeEditor editor = getCodeEditor(pane);
        return editor == null ? null : editor.getContext();
    }

    @Override
    public Component getGUI() {
        return gui;
    }

    /**
     * The editor's own toolbar (shown above the fixed top margin).
     */
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * A panel (vertical BoxLayout) below the editor toolbar, for extra toolbars.
     */
    public Component getFixedTopMargin() {
        return fixedTopMargin;
    }

    /**
     * Re-evaluates every known IDE action through its controllers.
     */
    public void updateVisibleActions() {
        for (IdeAction action : IdeAction.getActions()) {
            action.updateAction();
        }
    }

    /**
     * Closes the editor: tells the view listeners, deinstalls the plugins, then forgets the pane.
     */
    @Override
    public void close() {
        fireViewClosed();
        for (EditorPlugin plugin : plugins) {
            pane.deinstallPlugin(plugin);
        }
        plugins.clear();
        synchronized (CodeEditor.class) {
            EDITORS.remove(pane);
        }
    }
}
