/* Small working replacement for the tools library's FeedbackManager: shows a short message near
   an editor pane's caret for a while. */
package oracle.javatools.editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;

/**
 * Shows transient messages as a small label in the pane's layered pane, just below the caret
 * (above it at the bottom of the view).
 */
public class FeedbackManager {
    private JLabel _label;
    private Timer _timer;

    /**
     * Shows the message below the caret of the editor and removes it after the given time. A new
     * message replaces the one shown. Nothing is shown while the editor is not in a window.
     */
    public void showFeedback(BasicEditorPane editor, String message, int millis) {
        // later, so that a caret just moved has been scrolled into view first
        SwingUtilities.invokeLater(() -> show(editor, message, millis));
    }

    private void show(BasicEditorPane editor, String message, int millis) {
        hideFeedback();
        JRootPane root = SwingUtilities.getRootPane(editor);
        if (root == null) {
            return;
        }
        JLabel label = new JLabel(message);
        label.setOpaque(true);
        label.setBackground(new Color(255, 255, 225));
        label.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(Color.GRAY),
                BorderFactory.createEmptyBorder(2, 4, 2, 4)));
        Dimension size = label.getPreferredSize();
        Rectangle visible = editor.getVisibleRect();
        Point at = new Point(visible.x, visible.y);
        try {
            Rectangle2D caret = editor.modelToView2D(editor.getCaretPosition());
            if (caret != null) {
                boolean roomBelow = caret.getMaxY() + 2 + size.height <= visible.getMaxY();
                at.setLocation(caret.getX(),
                        roomBelow ? caret.getMaxY() + 2 : caret.getY() - 2 - size.height);
            }
        } catch (BadLocationException e) {
            // keep the top left corner of the visible area
        }
        at.x = Math.max(visible.x, Math.min(at.x, visible.x + visible.width - size.width));
        at.y = Math.max(visible.y, Math.min(at.y, visible.y + visible.height - size.height));
        JLayeredPane layers = root.getLayeredPane();
        at = SwingUtilities.convertPoint(editor, at, layers);
        label.setBounds(at.x, at.y, size.width, size.height);
        layers.add(label, JLayeredPane.POPUP_LAYER);
        layers.repaint(label.getBounds());
        _label = label;
        _timer = new Timer(millis, e -> hideFeedback());
        _timer.setRepeats(false);
        _timer.start();
    }

    private void hideFeedback() {
        if (_timer != null) {
            _timer.stop();
            _timer = null;
        }
        if (_label != null) {
            java.awt.Container parent = _label.getParent();
            if (parent != null) {
                Rectangle bounds = _label.getBounds();
                parent.remove(_label);
                parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
            }
            _label = null;
        }
    }
}
