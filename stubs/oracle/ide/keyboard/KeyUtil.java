/* Stand-in for the IDE's keystroke helpers (not the real IDE): picks a menu accelerator and
   writes keystrokes as display text. */
package oracle.ide.keyboard;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Keystroke helpers.
 */
public final class KeyUtil {

    private KeyUtil() {
    }

    /**
     * The first single-keystroke binding of the command, or null when it has none.
     */
    public static KeyStroke getBestAccelerator(KeyStrokeMap map, int cmdId) {
        for (Object o : map.getKeyStrokesFor(cmdId)) {
            KeyStrokes strokes = (KeyStrokes) o;
            if (strokes.getLength() == 1) {
                return strokes.getKeyStroke(0);
            }
        }
        return null;
    }

    /**
     * Display text such as "Ctrl+F" or "Ctrl+Shift+F3".
     */
    public static String toString(KeyStroke keyStroke) {
        int modifiers = keyStroke.getModifiers();
        StringBuilder text = new StringBuilder();
        if ((modifiers & InputEvent.CTRL_DOWN_MASK) != 0) {
            text.append("Ctrl+");
        }
        if ((modifiers & InputEvent.META_DOWN_MASK) != 0) {
            text.append("Meta+");
        }
        if ((modifiers & InputEvent.ALT_DOWN_MASK) != 0) {
            text.append("Alt+");
        }
        if ((modifiers & InputEvent.SHIFT_DOWN_MASK) != 0) {
            text.append("Shift+");
        }
        if (keyStroke.getKeyCode() == KeyEvent.VK_UNDEFINED) {
            text.append(keyStroke.getKeyChar());
        } else {
            text.append(KeyEvent.getKeyText(keyStroke.getKeyCode()));
        }
        return text.toString();
    }
}
