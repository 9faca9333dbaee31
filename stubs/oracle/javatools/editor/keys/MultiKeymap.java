/* Small working replacement for the tools library's MultiKeymap: binds sequences of keystrokes to
   action keys. */
package oracle.javatools.editor.keys;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.KeyStroke;

/**
 * Maps keystroke sequences (one or more strokes) to action keys. The action key given to
 * {@code put} is handed back as the same instance.
 */
public class MultiKeymap {
    private final Map<List<KeyStroke>, String> _bindings = new HashMap<>();

    /** Binds the first {@code count} strokes of {@code keys}, as one sequence, to the action. */
    public void put(KeyStroke[] keys, int count, String actionKey) {
        _bindings.put(List.copyOf(Arrays.asList(keys).subList(0, count)), actionKey);
    }

    public void put(KeyStroke key, String actionKey) {
        put(new KeyStroke[] { key }, 1, actionKey);
    }

    /** The action bound to exactly this sequence, or null. */
    String get(List<KeyStroke> keys) {
        return _bindings.get(keys);
    }

    /** Whether some longer binding starts with this sequence. */
    boolean isPrefix(List<KeyStroke> keys) {
        for (List<KeyStroke> binding : _bindings.keySet()) {
            if (binding.size() > keys.size() && binding.subList(0, keys.size()).equals(keys)) {
                return true;
            }
        }
        return false;
    }
}
