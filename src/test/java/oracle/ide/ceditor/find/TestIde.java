package oracle.ide.ceditor.find;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultHighlighter.DefaultHighlightPainter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.IdeAction;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;

/**
 * Drives the program as a user does: the IDE stand-in started with the extension's addin, a file
 * opened in a code editor or a plain view, Search actions performed on the current context, keys sent to the
 * focused component.
 */
final class TestIde
{
    private TestIde() {}

    /** Starts the IDE (once) and opens the text in a new code editor whose pane has the focus. */
    static CodeEditor open(String text) throws Exception
    {
        return show(text, Ide::openEditor);
    }

    /** Starts the IDE (once) and opens the text in a new plain editor view (no find toolbar). */
    static BasicEditorPane openPlain(String text) throws Exception
    {
        return show(text, Ide::openPlain).getFocusedEditorPane();
    }

    private static <V extends BasicEditorPaneContainer> V show(String text, Function<File, V> opener) throws Exception
    {
        File file = File.createTempFile("find", ".txt");
        file.deleteOnExit();
        Files.writeString(file.toPath(), text);
        V view = get(() -> {
            Ide.startup();
            return opener.apply(file);
        });
        waitUntil(() -> focusOwner() == view.getFocusedEditorPane());
        return view;
    }

    static Component focusOwner()
    {
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
    }

    static void run(Runnable runnable) throws Exception
    {
        SwingUtilities.invokeAndWait(runnable);
    }

    static <T> T get(Callable<T> callable) throws Exception
    {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try { result.set(callable.call()); }
            catch (Exception e) { failure.set(e); }
        });
        if (failure.get() != null)
            throw failure.get();
        return result.get();
    }

    /** Performs the action as its Search menu item does, and waits for it. */
    static void perform(int cmdId) throws Exception
    {
        run(() -> IdeAction.find(cmdId).actionPerformed(null));
        run(() -> {});
    }

    /** Performs the action later, for actions that open a modal dialog. */
    static void performLater(int cmdId)
    {
        SwingUtilities.invokeLater(() -> IdeAction.find(cmdId).actionPerformed(null));
    }

    static int cmdId(String name)
    {
        return Ide.findCmdID(name);
    }

    /** Presses and releases the key on the component, as a user's keystroke reaches it. */
    static void key(Component target, int keyCode, int modifiers) throws Exception
    {
        run(() -> {
            long now = System.currentTimeMillis();
            target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_PRESSED, now, modifiers, keyCode,
                                              KeyEvent.CHAR_UNDEFINED));
            target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_RELEASED, now, modifiers, keyCode,
                                              KeyEvent.CHAR_UNDEFINED));
        });
        run(() -> {});
    }

    /** Types the characters into the component. */
    static void type(Component target, String text) throws Exception
    {
        for (char c : text.toCharArray())
        {
            run(() -> target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_TYPED,
                System.currentTimeMillis(), Character.isUpperCase(c) ? KeyEvent.SHIFT_DOWN_MASK : 0,
                KeyEvent.VK_UNDEFINED, c)));
        }
        run(() -> {});
    }

    /** Starts the IDE (once) and sets the stored find options back to their defaults. */
    static FindOptions defaultOptions() throws Exception
    {
        return get(() -> {
            Ide.startup();
            FindOptions options = FindController.getFindOptions();
            options.setMatchCase(false); options.setWholeWordOnly(false); options.setRegexpSearch(false);
            options.setSearchFromBeginning(false); options.setSearchSelected(false); options.setSearchForward(true);
            options.setWrapAround(true); options.setHighlightOccurrences(true); options.setPreserveCase(false);
            options.setSubstituteSpecial(false); options.setScope(FindOptions.SCOPE_PROMPTED);
            return options;
        });
    }

    /** Waits for a showing dialog whose title matches the pattern. */
    static Window dialog(String title) throws Exception
    {
        return waitForWindow(w -> w instanceof Dialog && ((Dialog)w).getTitle().matches(title));
    }

    /** The Find / Replace dialog's field for the text to search for. */
    static JTextField findField(Window dialog)
    {
        return (JTextField)find(dialog, JLabel.class, l -> "Text to Search For:".equals(l.getText())).getLabelFor();
    }

    /** Types the texts (null: kept) into the Find / Replace dialog's fields. */
    static void fill(Window dialog, String findText, String replaceText) throws Exception
    {
        run(() -> {
            if (findText != null)
                findField(dialog).setText(findText);
            if (replaceText != null)
                ((JTextField)find(dialog, JComboBox.class, c -> "Replace With:".equals(
                    c.getAccessibleContext().getAccessibleName())).getEditor().getEditorComponent()).setText(replaceText);
        });
    }

    /** Waits for the Find / Replace dialog, types the texts (null: kept) into its fields and clicks OK. */
    static void answerFindDialog(String findText, String replaceText) throws Exception
    {
        Window dialog = dialog("(Find|Replace) Text");
        fill(dialog, findText, replaceText);
        click(dialog, "OK");
        run(() -> {});
    }

    /** The pane's selection as "start-end". */
    static String selection(JTextComponent pane) throws Exception
    {
        return get(() -> pane.getSelectionStart() + "-" + pane.getSelectionEnd());
    }

    /** The first component of the type under the root that passes the test, or null. */
    static <T extends Component> T find(Component root, Class<T> type, Predicate<T> test)
    {
        if (type.isInstance(root) && test.test(type.cast(root)))
            return type.cast(root);
        if (root instanceof Container)
        {
            for (Component child : ((Container)root).getComponents())
            {
                T found = find(child, type, test);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** How many highlights of the colour (not the selection) the pane shows. */
    static int highlights(JTextComponent pane, Color color) throws Exception
    {
        return get(() -> {
            int count = 0;
            for (Highlighter.Highlight h : pane.getHighlighter().getHighlights())
                if (h.getPainter() instanceof DefaultHighlightPainter
                    && color.equals(((DefaultHighlightPainter)h.getPainter()).getColor()))
                    count++;
            return count;
        });
    }

    /** Waits for a showing window that passes the test. */
    static Window waitForWindow(Predicate<Window> test) throws Exception
    {
        AtomicReference<Window> found = new AtomicReference<>();
        waitUntil(() -> {
            for (Window window : Window.getWindows())
                if (window.isShowing() && test.test(window))
                {
                    found.set(window);
                    return true;
                }
            return false;
        });
        return found.get();
    }

    /** Clicks the button with the given text inside the window. */
    static void click(Window window, String text) throws Exception
    {
        run(() -> find(window, AbstractButton.class, b -> text.equals(b.getText())).doClick());
    }

    /** Waits, checking on the event thread, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws Exception
    {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end)
        {
            if (get(condition::getAsBoolean))
                return;
            Thread.sleep(20);
        }
        fail("condition not reached");
    }
}
