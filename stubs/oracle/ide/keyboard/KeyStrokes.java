/* Stand-in for the IDE's key binding (not the real IDE): a sequence of one or more keystrokes
   bound to a command. */
package oracle.ide.keyboard;

import javax.swing.KeyStroke;

/**
 * One binding: the keystrokes pressed in turn to run a command.
 */
public class KeyStrokes {

    private final KeyStroke[] strokes;

    KeyStrokes(KeyStroke... strokes) {
        this.strokes = strokes.clone();
    }

    public int getLength() {
        return strokes.length;
    }

    public KeyStroke getKeyStroke(int index) {
        return strokes[index];
    }
}
