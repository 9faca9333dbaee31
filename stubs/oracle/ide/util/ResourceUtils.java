/* Stand-in for the IDE's resource helpers (not the real IDE): applies '&'-marked texts to labels and buttons. */
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.bali.share.nls.StringUtils;

/**
 * Sets texts that mark their mnemonic with '&', as in "&Text to Search For:".
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * Sets the label's text and mnemonic from text, and makes it the label for labelFor. A later
     * call replaces all three.
     */
    public static void resLabel(JLabel label, Component labelFor, String text) {
        label.setText(StringUtils.stripMnemonic(text));
        label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
        label.setLabelFor(labelFor);
    }

    /**
     * Sets the button's text and mnemonic from text. The selection is left as it is.
     */
    public static void resButton(AbstractButton button, String text) {
        button.setText(StringUtils.stripMnemonic(text));
        button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    }
}
