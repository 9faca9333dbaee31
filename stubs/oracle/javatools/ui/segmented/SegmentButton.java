/* Small working replacement for the tools library's segment button: the toggle button of one segment. */
package oracle.javatools.ui.segmented;

import java.awt.Insets;

import javax.swing.JToggleButton;

/**
 * The toggle button showing one {@link Segment}.
 */
@SuppressWarnings("serial")
public class SegmentButton<T> extends JToggleButton {
    private final Segment<T> _segment;

    public SegmentButton(Segment<T> segment) {
        super(segment.getIcon());
        _segment = segment;
        setToolTipText(segment.getToolTipText());
        setMargin(new Insets(2, 2, 2, 2));
    }

    public Segment<T> getSegment() {
        return _segment;
    }
}
