/* Small working replacement for the tools library's property storage: something holding a root HashStructure. */
package oracle.javatools.data;

/**
 * Holder of a root {@link HashStructure}.
 */
public interface PropertyStorage {
    /** @return the root structure, never null */
    HashStructure getProperties();
}
