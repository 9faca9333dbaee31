/* Small working replacement for the tools library's exception helper. */
package oracle.javatools.ui.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Exception helpers.
 */
public final class Exceptions {
    private static final Logger LOG = Logger.getLogger(Exceptions.class.getName());

    private Exceptions() {
    }

    /** Ignores an exception that needs no handling; it is only logged at FINE level. */
    public static void swallow(Throwable t) {
        LOG.log(Level.FINE, "ignored exception", t);
    }
}
