/* Small working replacement for the tools library's list structure: a plain list stored inside a HashStructure. */
package oracle.javatools.data;

import java.util.ArrayList;

/**
 * A list kept inside a {@link HashStructure}. The structure holds this very object, so edits made
 * through it are stored at once. It is raw so callers may view it as a list of any element type.
 */
@SuppressWarnings({"rawtypes", "serial"})
public class ListStructure extends ArrayList {
}
