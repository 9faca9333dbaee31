/*
 * Floating "go to line" palette for the focused editor pane. performGotoLine reads the caret's
 * 1-based line and offset and opens the palette with that value preselected. The Go button passes
 * the entered number to goToLine. goToLine checks the number against the document and then
 * navigates, through the find toolbar controller when the editor has one and through the
 * navigation manager otherwise. A bad number shows an error label and leaves the palette open.
 * When the ceditor.offsets.ui system property is true, pressing 'o' in the field switches between
 * line numbers and character offsets.
 */
package oracle.ide.ceditor.find;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.EnumSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

import oracle.ide.Context;
import oracle.ide.ceditor.OffsetNavigationPoint;
import oracle.ide.controls.WholeNumberField;
import oracle.ide.help.HelpSystem;
import oracle.ide.navigation.NavigationManager;
import oracle.ide.util.GhostPaletteUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.buffer.LineMap;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.ghost.GhostBuilder;
import oracle.javatools.ui.ghost.UIConstants;

final class GotoLineDialog
{
  /**
   * Read once when the class loads; later changes to the system property have no effect.
   */
  private static boolean OFFSETS_UI = Boolean.getBoolean("ceditor.offsets.ui");
  
  /**
   * Never reset in performGotoLine, so on the same instance the mode last chosen with 'o' carries
   * over to the next opening.
   */
  private boolean                     offsetMode;
  /**
   * Kept so goToLine can get the focused editor again when Go is pressed, rather than reusing the
   * one captured at open time.
   */
  private Context                     context;
  private GhostBuilder.GhostBuiltPalette palette;
  private JLabel                      errorLabel;

  public void performGotoLine(Context context)
  {
    this.context = context;
    BasicEditorPane editor = ((BasicEditorPaneContainer)context.getView()).getFocusedEditorPane();
    int position = editor.getCaretPosition();
    BasicDocument doc = (BasicDocument)editor.getDocument();
    LineMap lineMap = doc.getLineMap();
    // LineMap lines are 0-based, and the dialog shows 1-based ones: a caret on the first line
    // gives index 0 and shows 1.
    int line = lineMap.getLineFromOffset(position) + 1;
    showDialog(editor, line, position);
  }

  private void goToLine(int requestedLine)
  {
    BasicEditorPane editor = ((BasicEditorPaneContainer)context.getView()).getFocusedEditorPane();

    int offset = -1;
    
    BasicDocument doc = (BasicDocument)editor.getDocument();

    if (offsetMode)
    {
      // An offset is valid from 0 to length minus 1; in a 100-character document, 0 through 99 are
      // accepted and 100 is rejected.
      if (requestedLine >= 0 && requestedLine < doc.getLength())
      {
        offset = requestedLine;
      }
      else
      {
        errorLabel.setText(Bundle.get("GOTOLINE_OFFSET_DIALOG_BADLINE"));
        errorLabel.setVisible(true);
      }
    }
    else
    {
      int newLine = requestedLine;
      LineMap lineMap = doc.getLineMap();
      // Accepts 1 through getLineCount and converts to the 0-based index: entering 5 looks up the
      // start offset of line index 4.
      if (newLine > 0 && newLine <= lineMap.getLineCount())
      {
        newLine--;
        offset = lineMap.getLineStartOffset(newLine);
      }
      else
      {
        errorLabel.setText(Bundle.get("GOTOLINE_DIALOG_BADLINE"));
        errorLabel.setVisible(true);
      }
    }

    // An offset of -1 means a range check failed and the error label is already showing, so
    // nothing is navigated and the palette stays up.
    if (offset > -1)
    {
      FindToolbarController findToolbarController = AbstractFindToolbarController.getFindController(editor);
      // The find toolbar controller navigates directly when there is one. Otherwise an
      // OffsetNavigationPoint goes through the NavigationManager, or navigates itself if there is
      // no manager. Any exception from that path is logged at WARNING and not rethrown.
      if (findToolbarController != null)
      {
        findToolbarController.navigate(offset, 0);
      }
      else
      {
        NavigationManager mgr = NavigationManager.getNavigationManager();
        OffsetNavigationPoint point = new OffsetNavigationPoint(context, offset, 0);
        try
        {
          if (mgr != null)
            mgr.navigateTo(point);
          else
            point.navigate();
        }
        catch (Exception e)
        {
          Logger.getLogger("global").log(Level.WARNING, e.getLocalizedMessage(), e);
        }
      }
      // Only reached after a valid entry: the palette is faded out and focus goes back to the
      // editor.
      palette.fadeInOut(false);
      editor.requestFocus();
    }
  }

  public boolean canPerformGotoLine(Context context)
  {
    return true;
  }

  private void showDialog(final BasicEditorPane editor, final int currentLine, final int currentOffset)
  {
    final JPanel gotoPanel = new JPanel(new MigLayout("nogrid, ins 2 4 0 2"));
    String gotoTitle       = Bundle.get("GOTOLINE_DIALOG_TITLE");
    final String lineText = Bundle.get("GOTOLINE_DIALOG_LABEL");
    final String offsetText = Bundle.get("GOTOLINE_OFFSET_DIALOG_LABEL");

    final JLabel gotoLabel = new JLabel();

    // The current line (or offset) is preselected, so typing replaces it.
    final WholeNumberField gotoField = new WholeNumberField(offsetMode ? currentOffset : currentLine, 6);
    gotoField.selectAll();
    ResourceUtils.resLabel(gotoLabel, gotoField, offsetMode ? offsetText : lineText);

    palette = GhostBuilder.build(EnumSet.of(GhostBuilder.Features.LOOK_LIGHT, 
    	      GhostBuilder.Features.HELP_BUTTON, GhostBuilder.Features.GO_BUTTON), gotoPanel, gotoTitle);

    palette.setOwningComponent(editor);

    palette.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand() == "HELP_ACTION_CMD")
          HelpSystem.getHelpSystem().showHelp(gotoPanel);
        else if (e.getActionCommand() == "OK_ACTION_CMD")
        {
          try
          {
            goToLine(gotoField.getValue());
          }
          catch (NullPointerException npe)
          {
            goToLine(-1);
          }
        }
      }
    });

    // The error label is rebuilt for each opening and stays hidden until goToLine rejects a
    // number.
    errorLabel = new JLabel();
    errorLabel.setForeground(Colors.HINT_TEXT);
    errorLabel.putClientProperty(UIConstants.VETO_CONVERSION, true);
    errorLabel.setVisible(false);

    gotoPanel.add(gotoLabel, "");
    gotoPanel.add(gotoField, "");
    gotoPanel.add(palette.getOKButton(), "wrap");
    gotoPanel.add(palette.getHelpButton(), "");
    gotoPanel.add(Box.createHorizontalGlue(), "growx");
    gotoPanel.add(errorLabel, "right");

    HelpSystem helpSystem = HelpSystem.getHelpSystem();
    // The help topic is registered only when a help system exists.
    if (helpSystem != null)
      helpSystem.registerTopic(palette, "f1_idedgotolinenum_html");

    gotoField.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        // Any key press hides a previous error, so the message disappears once the user starts
        // correcting the entry.
        errorLabel.setVisible(false);
        if (OFFSETS_UI)
        {
          if (e.getKeyChar() != 'o')
          {
            return;
          }
          // Switching modes swaps the label and resets the field to the caret's offset or line,
          // selected so that typing replaces it.
          offsetMode = !offsetMode;
          ResourceUtils.resLabel(gotoLabel, gotoField, offsetMode ? offsetText : lineText);
          gotoField.setValue(offsetMode ? currentOffset : currentLine);
          gotoField.selectAll();
          gotoPanel.revalidate();
        }
      }
    });
    // The palette is packed after all children are added so its size fits them before it is shown.
    palette.pack();
    GhostPaletteUtil.show(palette, "ide.go.to.line", true);
  }
}
