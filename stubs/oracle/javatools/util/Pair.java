/* Small working replacement for the tools library's pair: two values held in public fields. */
package oracle.javatools.util;

/**
 * Two values kept together.
 */
public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
