/* Small working replacement for the tools library's segment: one choice of a segmented control. */
package oracle.javatools.ui.segmented;

import javax.swing.Icon;

/**
 * One choice of a {@link SegmentedControl}.
 */
public interface Segment<T> {
    /** @return the identifier of this choice */
    T getId();

    /** @return the icon shown on the segment's button */
    Icon getIcon();

    /** @return the tooltip of the segment's button */
    String getToolTipText();
}
