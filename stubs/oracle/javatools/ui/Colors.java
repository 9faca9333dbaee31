/* Small working replacement for the tools library's colour constants. */
package oracle.javatools.ui;

import java.awt.Color;

/**
 * Shared colours.
 */
public final class Colors {
    /** Text colour of a field holding invalid input. */
    public static final Color FIELD_ERROR_TEXT = new Color(204, 0, 0);

    /** Colour of hint and prompt text. */
    public static final Color HINT_TEXT = new Color(128, 128, 128);

    private Colors() {
    }
}
