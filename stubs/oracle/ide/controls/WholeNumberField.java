/* Stand-in for the IDE's number field (not the real IDE): a text field that only takes a whole number. */
package oracle.ide.controls;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field holding a whole number. Edits that would leave anything other than digits (with
 * an optional leading '-') are rejected; key events still reach the key listeners.
 */
public class WholeNumberField extends JTextField {

    public WholeNumberField(int value, int columns) {
        super(Integer.toString(value), columns);
        ((AbstractDocument) getDocument()).setDocumentFilter(new WholeNumberFilter());
    }

    /**
     * Returns the number in the field.
     *
     * @throws NullPointerException when the text is not a whole number (empty, only "-", or out
     *         of the int range); callers treat this as invalid input.
     */
    public int getValue() {
        try {
            return Integer.parseInt(getText());
        } catch (NumberFormatException e) {
            throw new NullPointerException("not a whole number: \"" + getText() + "\"");
        }
    }

    public void setValue(int value) {
        setText(Integer.toString(value));
    }

    /**
     * Lets an edit through only when the resulting text is digits with an optional leading '-'.
     */
    private static final class WholeNumberFilter extends DocumentFilter {

        @Override
        public void insertString(FilterBypass fb, int offset, String text, AttributeSet attrs)
                throws BadLocationException {
            replace(fb, offset, 0, text, attrs);
        }

        @Override
        public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
                throws BadLocationException {
            String current = fb.getDocument().getText(0, fb.getDocument().getLength());
            String result = current.substring(0, offset) + (text == null ? "" : text)
                + current.substring(offset + length);
            if (result.matches("-?[0-9]*")) {
                fb.replace(offset, length, text, attrs);
            }
        }
    }
}
