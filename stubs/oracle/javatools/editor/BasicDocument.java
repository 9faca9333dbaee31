/* Small working replacement for the tools library's BasicDocument: a plain-text Swing document
   with a public re-entrant lock, a text buffer view and a line map. */
package oracle.javatools.editor;

import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BiConsumer;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.EventListenerList;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.PlainDocument;
import javax.swing.text.Position;
import javax.swing.text.Segment;

import oracle.javatools.buffer.LineMap;
import oracle.javatools.buffer.ReadTextBuffer;

/**
 * A Document wrapping a PlainDocument. Edits made through it take {@link #writeLock()}, a
 * re-entrant lock that the text buffer's read lock shares, so a thread holding either may edit.
 * Listeners get events whose {@code getDocument()} is this document.
 */
public class BasicDocument implements Document {
    private final PlainDocument _doc = new PlainDocument();
    private final ReentrantLock _lock = new ReentrantLock();
    private final EventListenerList _listeners = new EventListenerList();
    private final ReadTextBuffer _textBuffer = new TextBuffer();
    private final LineMap _lineMap = new Lines();

    public BasicDocument() {
        _doc.addDocumentListener(new Forwarder());
        _doc.addUndoableEditListener(e -> {
            UndoableEditEvent event = new UndoableEditEvent(this, e.getEdit());
            UndoableEditListener[] listeners = _listeners.getListeners(UndoableEditListener.class);
            for (int i = listeners.length - 1; i >= 0; i--) {
                listeners[i].undoableEditHappened(event);
            }
        });
    }

    /** Locks the document against edits by other threads; re-entrant. */
    public void writeLock() {
        _lock.lock();
    }

    public void writeUnlock() {
        _lock.unlock();
    }

    /** The live text, read under the same lock as {@link #writeLock()}. */
    public ReadTextBuffer getTextBuffer() {
        return _textBuffer;
    }

    /** 0-based lines of the live text. */
    public LineMap getLineMap() {
        return _lineMap;
    }

    @Override
    public int getLength() {
        return _doc.getLength();
    }

    @Override
    public void addDocumentListener(DocumentListener listener) {
        _listeners.add(DocumentListener.class, listener);
    }

    @Override
    public void removeDocumentListener(DocumentListener listener) {
        _listeners.remove(DocumentListener.class, listener);
    }

    @Override
    public void addUndoableEditListener(UndoableEditListener listener) {
        _listeners.add(UndoableEditListener.class, listener);
    }

    @Override
    public void removeUndoableEditListener(UndoableEditListener listener) {
        _listeners.remove(UndoableEditListener.class, listener);
    }

    @Override
    public Object getProperty(Object key) {
        return _doc.getProperty(key);
    }

    @Override
    public void putProperty(Object key, Object value) {
        _doc.putProperty(key, value);
    }

    @Override
    public void remove(int offset, int length) throws BadLocationException {
        _lock.lock();
        try {
            _doc.remove(offset, length);
        } finally {
            _lock.unlock();
        }
    }

    @Override
    public void insertString(int offset, String text, AttributeSet attrs) throws BadLocationException {
        _lock.lock();
        try {
            _doc.insertString(offset, text, attrs);
        } finally {
            _lock.unlock();
        }
    }

    @Override
    public String getText(int offset, int length) throws BadLocationException {
        return _doc.getText(offset, length);
    }

    @Override
    public void getText(int offset, int length, Segment txt) throws BadLocationException {
        _doc.getText(offset, length, txt);
    }

    @Override
    public Position getStartPosition() {
        return _doc.getStartPosition();
    }

    @Override
    public Position getEndPosition() {
        return _doc.getEndPosition();
    }

    @Override
    public Position createPosition(int offset) throws BadLocationException {
        return _doc.createPosition(offset);
    }

    @Override
    public Element[] getRootElements() {
        return _doc.getRootElements();
    }

    @Override
    public Element getDefaultRootElement() {
        return _doc.getDefaultRootElement();
    }

    @Override
    public void render(Runnable r) {
        _doc.render(r);
    }

    /** Passes the wrapped document's events on, with this document as their source. */
    private final class Forwarder implements DocumentListener {
        @Override
        public void insertUpdate(DocumentEvent e) {
            fire(new Event(e), DocumentListener::insertUpdate);
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            fire(new Event(e), DocumentListener::removeUpdate);
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            fire(new Event(e), DocumentListener::changedUpdate);
        }

        /** Calls the listeners last added first, as Swing documents do. */
        private void fire(DocumentEvent event, BiConsumer<DocumentListener, DocumentEvent> call) {
            DocumentListener[] listeners = _listeners.getListeners(DocumentListener.class);
            for (int i = listeners.length - 1; i >= 0; i--) {
                call.accept(listeners[i], event);
            }
        }
    }

    /** A wrapped document's event reporting this document. */
    private final class Event implements DocumentEvent {
        private final DocumentEvent _event;

        Event(DocumentEvent event) {
            _event = event;
        }

        @Override
        public int getOffset() {
            return _event.getOffset();
        }

        @Override
        public int getLength() {
            return _event.getLength();
        }

        @Override
        public Document getDocument() {
            return BasicDocument.this;
        }

        @Override
        public EventType getType() {
            return _event.getType();
        }

        @Override
        public ElementChange getChange(Element elem) {
            return _event.getChange(elem);
        }
    }

    private final class TextBuffer implements ReadTextBuffer {
        @Override
        public void readLock() {
            _lock.lock();
        }

        @Override
        public void readUnlock() {
            _lock.unlock();
        }

        @Override
        public int getLength() {
            return _doc.getLength();
        }

        @Override
        public char getChar(int offset) {
            if (offset < 0 || offset >= _doc.getLength()) {
                throw new IndexOutOfBoundsException(offset);
            }
            Segment s = new Segment();
            try {
                _doc.getText(offset, 1, s);
            } catch (BadLocationException e) {
                throw new IndexOutOfBoundsException(offset);
            }
            return s.first();
        }

        @Override
        public String getString(int offset, int length) {
            try {
                return _doc.getText(offset, length);
            } catch (BadLocationException e) {
                throw new IndexOutOfBoundsException(offset);
            }
        }
    }

    private final class Lines implements LineMap {
        @Override
        public int getLineFromOffset(int offset) {
            return _doc.getDefaultRootElement().getElementIndex(offset);
        }

        @Override
        public int getLineCount() {
            return _doc.getDefaultRootElement().getElementCount();
        }

        @Override
        public int getLineStartOffset(int line) {
            return _doc.getDefaultRootElement().getElement(line).getStartOffset();
        }
    }
}
