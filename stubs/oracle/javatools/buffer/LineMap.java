/* Small working replacement for the tools library's LineMap: maps offsets to 0-based lines of a
   document. */
package oracle.javatools.buffer;

/**
 * Line numbers are 0-based.
 */
public interface LineMap {
    int getLineFromOffset(int offset);

    int getLineCount();

    int getLineStartOffset(int line);
}
