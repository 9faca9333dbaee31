/* Stand-in for the IDE's palette helper (not the real IDE): shows a built palette and gives it the focus. */
package oracle.ide.util;

import oracle.javatools.ui.ghost.GhostBuilder;

/**
 * Shows palettes for IDE commands.
 */
public final class GhostPaletteUtil {

    private GhostPaletteUtil() {
    }

    /**
     * Shows the palette and requests the focus for it. This stand-in does not use key or flag.
     */
    public static void show(GhostBuilder.GhostBuiltPalette palette, String key, boolean flag) {
        palette.show(false, true);
    }
}
