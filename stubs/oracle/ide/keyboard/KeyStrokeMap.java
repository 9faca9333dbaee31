/* Stand-in for the IDE's keymap (not the real IDE): the key bindings of each command, given by
   command id or by command name. */
package oracle.ide.keyboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Ide;

/**
 * Maps commands to their bindings. A binding given by command name applies once the name has an
 * id (Ide.findCmdID).
 */
public class KeyStrokeMap {

    /** Bindings by Integer command id or String command name. */
    private final Map<Object, List<KeyStrokes>> bindings = new LinkedHashMap<>();

    KeyStrokeMap() {
    }

    void add(Object command, KeyStrokes strokes) {
        bindings.computeIfAbsent(command, k -> new ArrayList<>()).add(strokes);
    }

    /**
     * The command's bindings (KeyStrokes), empty when it has none.
     */
    public List getKeyStrokesFor(Integer cmdId) {
        List<KeyStrokes> result = new ArrayList<>();
        for (Map.Entry<Object, List<KeyStrokes>> e : bindings.entrySet()) {
            Object command = e.getKey();
            Integer id = command instanceof String ? Ide.findCmdID((String) command) : (Integer) command;
            if (id != null && id.equals(cmdId)) {
                result.addAll(e.getValue());
            }
        }
        return result;
    }
}
