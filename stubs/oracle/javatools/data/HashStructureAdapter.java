/* Small working replacement for the tools library's hash structure adapter: base class for typed views over a HashStructure. */
package oracle.javatools.data;

/**
 * Base class for typed settings objects that read and write a {@link HashStructure}.
 */
public abstract class HashStructureAdapter {
    /** The structure this adapter reads and writes. */
    protected final HashStructure _hash;

    protected HashStructureAdapter(HashStructure hash) {
        _hash = hash;
    }

    /**
     * @return the child structure stored under key in the root of prefs, created on first use
     */
    protected static HashStructure findOrCreate(PropertyStorage prefs, String key) {
        return prefs.getProperties().getOrCreateHashStructure(key);
    }
}
