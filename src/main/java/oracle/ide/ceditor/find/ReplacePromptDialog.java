/*
 * Shows a small dark floating palette with Yes, No and All buttons next to the editor selection,
 * and relays the clicked choice to registered listeners. Each button carries one of the choice
 * constants as its action command. Any click hides the palette, then sends a new event to every
 * listener with the same command and this object as its source. If the selection cannot be mapped
 * to screen coordinates, the palette is never shown and no listener is ever called.
 */
package oracle.ide.ceditor.find;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.ghost.GhostPointingPalette;
import oracle.javatools.ui.ghost.UIConstants;

final class ReplacePromptDialog extends WindowAdapter
  implements ActionListener {
  private GhostPointingPalette palette;
  /**
   * A copy-on-write list lets a listener add or remove listeners while an event is being sent
   * without disturbing the loop in progress.
   */
  private CopyOnWriteArrayList<ActionListener> actionListeners =
    new CopyOnWriteArrayList<ActionListener>();

  /**
   * Listeners such as PromptedReplacer compare the received command against these exact constants
   * by reference.
   */
  final static String CHOICE_YES = "YES";
  final static String CHOICE_NO = "NO";
  final static String CHOICE_ALL = "GLOBAL";

  public void addActionListener(ActionListener listener) {
    actionListeners.add(listener);
  }

  public void removeActionListener(ActionListener listener) {
    actionListeners.remove(listener);
  }

  private void fireActionPerformed(ActionEvent actionEvent) {
    for (ActionListener l : actionListeners) {
      l.actionPerformed(actionEvent);
    }
  }

  public ReplacePromptDialog(final BasicEditorPane editor) {
    String text = Bundle.get("FD_BUTTON_YES");
    JButton btnYes = new JButton(StringUtils.stripMnemonic(text));
    btnYes.setActionCommand(ReplacePromptDialog.CHOICE_YES);
    // The bundle text marks its mnemonic inline; the label shows the text with the marker removed,
    // and the key comes from the marked character.
    btnYes.setMnemonic(StringUtils.getMnemonicKeyCode(text));

    text = Bundle.get("FD_BUTTON_NO");
    JButton btnNo = new JButton(StringUtils.stripMnemonic(text));
    btnNo.setActionCommand(ReplacePromptDialog.CHOICE_NO);
    btnNo.setMnemonic(StringUtils.getMnemonicKeyCode(text));

    text = Bundle.get("FD_BUTTON_GLOBAL");
    JButton btnAll = new JButton(StringUtils.stripMnemonic(text));
    btnAll.setActionCommand(ReplacePromptDialog.CHOICE_ALL);
    btnAll.setMnemonic(StringUtils.getMnemonicKeyCode(text));

    // narrow horizontal margins for the GLOBAL button
    btnAll.setMargin(new Insets(0, 2, 0, 2));

    ButtonBar buttonBar = new ButtonBar();
    buttonBar.add(btnYes);
    buttonBar.add(btnNo);
    buttonBar.add(btnAll);
    buttonBar.putClientProperty(UIConstants.VETO_HIERARCHY_CONVERSION, true);

    palette = new GhostPointingPalette();
    palette.setTitle(Bundle.get("FD_REPLACE_DIALOG_TITLE"));
    palette.add(buttonBar, BorderLayout.CENTER);
    palette.setCloseVisible(true);
    palette.setResizable(false);
    palette.setLook(UIConstants.Look.DARK);
    palette.setOwningComponent(editor);
    palette.allowTemporaryHide();

    btnYes.addActionListener(this);
    btnNo.addActionListener(this);
    btnAll.addActionListener(this);

    try {
      int selectionStart = editor.getSelectionStart();
      int selectionEnd = editor.getSelectionEnd();
      // The first and last characters' rectangles are joined, so the pointer spans the whole
      // match, even across lines.
      Rectangle selectionRect = editor.modelToView(selectionStart);
      // selectionEnd - 1 is the last selected character, so the rectangle covers the match itself
      // and not the position after it.
      Rectangle lastCharRect = editor.modelToView(selectionEnd - 1);
      selectionRect.add(lastCharRect);

      JLayeredPane layeredPane = Ide.getMainWindow().getLayeredPane();
      Rectangle rectInLayeredPane =
        SwingUtilities.convertRectangle(editor, selectionRect, layeredPane);

      palette.setPointing(editor, selectionRect);
      palette.pack();
      // Centres the palette under the match, 15 pixels below it. For a match at x=100 with width
      // 40 and a palette 120 wide, x = 100 + 20 - 60 = 60.
      int x = rectInLayeredPane.x + rectInLayeredPane.width / 2 - palette.getWidth() / 2;
      int y = rectInLayeredPane.y + rectInLayeredPane.height + 15;
      palette.setLocation(x, y);
      palette.setHideOnLoseFocus(true);
      palette.show(layeredPane, false, false);
    } catch (BadLocationException e) {
      // A selection offset outside the document lands here, so the palette stays hidden and the
      // prompt sequence stops.
      Logger.getLogger("global").log(Level.SEVERE, e.getLocalizedMessage());
    }
  }

  public void actionPerformed(ActionEvent e) {
    // Every button closes the palette before listeners run, so a listener that opens a new prompt
    // does not overlap this one.
    palette.hidePanel();
    ActionEvent actionEvent =
      new ActionEvent(this, ActionEvent.ACTION_PERFORMED, e.getActionCommand());
    fireActionPerformed(actionEvent);
  }
}
