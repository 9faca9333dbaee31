/* Stand-in for the IDE's offset navigation point (not the real IDE): a given range in a context's
   editor pane. */
package oracle.ide.ceditor;

import oracle.ide.Context;

/**
 * Navigating selects [offset, offset+length) in the context's editor pane; with length 0 it puts
 * the caret at the offset.
 */
public class OffsetNavigationPoint extends CodeNavigationPoint {

    public OffsetNavigationPoint(Context context, int offset, int length) {
        setContext(context);
        start = offset;
        end = offset + length;
    }
}
