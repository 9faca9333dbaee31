/* Small working replacement for the tools library's TextRange: a range of document offsets. */
package oracle.javatools.editor;

/**
 * A range of offsets; the end is exclusive.
 */
public interface TextRange {
    int getStartOffset();

    int getEndOffset();
}
