/* Small working replacement for the tools library's ghost palette: a small titled panel shown over a window in its layered pane. */
package oracle.javatools.ui.ghost;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;

/**
 * A small bordered panel with a title row, shown in a window's {@link JLayeredPane} at
 * {@link JLayeredPane#POPUP_LAYER}. Hiding removes it from the layered pane, so ancestor
 * listeners get {@code ancestorRemoved}.
 * <p>
 * {@code setLayout} and {@code add} act on the content area below the title row. A location set
 * before {@link #show(boolean, boolean)} is in screen coordinates; after such a show is hidden,
 * {@code getLocation()} is in screen coordinates again, so it can be reused for the next show.
 * The palette keeps focus traversal inside itself.
 */
@SuppressWarnings("serial")
public class GhostPalette extends JPanel {
    private static final String FOCUS_OWNER = "permanentFocusOwner";

    private final JPanel _content = new JPanel(new BorderLayout());
    private final JPanel _titleRow = new JPanel(new BorderLayout(4, 0));
    private final JLabel _titleLabel = new JLabel();
    private final JButton _closeButton = new JButton("\u00d7");
    private final PropertyChangeListener _focusWatcher = evt -> focusMoved((Component) evt.getNewValue());

    /** False while the palette builds its own parts; add and setLayout then act on the palette. */
    private boolean _built;
    private Component _owner;
    /** The component that had the focus when the palette was shown; hiding gives it back. */
    private Component _focusBefore;
    private boolean _hideOnLoseFocus;
    /** True once keyboard focus has been inside the palette since it was last hidden. */
    private boolean _hadFocus;
    private UIConstants.Look _look = UIConstants.Look.DARK;
    /** True once a location was given; otherwise show places the palette over its owner. */
    private boolean _locationSet;
    /** True when the location was given in layered pane coordinates (see setLocationInLayer). */
    private boolean _locationInLayer;
    /** True while shown by show(boolean, boolean), whose location is in screen coordinates. */
    private boolean _shownFromScreen;

    /** A palette over the given owner's window. */
    public GhostPalette(Component owner) {
        this();
        _owner = owner;
    }

    /** A palette whose owner is set later with {@link #setOwningComponent(Component)}. */
    public GhostPalette() {
        super.setLayout(new BorderLayout());
        _titleLabel.setFont(_titleLabel.getFont().deriveFont(Font.BOLD));
        _closeButton.setFocusable(false);
        _closeButton.setBorderPainted(false);
        _closeButton.setContentAreaFilled(false);
        _closeButton.setMargin(new java.awt.Insets(0, 2, 0, 2));
        _closeButton.setVisible(false);
        _closeButton.addActionListener(e -> hidePanel());
        _titleRow.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 2));
        _titleRow.add(_titleLabel, BorderLayout.CENTER);
        _titleRow.add(_closeButton, BorderLayout.EAST);
        _content.setBorder(BorderFactory.createEmptyBorder(4, 6, 6, 6));
        super.addImpl(_titleRow, BorderLayout.NORTH, -1);
        super.addImpl(_content, BorderLayout.CENTER, -1);
        setFocusCycleRoot(true);
        setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        applyLook();
        _built = true;
    }

    /** Sets the layout of the content area. */
    @Override
    public void setLayout(LayoutManager layout) {
        if (_built) {
            _content.setLayout(layout);
        } else {
            super.setLayout(layout);
        }
    }

    /** Adds to the content area. */
    @Override
    protected void addImpl(Component comp, Object constraints, int index) {
        if (_built) {
            _content.add(comp, constraints, index);
        } else {
            super.addImpl(comp, constraints, index);
        }
    }

    @Override
    public void setLocation(int x, int y) {
        super.setLocation(x, y);
        _locationSet = true;
        _locationInLayer = false;
    }

    /** Sets a location in the owner's layered pane coordinates, for show(boolean, boolean). */
    protected void setLocationInLayer(int x, int y) {
        super.setLocation(x, y);
        _locationSet = true;
        _locationInLayer = true;
    }

    public void setTitle(String title) {
        _titleLabel.setText(title);
    }

    /** Shows or hides the close button at the right of the title row. */
    public void setCloseVisible(boolean visible) {
        _closeButton.setVisible(visible);
    }

    /** Not used: this palette cannot be resized by the user. */
    public void setResizable(boolean resizable) {
    }

    /** Not used: this palette has no temporary hiding. */
    public void allowTemporaryHide() {
    }

    /** Colours the frame and the title row. */
    public void setLook(UIConstants.Look look) {
        _look = look;
        applyLook();
    }

    /** The component whose window shows the palette in {@link #show(boolean, boolean)}. */
    public void setOwningComponent(Component owner) {
        _owner = owner;
    }

    /** When set, the palette hides as soon as keyboard focus leaves it for a component outside. */
    public void setHideOnLoseFocus(boolean hide) {
        _hideOnLoseFocus = hide;
    }

    /** Sizes the palette to its preferred size, but not below its minimum size. */
    public void pack() {
        Dimension pref = getPreferredSize();
        Dimension min = getMinimumSize();
        setSize(Math.max(pref.width, min.width), Math.max(pref.height, min.height));
        validate();
    }

    /**
     * Shows the palette in the owner's layered pane at the location last set (screen
     * coordinates), moved inside the layered pane if needed. Without a location it is centred
     * near the top of the owner's visible area. Nothing happens when the owner is not in a
     * window.
     *
     * @param fade ignored: the palette appears at once
     * @param requestFocus whether the palette's first focusable component gets the focus
     */
    public void show(boolean fade, boolean requestFocus) {
        JRootPane root = _owner == null ? null : SwingUtilities.getRootPane(_owner);
        if (root == null) {
            return;
        }
        JLayeredPane layeredPane = root.getLayeredPane();
        if (getWidth() == 0 || getHeight() == 0) {
            pack();
        }
        Point p = getLocation();
        if (!_locationSet) {
            Rectangle visible = _owner instanceof javax.swing.JComponent
                ? ((javax.swing.JComponent) _owner).getVisibleRect()
                : new Rectangle(_owner.getSize());
            visible = SwingUtilities.convertRectangle(_owner, visible, layeredPane);
            p = new Point(visible.x + (visible.width - getWidth()) / 2, visible.y + 20);
        } else if (!_locationInLayer) {
            SwingUtilities.convertPointFromScreen(p, layeredPane);
        }
        showIn(layeredPane, p, requestFocus);
        _shownFromScreen = true;
    }

    /**
     * Shows the palette in the given layered pane at the location last set, taken as layered
     * pane coordinates.
     *
     * @param fade ignored: the palette appears at once
     * @param requestFocus whether the palette's first focusable component gets the focus
     */
    public void show(JLayeredPane layeredPane, boolean fade, boolean requestFocus) {
        showIn(layeredPane, getLocation(), requestFocus);
        _shownFromScreen = false;
    }

    /** {@code true} shows the palette as {@link #show(boolean, boolean)} does; {@code false} hides it. */
    public void fadeInOut(boolean in) {
        if (in) {
            show(false, true);
        } else {
            hidePanel();
        }
    }

    /**
     * Removes the palette from its layered pane at once. When the focus is inside, it goes back
     * to the component that had it when the palette was shown.
     */
    public void hidePanel() {
        KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        kfm.removePropertyChangeListener(FOCUS_OWNER, _focusWatcher);
        _hadFocus = false;
        Container parent = getParent();
        if (parent == null) {
            return;
        }
        Component focused = kfm.getPermanentFocusOwner();
        boolean focusInside = focused != null && SwingUtilities.isDescendingFrom(focused, this);
        Rectangle bounds = getBounds();
        if (_shownFromScreen) {
            // Back to screen coordinates, before removal, so ancestorRemoved listeners read them.
            Point p = getLocation();
            SwingUtilities.convertPointToScreen(p, parent);
            setBounds(p.x, p.y, bounds.width, bounds.height);
            _locationInLayer = false;
        }
        parent.remove(this);
        parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
        if (focusInside && _focusBefore != null) {
            _focusBefore.requestFocus();
        }
    }

    private void showIn(JLayeredPane layeredPane, Point p, boolean requestFocus) {
        if (getWidth() == 0 || getHeight() == 0) {
            pack();
        }
        int x = Math.max(0, Math.min(p.x, layeredPane.getWidth() - getWidth()));
        int y = Math.max(0, Math.min(p.y, layeredPane.getHeight() - getHeight()));
        if (getParent() != layeredPane) {
            if (getParent() != null) {
                getParent().remove(this);
            }
            layeredPane.add(this, JLayeredPane.POPUP_LAYER);
        }
        layeredPane.moveToFront(this);
        setBounds(x, y, getWidth(), getHeight());
        validate();
        repaint();
        KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        Component focused = kfm.getPermanentFocusOwner();
        if (focused == null || !SwingUtilities.isDescendingFrom(focused, this)) {
            _focusBefore = focused;
        }
        kfm.removePropertyChangeListener(FOCUS_OWNER, _focusWatcher);
        kfm.addPropertyChangeListener(FOCUS_OWNER, _focusWatcher);
        if (requestFocus) {
            Component first = getFocusTraversalPolicy().getFirstComponent(this);
            if (first != null) {
                first.requestFocus();
            }
        }
    }

    private void focusMoved(Component focused) {
        if (focused != null && SwingUtilities.isDescendingFrom(focused, this)) {
            _hadFocus = true;
        } else if (_hideOnLoseFocus && _hadFocus && focused != null && getParent() != null) {
            hidePanel();
        }
    }

    private void applyLook() {
        setBorder(BorderFactory.createLineBorder(UIConstants.getColor("ghost.panel.shadow", _look)));
        _titleRow.setBackground(UIConstants.getColor("ghost.panel.title.background", _look));
        _titleLabel.setForeground(UIConstants.getColor("ghost.panel.title.foreground", _look));
        _closeButton.setForeground(UIConstants.getColor("ghost.panel.title.foreground", _look));
    }
}
