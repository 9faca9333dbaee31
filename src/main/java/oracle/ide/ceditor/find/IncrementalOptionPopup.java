/*
 * Provides one shared popup menu of check boxes for the find options plus a menu item that runs an
 * IDE action. When the popup is about to become visible, loadOptions copies the values from
 * FindController.getFindOptions() into the boxes; when it is about to become invisible,
 * saveOptions writes them back, so toggles reach the options as the popup closes. The regexp box
 * disables whole word and highlight all while it is selected, both in its listener and on load.
 */
package oracle.ide.ceditor.find;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.controller.IdeAction;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.JCheckBoxMenuItemNoClose;

class IncrementalOptionPopup extends JPopupMenu
{
    private AbstractButton  _matchCase;
    private AbstractButton  _wholeWord;
    private AbstractButton  _highlight;
    private AbstractButton  _regexp;
    private AbstractButton  _selected;
    private AbstractButton  _dialog;

    /**
     * Lazily created single instance returned by getInstance.
     */
    private static IncrementalOptionPopup _panel;

    /**
     * Private so that getInstance is the only way to obtain the menu.
     */
    private IncrementalOptionPopup()
    {
        super();

        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        this.setBackground(Color.WHITE);

        _matchCase = buildCheckBox(Bundle.get("ISEARCH_OPTION_MATCH_CASE"));
        _wholeWord = buildCheckBox(Bundle.get("ISEARCH_OPTION_WHOLE_WORD"));
        _highlight = buildCheckBox(Bundle.get("ISEARCH_OPTION_HIGHLIGHT_ALL"));
        _regexp = buildCheckBox(Bundle.get("ISEARCH_OPTION_REGEXP"));
        _selected = buildCheckBox(Bundle.get("ISEARCH_OPTION_SELECTED"));

        buildDialogChoice();

        this.add(_matchCase);
        this.add(_wholeWord);
        this.add(_highlight);
        this.add(_regexp);
        this.add(_selected);
        this.addSeparator();
        this.add(_dialog);

        // Whole word and highlight all are disabled while regexp is selected and enabled again
        // when it is cleared.
        _regexp.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    _wholeWord.setEnabled(!_regexp.isSelected());
                    _highlight.setEnabled(!_regexp.isSelected());
                }
            });

        this.addPopupMenuListener(new PopupMenuListener()
        {
            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e)
            {
                // Reloading on each show means changes made elsewhere to the shared options appear
                // in the boxes.
                loadOptions();
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
            {
                // Saving on hide writes all five boxes back in one step.
                saveOptions();
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent e)
            {
            }
        });
    }

    private void buildDialogChoice()
    {
        _dialog = new JMenuItem();
        ResourceUtils.resButton(_dialog, Bundle.get("ISEARCH_OPTION_DIALOG"));
        _dialog.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    // Failures of the action are logged at SEVERE and the menu stays usable.
                    IdeAction.get(23).performAction();
                }
                catch (Exception ex)
                {
                    Logger.getLogger("global").log(Level.SEVERE,
                            ex.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Creates the instance on first call; there is no synchronization, so calls are expected on a
     * single thread.
     */
    public static IncrementalOptionPopup getInstance()
    {
        if (_panel == null)
        {
            _panel = new IncrementalOptionPopup();
        }
        return _panel;
    }

    private JCheckBoxMenuItem buildCheckBox(String label)
    {
        // Check box item that keeps the popup open when toggled
        JCheckBoxMenuItemNoClose ret = new JCheckBoxMenuItemNoClose();
        ResourceUtils.resButton(ret, label);
        return ret;
    }

    private void loadOptions()
    {
        FindOptions findOptions = FindController.getFindOptions();
        _matchCase.setSelected(findOptions.getMatchCase());
        _wholeWord.setSelected(findOptions.getWholeWordOnly());
        _highlight.setSelected(findOptions.getHighlightOccurrences());
        _regexp.setSelected(findOptions.getRegexpSearch());
        _selected.setSelected(findOptions.getSearchSelected());
        // Repeats the regexp rule so the enabled state matches the loaded values before the popup
        // appears.
        _wholeWord.setEnabled(!_regexp.isSelected());
        _highlight.setEnabled(!_regexp.isSelected());
    }

    /**
     * Package visible, so code outside the popup listener can also write the current box states to
     * the shared options.
     */
    void saveOptions()
    {
        FindOptions findOptions = FindController.getFindOptions();
        findOptions.setMatchCase(_matchCase.isSelected());
        findOptions.setWholeWordOnly(_wholeWord.isSelected());
        findOptions.setHighlightOccurrences(_highlight.isSelected());
        findOptions.setRegexpSearch(_regexp.isSelected());
        findOptions.setSearchSelected(_selected.isSelected());

    }
}
