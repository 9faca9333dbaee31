/* Small working replacement for the tools library's ghost palette constants: client property keys and palette colours. */
package oracle.javatools.ui.ghost;

import java.awt.Color;

/**
 * Keys and colours for ghost palettes. The client property keys are only markers here: the
 * palettes do not recolour their content.
 */
public final class UIConstants {
    /** Client property marking a label that holds instructions. */
    public static final String INSTRUCTION_LABEL = "ghost.instructionLabel";

    /** Client property asking that a component keep its own colours. */
    public static final String VETO_CONVERSION = "ghost.vetoConversion";

    /** Client property asking that a component and its children keep their own colours. */
    public static final String VETO_HIERARCHY_CONVERSION = "ghost.vetoHierarchyConversion";

    /** Colour scheme of a palette's frame and title. */
    public enum Look {
        LIGHT,
        DARK
    }

    private UIConstants() {
    }

    /**
     * @param key "ghost.panel.shadow" (frame line), "ghost.panel.title.background" or
     *        "ghost.panel.title.foreground"
     * @return the colour for the key in the given look, or null for an unknown key
     */
    public static Color getColor(String key, Look look) {
        boolean dark = look == Look.DARK;
        switch (key) {
        case "ghost.panel.shadow":
            return dark ? new Color(64, 64, 64) : new Color(150, 150, 150);
        case "ghost.panel.title.background":
            return dark ? new Color(80, 80, 80) : new Color(228, 228, 228);
        case "ghost.panel.title.foreground":
            return dark ? Color.WHITE : Color.BLACK;
        default:
            return null;
        }
    }
}
