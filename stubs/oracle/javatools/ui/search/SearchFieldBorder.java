/* Small working replacement for the tools library's search field border: a rounded line border. */
package oracle.javatools.ui.search;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.border.Border;

/**
 * A rounded one-pixel line around a search field, in the colour set with
 * {@link #setForeground(Color)} (grey by default).
 */
public class SearchFieldBorder implements Border {
    private Color _color = Color.GRAY;

    public SearchFieldBorder() {
    }

    public void setForeground(Color color) {
        _color = color != null ? color : Color.GRAY;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(_color);
        g2.drawRoundRect(x, y, width - 1, height - 1, 8, 8);
        g2.dispose();
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return new Insets(3, 5, 3, 5);
    }

    @Override
    public boolean isBorderOpaque() {
        return false;
    }
}
