/* Small working replacement for the tools library's ExpiredTextBufferException: thrown when a
   text buffer is used after it stopped being valid. */
package oracle.javatools.buffer;

/**
 * Unchecked exception for a text buffer that can no longer be read. Callers catch it around
 * searches, which therefore need not declare it.
 */
public class ExpiredTextBufferException extends RuntimeException {
}
