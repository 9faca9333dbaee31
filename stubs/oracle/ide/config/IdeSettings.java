/* Stand-in for the IDE's settings (not the real IDE): the keyboard settings plus a store for data
   published under legacy keys. */
package oracle.ide.config;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.keyboard.KeyStrokeOptions;

/**
 * The IDE settings, from Ide.getSettings().
 */
public class IdeSettings {

    private final KeyStrokeOptions keyStrokeOptions = new KeyStrokeOptions();
    private final Map<String, Object> legacyData = new HashMap<>();

    public KeyStrokeOptions getKeyStrokeOptions() {
        return keyStrokeOptions;
    }

    /**
     * Stores data under a key; a later call with the same key replaces it.
     */
    public void putLegacyData(String key, Object data) {
        legacyData.put(key, data);
    }
}
