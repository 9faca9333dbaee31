/* Stand-in for the IDE's extension entry point (not the real IDE): implementations are listed in
   META-INF/services/oracle.ide.Addin and initialized by Ide.startup(). */
package oracle.ide;

/**
 * An extension's start hook, called once when the IDE starts.
 */
public interface Addin {
    void initialize();
}
