/* Small working replacement for the tools library's icon set: there is no art, so every icon is blank. */
package oracle.javatools.icons;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Icons by file name. There is no art, so every name gives a blank 16x16 icon.
 */
public final class OracleIcons {
    private OracleIcons() {
    }

    public static Icon getIcon(String name) {
        return new BlankIcon();
    }

    /** Empty 16x16 icon standing in for a missing image. */
    private static final class BlankIcon implements Icon {
        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
        }

        @Override
        public int getIconWidth() {
            return 16;
        }

        @Override
        public int getIconHeight() {
            return 16;
        }
    }
}
