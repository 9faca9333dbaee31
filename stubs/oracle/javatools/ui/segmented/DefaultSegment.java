/* Small working replacement for the tools library's default segment: an icon-only choice with a tooltip. */
package oracle.javatools.ui.segmented;

import javax.swing.Icon;

/**
 * A segment showing an icon, with a tooltip.
 */
public class DefaultSegment<T> implements Segment<T> {
    private final T _id;
    private final Icon _icon;
    private final String _toolTip;

    public DefaultSegment(T id, Icon icon, String toolTip) {
        _id = id;
        _icon = icon;
        _toolTip = toolTip;
    }

    @Override
    public T getId() {
        return _id;
    }

    @Override
    public Icon getIcon() {
        return _icon;
    }

    @Override
    public String getToolTipText() {
        return _toolTip;
    }
}
