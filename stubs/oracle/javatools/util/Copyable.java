/* Small working replacement for the tools library's copyable marker: marks objects whose state can be copied. */
package oracle.javatools.util;

/**
 * Marker for objects whose state can be copied. It declares no methods.
 */
public interface Copyable {
}
