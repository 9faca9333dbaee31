/* Stand-in for the IDE's settings (not the real IDE): the keyboard settings; data published under
   legacy keys is not kept. */
package oracle.ide.config;

import oracle.ide.keyboard.KeyStrokeOptions;

/**
 * The IDE settings, from Ide.getSettings().
 */
public class IdeSettings {

    private final KeyStrokeOptions keyStrokeOptions = new KeyStrokeOptions();

    public KeyStrokeOptions getKeyStrokeOptions() {
        return keyStrokeOptions;
    }

    /**
     * Publishes data under a key; nothing reads it back, so this stand-in does not keep it.
     */
    public void putLegacyData(String key, Object data) {
    }
}
