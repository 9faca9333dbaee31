/* Small working replacement for the tools library's Replacement: a replaced or skipped range
   that follows later edits. */
package oracle.javatools.editor.find;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;

import oracle.javatools.editor.TextRange;

/**
 * A range of the document kept by positions, so that it moves with later edits. After
 * {@link #dispose()} the range keeps its last offsets.
 */
public class Replacement {
    private Position _start;
    // The position of the last character (the end is one past it), so that text inserted right
    // after the range does not widen it. Null for an empty range.
    private Position _last;
    private int _startOffset;
    private int _endOffset;

    private final TextRange _range = new TextRange() {
        @Override
        public int getStartOffset() {
            update();
            return _startOffset;
        }

        @Override
        public int getEndOffset() {
            update();
            return _endOffset;
        }
    };

    Replacement(Document doc, int start, int end) throws BadLocationException {
        _start = doc.createPosition(start);
        _last = end > start ? doc.createPosition(end - 1) : null;
        update();
    }

    /** The range; never null. */
    public TextRange getReplacementRange() {
        return _range;
    }

    /** Stops following the document. */
    public void dispose() {
        update();
        _start = null;
        _last = null;
    }

    private void update() {
        if (_start != null) {
            _startOffset = _start.getOffset();
            _endOffset = _last != null ? Math.max(_startOffset, _last.getOffset() + 1) : _startOffset;
        }
    }
}
