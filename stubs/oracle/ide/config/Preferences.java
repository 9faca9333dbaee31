/* Stand-in for the IDE's preferences (not the real IDE): one in-memory property store for the
   whole session, nothing is saved. */
package oracle.ide.config;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * The user preferences; extensions keep their options in child structures of the root.
 */
public class Preferences implements PropertyStorage {

    private static final Preferences PREFERENCES = new Preferences();

    private final HashStructure properties = HashStructure.newInstance();

    private Preferences() {
    }

    /**
     * The one preferences store.
     */
    public static Preferences getPreferences() {
        return PREFERENCES;
    }

    @Override
    public HashStructure getProperties() {
        return properties;
    }
}
