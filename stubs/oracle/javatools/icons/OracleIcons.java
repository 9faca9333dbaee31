/* Small working replacement for the tools library's icon set: loads icons by file name from the classpath. */
package oracle.javatools.icons;

import java.awt.Component;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Icons looked up by file name under {@code /oracle/javatools/icons/} on the classpath. A name
 * with no such resource gives a blank 16x16 icon.
 */
public final class OracleIcons {
    private OracleIcons() {
    }

    public static Icon getIcon(String name) {
        URL url = OracleIcons.class.getResource("/oracle/javatools/icons/" + name);
        return url != null ? new ImageIcon(url) : new BlankIcon();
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
