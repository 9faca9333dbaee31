/* Stand-in for the IDE's text helpers (not the real IDE): reads the '&' mnemonic marker in label texts. */
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

/**
 * Label texts mark their mnemonic with '&' in front of the character, as in "&Find".
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Returns the text without its '&' marker: "&Find" gives "Find". Text without a marker is
     * returned unchanged.
     */
    public static String stripMnemonic(String text) {
        int index = getMnemonicIndex(text);
        return index < 0 ? text : text.substring(0, index) + text.substring(index + 1);
    }

    /**
     * Returns the key code of the character after '&': "&Find" gives KeyEvent.VK_F. Returns 0
     * when the text has no marker.
     */
    public static int getMnemonicKeyCode(String text) {
        int index = getMnemonicIndex(text);
        return index < 0 ? 0 : KeyEvent.getExtendedKeyCodeForChar(text.charAt(index + 1));
    }

    /**
     * Returns the index of the '&' marker, or -1 when there is none (a trailing '&' marks
     * nothing).
     */
    private static int getMnemonicIndex(String text) {
        if (text == null) {
            return -1;
        }
        int index = text.indexOf('&');
        return index >= 0 && index + 1 < text.length() ? index : -1;
    }
}
