/* Small working replacement for the tools library's search history popup: lists earlier searches under a search field. */
package oracle.javatools.ui.search;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Attaches a history menu to a {@link SearchField}: a small button at the left of the field, and
 * Alt+Down in the text field (unless the field already binds Alt+Down), show the entries of the
 * provider, read each time. Choosing an entry puts it in the field as if typed (so a field with
 * auto-find fires a keypress search event) and focuses the field.
 */
public class SearchHistoryPopup {
    /** Source of the history entries, newest first. */
    public interface HistoryProvider {
        /** @return the entries, newest first; only read */
        List<String> getHistory();
    }

    private final SearchField _field;
    private final HistoryProvider _provider;

    public SearchHistoryPopup(SearchField field, HistoryProvider provider) {
        _field = field;
        _provider = provider;
        JButton button = SearchField.glyphButton("\u25be");
        button.addActionListener(e -> showHistory());
        field.addLeadingButton(button);

        JTextField textField = field.getTextField();
        KeyStroke altDown = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.ALT_DOWN_MASK);
        InputMap inputMap = textField.getInputMap(JComponent.WHEN_FOCUSED);
        if (inputMap.get(altDown) == null) {
            inputMap.put(altDown, "show-history");
            textField.getActionMap().put("show-history", new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    showHistory();
                }
            });
        }
    }

    /** Shows the history below the field; nothing happens when it is empty. */
    private void showHistory() {
        List<String> history = _provider.getHistory();
        if (history == null || history.isEmpty()) {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        for (String entry : history) {
            JMenuItem item = new JMenuItem(entry);
            item.addActionListener(e -> {
                _field.setText(entry, false);
                _field.requestFocus();
            });
            menu.add(item);
        }
        menu.show(_field, 0, _field.getHeight());
    }
}
