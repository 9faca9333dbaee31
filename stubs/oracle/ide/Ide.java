/* Stand-in for the IDE itself (not the real IDE): the main window with its Search menu and
   toolbar, the settings, command ids, the current context, and the start that loads the addins
   and opens editors. */
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.config.IdeSettings;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.keyboard.KeyStrokeMap;
import oracle.ide.keyboard.KeyUtil;
import oracle.ide.view.PlainView;
import oracle.ide.view.View;

/**
 * The IDE: static access to its parts, and its start.
 */
public final class Ide {

    /** The first id given to a named command. */
    private static final int FIRST_NAMED_CMD_ID = 1001;

    private static final Map<String, Integer> CMD_IDS = new HashMap<>();
    private static int nextCmdId = FIRST_NAMED_CMD_ID;

    private static IdeSettings settings;
    private static Toolbar toolbar;
    private static JFrame mainWindow;
    private static volatile Context currentContext;
    private static View currentView;
    private static boolean started;
    /** Set by main: closing the main window then ends the program. */
    private static boolean exitOnClose;

    private Ide() {
    }

    /**
     * Starts the IDE on the event thread and opens each file argument in a code editor, or in a
     * plain editor view when it comes after "-plain".
     */
    public static void main(String[] args) {
        exitOnClose = true;
        SwingUtilities.invokeLater(() -> {
            startup();
            boolean plain = false;
            for (String arg : args) {
                if ("-plain".equals(arg)) {
                    plain = true;
                } else if (plain) {
                    openPlain(new File(arg));
                } else {
                    openEditor(new File(arg));
                }
            }
        });
    }

    /**
     * Creates the main window with its Search menu, initializes every Addin found by the
     * ServiceLoader, then fills the Search menu. Later calls do nothing.
     */
    public static synchronized void startup() {
        if (started) {
            return;
        }
        started = true;
        JFrame window = getMainWindow();
        JMenuBar menuBar = new JMenuBar();
        JMenu searchMenu = new JMenu("Search");
        menuBar.add(searchMenu);
        window.setJMenuBar(menuBar);

        for (Addin addin : ServiceLoader.load(Addin.class)) {
            addin.initialize();
        }

        addMenuItems(searchMenu, 23, 24, 25, 53);
        searchMenu.addSeparator();
        addMenuItems(searchMenu, 26, 27);
        searchMenu.addSeparator();
        addMenuItems(searchMenu, 29);
        for (IdeAction action : IdeAction.getActions()) {
            if (action.getCommandId() >= FIRST_NAMED_CMD_ID) {
                addMenuItems(searchMenu, action.getCommandId());
            }
        }
        searchMenu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                for (Component item : searchMenu.getMenuComponents()) {
                    if (item instanceof JMenuItem
                            && ((JMenuItem) item).getAction() instanceof IdeAction) {
                        ((IdeAction) ((JMenuItem) item).getAction()).updateAction();
                    }
                }
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });
    }

    /**
     * Adds a menu item for each command, showing its key. The key itself is bound in the main
     * window to IdeAction.performAction, which updates the action first, so it works whatever
     * state the menu item shows.
     */
    private static void addMenuItems(JMenu menu, int... cmdIds) {
        KeyStrokeMap keyMap = getSettings().getKeyStrokeOptions().getGlobalKeyMap();
        JRootPane rootPane = getMainWindow().getRootPane();
        for (int cmdId : cmdIds) {
            IdeAction action = IdeAction.find(cmdId);
            JMenuItem item = new JMenuItem(action);
            KeyStroke key = KeyUtil.getBestAccelerator(keyMap, cmdId);
            item.setAccelerator(key);
            menu.add(item);
            if (key != null) {
                rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, action);
                rootPane.getActionMap().put(action, new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        action.performAction();
                    }
                });
            }
        }
    }

    /**
     * Opens the file in a new code editor shown in the main window, makes the editor's context
     * current, shows the window and focuses the pane.
     */
    public static CodeEditor openEditor(File file) {
        return show(new CodeEditor(file));
    }

    /**
     * Opens the file in a new plain editor view (no code editor, so no find toolbar) shown in the
     * main window, makes its context current, shows the window and focuses the pane.
     */
    public static PlainView openPlain(File file) {
        return show(new PlainView(file));
    }

    /** Shows the view in place of the current one, which is closed. */
    private static <V extends PlainView> V show(V view) {
        JFrame window = getMainWindow();
        View old = currentView;
        if (old != null) {
            window.getContentPane().remove(old.getGUI());
        }
        currentView = view;
        window.getContentPane().add(view.getGUI(), BorderLayout.CENTER);
        setCurrentContext(view.getContext());
        if (old != null) {
            old.close();
        }
        if (!window.isVisible()) {
            window.setSize(900, 600);
            window.setLocationRelativeTo(null);
        }
        window.revalidate();
        window.setVisible(true);
        view.getFocusedEditorPane().requestFocus();
        return view;
    }

    /**
     * The main window, created on the first call.
     */
    public static synchronized JFrame getMainWindow() {
        if (mainWindow == null) {
            mainWindow = new JFrame("IDE stand-in");
            mainWindow.getContentPane().add(getToolbar(), BorderLayout.NORTH);
            if (exitOnClose) {
                mainWindow.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                mainWindow.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosed(WindowEvent e) {
                        System.exit(0);
                    }
                });
            }
        }
        return mainWindow;
    }

    /**
     * The main toolbar.
     */
    public static synchronized Toolbar getToolbar() {
        if (toolbar == null) {
            toolbar = new Toolbar();
        }
        return toolbar;
    }

    public static synchronized IdeSettings getSettings() {
        if (settings == null) {
            settings = new IdeSettings();
        }
        return settings;
    }

    /**
     * The id given to the command name by IdeAction.create, or null.
     */
    public static Integer findCmdID(String cmdName) {
        synchronized (CMD_IDS) {
            return CMD_IDS.get(cmdName);
        }
    }

    /**
     * Gives the command name the next free id (above 1000), or returns the id it already has.
     * Used by IdeAction.create.
     */
    public static int createCmdID(String cmdName) {
        synchronized (CMD_IDS) {
            return CMD_IDS.computeIfAbsent(cmdName, name -> nextCmdId++);
        }
    }

    public static Context getCurrentContext() {
        return currentContext;
    }

    /**
     * Makes the context current; when the view changes, the old view gets viewDeactivated and the
     * new one viewActivated.
     */
    public static void setCurrentContext(Context context) {
        Context old = currentContext;
        currentContext = context;
        View oldView = old == null ? null : old.getView();
        View newView = context == null ? null : context.getView();
        if (oldView != newView) {
            if (oldView != null) {
                oldView.fireViewDeactivated();
            }
            if (newView != null) {
                newView.fireViewActivated();
            }
        }
    }
}
