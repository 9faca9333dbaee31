/* Stand-in for the IDE's keyboard settings (not the real IDE): holds the global keymap with the
   default search and navigation shortcuts. */
package oracle.ide.keyboard;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * The keyboard settings.
 */
public class KeyStrokeOptions {

    private static final int CTRL = InputEvent.CTRL_DOWN_MASK;
    private static final int SHIFT = InputEvent.SHIFT_DOWN_MASK;

    private final KeyStrokeMap globalKeyMap = new KeyStrokeMap();

    public KeyStrokeOptions() {
        bind(23, KeyEvent.VK_F, CTRL);
        bind(24, KeyEvent.VK_R, CTRL);
        bind(25, KeyEvent.VK_F3, 0);
        bind(53, KeyEvent.VK_F3, SHIFT);
        bind(26, KeyEvent.VK_E, CTRL);
        bind(27, KeyEvent.VK_E, CTRL | SHIFT);
        bind(29, KeyEvent.VK_G, CTRL);
        bind("oracle.ide.ceditor.find.next", KeyEvent.VK_F3, CTRL);
        bind("oracle.ide.ceditor.find.previous", KeyEvent.VK_F3, CTRL | SHIFT);
    }

    public KeyStrokeMap getGlobalKeyMap() {
        return globalKeyMap;
    }

    private void bind(Object command, int keyCode, int modifiers) {
        globalKeyMap.add(command, new KeyStrokes(KeyStroke.getKeyStroke(keyCode, modifiers)));
    }
}
