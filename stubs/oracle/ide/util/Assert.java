/* Stand-in for the IDE's debug output (not the real IDE): writes messages and stack traces to System.err. */
package oracle.ide.util;

/**
 * Debug output, written to System.err.
 */
public final class Assert {

    private Assert() {
    }

    public static void println(String message) {
        System.err.println(message);
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace(System.err);
    }
}
