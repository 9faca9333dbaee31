/* Small working replacement for the tools library's hash structure: an in-memory map of typed values, lists and child structures. */
package oracle.javatools.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map from string keys to values: booleans, ints, {@link ListStructure} lists and child
 * structures. It lives in memory only.
 */
public class HashStructure {
    private final Map<String, Object> _values = new LinkedHashMap<String, Object>();

    private HashStructure() {
    }

    /** @return a new, empty, free-standing structure */
    public static HashStructure newInstance() {
        return new HashStructure();
    }

    /** @return the boolean stored under key, or dflt when there is none */
    public boolean getBoolean(String key, boolean dflt) {
        Object value = _values.get(key);
        return value instanceof Boolean ? (Boolean) value : dflt;
    }

    public void putBoolean(String key, boolean value) {
        _values.put(key, value);
    }

    /** @return the int stored under key, or dflt when there is none */
    public int getInt(String key, int dflt) {
        Object value = _values.get(key);
        return value instanceof Integer ? (Integer) value : dflt;
    }

    public void putInt(String key, int value) {
        _values.put(key, value);
    }

    /**
     * @return the list stored under key; an empty one is stored first when there is none, so
     *         every call for a key returns the same list
     */
    public ListStructure getOrCreateListStructure(String key) {
        Object value = _values.get(key);
        if (value instanceof ListStructure) {
            return (ListStructure) value;
        }
        ListStructure list = new ListStructure();
        _values.put(key, list);
        return list;
    }

    /**
     * @return the child structure stored under key; an empty one is stored first when there is
     *         none, so every call for a key returns the same structure
     */
    public HashStructure getOrCreateHashStructure(String key) {
        Object value = _values.get(key);
        if (value instanceof HashStructure) {
            return (HashStructure) value;
        }
        HashStructure child = new HashStructure();
        _values.put(key, child);
        return child;
    }
}
