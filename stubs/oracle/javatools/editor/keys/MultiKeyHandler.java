/* Small working replacement for the tools library's MultiKeyHandler: follows the keys typed in a
   text field and runs the action of each completed keymap sequence. */
package oracle.javatools.editor.keys;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.KeyStroke;

import oracle.javatools.editor.ActionInvoker;

/**
 * Listens to key presses in a target field. A key that completes a binding of the keymap calls
 * {@link ActionInvoker#invokeAction} with the bound action key; keys that complete or continue a
 * binding are consumed, others reach the field as usual.
 */
public class MultiKeyHandler {
    private final MultiKeymap _keymap;
    private final List<KeyStroke> _pending = new ArrayList<>();
    private final Listener _listener = new Listener();
    private JTextField _target;
    private ActionInvoker _invoker;

    public MultiKeyHandler(MultiKeymap keymap) {
        _keymap = keymap;
    }

    public void install(JTextField target, ActionInvoker invoker) {
        deinstall();
        _target = target;
        _invoker = invoker;
        target.addKeyListener(_listener);
    }

    public void deinstall() {
        if (_target != null) {
            _target.removeKeyListener(_listener);
            _target = null;
            _invoker = null;
        }
        _pending.clear();
    }

    private final class Listener extends KeyAdapter {
        /** Whether the last key press was consumed, so its typed character is consumed too. */
        private boolean _consumeTyped;

        @Override
        public void keyPressed(KeyEvent e) {
            _consumeTyped = false;
            if (isModifier(e.getKeyCode())) {
                return;
            }
            KeyStroke stroke = KeyStroke.getKeyStrokeForEvent(e);
            _pending.add(stroke);
            if (!_keymap.isPrefix(_pending) && _keymap.get(_pending) == null && _pending.size() > 1) {
                // the sequence broke off: try this key on its own
                _pending.clear();
                _pending.add(stroke);
            }
            String action = _keymap.get(_pending);
            if (action != null) {
                _pending.clear();
                consume(e);
                _invoker.invokeAction(action);
            } else if (_keymap.isPrefix(_pending)) {
                consume(e);
            } else {
                _pending.clear();
            }
        }

        @Override
        public void keyTyped(KeyEvent e) {
            if (_consumeTyped) {
                e.consume();
            }
        }

        private void consume(KeyEvent e) {
            e.consume();
            _consumeTyped = true;
        }

        private boolean isModifier(int keyCode) {
            return keyCode == KeyEvent.VK_SHIFT || keyCode == KeyEvent.VK_CONTROL
                    || keyCode == KeyEvent.VK_ALT || keyCode == KeyEvent.VK_META
                    || keyCode == KeyEvent.VK_ALT_GRAPH;
        }
    }
}
