/* Small working replacement for the tools library's ReadTextBuffer: read access to the live text
   of a document, guarded by the document's lock. */
package oracle.javatools.buffer;

/**
 * Reads the live text of a document (not a copy). Hold {@link #readLock()} while reading.
 */
public interface ReadTextBuffer {
    /** Takes the lock shared with the document's write lock (re-entrant). */
    void readLock();

    void readUnlock();

    int getLength();

    char getChar(int offset);

    String getString(int offset, int length);
}
