/* Small working replacement for the tools library's editor Utilities: finds the word at the
   caret of an editor pane. */
package oracle.javatools.editor;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;

import oracle.javatools.util.Pair;

/**
 * Static helpers for editor panes.
 */
public final class Utilities {
    private Utilities() {
    }

    /**
     * The selected text when the selection lies within one line, else the identifier (letters,
     * digits, '_' and '$') around or just before the caret; null when there is none.
     */
    public static String getCurrentWord(BasicEditorPane pane) {
        return getCurrentWordAndOffset(pane).first;
    }

    /**
     * Like {@link #getCurrentWord}, paired with the word's start offset; with no word the pair
     * holds null and the caret offset.
     */
    public static Pair<String, Integer> getCurrentWordAndOffset(BasicEditorPane pane) {
        Document doc = pane.getDocument();
        int caret = pane.getCaretPosition();
        try {
            int start = pane.getSelectionStart();
            int end = pane.getSelectionEnd();
            if (start != end) {
                String selected = doc.getText(start, end - start);
                if (selected.indexOf('\n') < 0) {
                    return new Pair<>(selected, start);
                }
            }
            Element line = doc.getDefaultRootElement().getElement(
                    doc.getDefaultRootElement().getElementIndex(caret));
            int lineStart = line.getStartOffset();
            String text = doc.getText(lineStart, line.getEndOffset() - 1 - lineStart);
            int from = caret - lineStart;
            int to = from;
            while (from > 0 && isWordChar(text.charAt(from - 1))) {
                from--;
            }
            while (to < text.length() && isWordChar(text.charAt(to))) {
                to++;
            }
            if (from < to) {
                return new Pair<>(text.substring(from, to), lineStart + from);
            }
        } catch (BadLocationException e) {
            // the caret and selection are always inside the document
        }
        return new Pair<>(null, caret);
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$';
    }
}
