/* Small working replacement for the tools library's segmented control: a row of toggle buttons. */
package oracle.javatools.ui.segmented;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * A row of toggle buttons, one per {@link Segment}, each of which can be on or off on its own.
 * Each toggle by the user fires one {@link ItemEvent}, after the state changed, whose
 * {@code getItem()} is the segment and whose source is its {@link SegmentButton}. Calls to
 * {@link #setSelected(Segment)} fire nothing.
 */
@SuppressWarnings("serial")
public class SegmentedControl<T> extends JComponent {
    /** How segments may be selected. Only independent (multiple) selection exists here. */
    public enum SelectionType {
        MULTIPLE
    }

    private final List<SegmentButton<T>> _buttons = new ArrayList<SegmentButton<T>>();

    public SegmentedControl(SelectionType type) {
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    }

    /** Adds a button for the segment at the end of the row. */
    public void addSegment(Segment<T> segment) {
        SegmentButton<T> button = new SegmentButton<T>(segment);
        button.addActionListener(e -> fireItem(button));
        _buttons.add(button);
        add(button);
        revalidate();
    }

    /** @return the buttons in the order their segments were added */
    public List<SegmentButton<T>> getSegmentButtons() {
        return new ArrayList<SegmentButton<T>>(_buttons);
    }

    /** Turns the segment on. */
    public void setSelected(Segment<T> segment) {
        SegmentButton<T> button = find(segment);
        if (button != null) {
            button.setSelected(true);
        }
    }

    /** @return whether the segment (the same instance as added) is on */
    public boolean isSelected(Segment<T> segment) {
        SegmentButton<T> button = find(segment);
        return button != null && button.isSelected();
    }

    /** @return whether the segment with the given id (compared with equals) is on */
    public boolean isSelected(T id) {
        for (SegmentButton<T> button : _buttons) {
            T buttonId = button.getSegment().getId();
            if (buttonId == null ? id == null : buttonId.equals(id)) {
                return button.isSelected();
            }
        }
        return false;
    }

    public void addItemListener(ItemListener listener) {
        listenerList.add(ItemListener.class, listener);
    }

    private SegmentButton<T> find(Segment<T> segment) {
        for (SegmentButton<T> button : _buttons) {
            if (button.getSegment() == segment) {
                return button;
            }
        }
        return null;
    }

    private void fireItem(SegmentButton<T> button) {
        ItemEvent event = new ItemEvent(button, ItemEvent.ITEM_STATE_CHANGED, button.getSegment(),
                                        button.isSelected() ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
        for (ItemListener listener : listenerList.getListeners(ItemListener.class)) {
            listener.itemStateChanged(event);
        }
    }
}
