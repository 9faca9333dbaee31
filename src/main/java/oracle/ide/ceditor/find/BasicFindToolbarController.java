/*
 * Builds an editor's find area as one panel, with the find-and-options toolbar above the replace
 * toolbar, and both start hidden. Showing and hiding work by setting the visibility of these two
 * toolbars, and isFindShowing and isReplaceShowing read that visibility back. Replace is shown
 * only when allowReplace was passed as true, and hiding find also hides replace. Optional key
 * bindings route the global find and replace accelerators from the editor and both text fields to
 * these setters or to focus changes.
 */
package oracle.ide.ceditor.find;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import oracle.ide.Ide;
import oracle.ide.controls.Toolbar;
import oracle.ide.keyboard.KeyStrokeMap;
import oracle.ide.keyboard.KeyUtil;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.Utilities;

public final class BasicFindToolbarController extends AbstractFindToolbarController {
  /**
   * Holds both toolbars in a BorderLayout; getToolbarsComponent hands it out, and the toolbars
   * only appear where that panel is placed.
   */
  private final JComponent toolbarPanel = new JPanel();
  private final Toolbar findAndOptionsToolbar;
  private final Toolbar replaceToolbar;
  private final boolean allowReplace;

  public BasicFindToolbarController(final BasicEditorPane editor,
                                    final boolean installKeyBindings,
                                    final boolean allowReplace) {
    // The superclass builds and registers the toolbars, so the getters used below are already
    // non-null here.
    super(editor);
    toolbarPanel.setLayout(new BorderLayout());
    toolbarPanel.setOpaque(false);
    this.allowReplace     = allowReplace;
    findAndOptionsToolbar = getFindAndOptionsToolbar();
    replaceToolbar        = getReplaceToolbar().getToolbar();
    toolbarPanel.add(findAndOptionsToolbar,BorderLayout.NORTH);
    toolbarPanel.add(replaceToolbar,BorderLayout.SOUTH);
    // Both toolbars start hidden, so isFindShowing and isReplaceShowing report false until a
    // setter runs.
    findAndOptionsToolbar.setVisible(false);
    replaceToolbar.setVisible(false);
    if(!allowReplace) {
      getFindToolbarOptions().disallowReplace();
    }
    getFindToolbarOptions().getOptionsComponent().setVisible(true);
    if(installKeyBindings) {
      addKeyBindings();
    }
  }

    private void addKeyBindings() {
      //First add Edit.find and Edit.replace keystroke listeners
      final BasicEditorPane editor = getEditor();
      final KeyStrokeMap keyMap = Ide.getSettings().getKeyStrokeOptions().getGlobalKeyMap();
      // 23 is the Edit.find command id
      final KeyStroke findStroke = KeyUtil.getBestAccelerator(keyMap, 23);
      // No binding is installed when the global map has no accelerator for the command.
      // WHEN_FOCUSED means the stroke acts only while the editor itself holds focus.
      if(findStroke != null) {
        final String FIND = "find";// NOI18N
        editor.getInputMap(JComponent.WHEN_FOCUSED).put(findStroke,FIND);
        editor.getActionMap().put(FIND,new AbstractAction() {
            @Override
            public void actionPerformed(final ActionEvent e) {
              setFindShowing(true);
            }
          });
      }

      // 24 is the Edit.replace command id
      final KeyStroke replaceStroke = KeyUtil.getBestAccelerator(keyMap, 24);
      // The replace strokes are bound only when replace is allowed, so that pressing the replace
      // accelerator in a find-only editor does nothing.
      if(replaceStroke != null && allowReplace) {
        // Bring up replace toolbar in editor with Edit.replace in typical UI.
        final String REPLACE = "replace";// NOI18N
        editor.getInputMap(JComponent.WHEN_FOCUSED).put(replaceStroke,REPLACE);
        editor.getActionMap().put(REPLACE,new AbstractAction(){
            @Override
            public void actionPerformed(final ActionEvent e) {
              setReplaceShowing(true);
            }
          });

        //Bring up replace toolbar in find toolbar text field with Edit.replace
        //keysroke in usual UI.
        final JComponent findField = getFindToolbar().getSearchField().getTextField();
        final String SHOW_REPLACE = "showReplace";//NOI18N
        findField.getInputMap(JComponent.WHEN_FOCUSED).put(replaceStroke,SHOW_REPLACE);
        // Inside the search field, the replace stroke opens replace and moves the caret to the
        // replace field.
        findField.getActionMap().put(SHOW_REPLACE,new AbstractAction(){
            @Override
            public void actionPerformed(final ActionEvent e) {
              setReplaceShowing(true);
              getReplaceToolbar().getReplaceField().requestFocus();
            }
          });
      }

      //Bring focus to the find toolbar text field with Edit.find keystroke
      //in usual IDE UI.
      if(allowReplace && findStroke != null) {
        // This is the reverse route: the find stroke typed in the replace field sends focus back
        // to the search field.
        final JComponent replaceField = getReplaceToolbar().getReplaceField().getTextField();
        final String FOCUS_FIND="focusFind";// NOI18N
        replaceField.getInputMap(JComponent.WHEN_FOCUSED).put(findStroke,FOCUS_FIND);
        replaceField.getActionMap().put(FOCUS_FIND,new AbstractAction(){
            @Override
            public void actionPerformed(final ActionEvent e) {
              getFindToolbar().getSearchField().requestFocus();
            }
          });
      }
    }

  @Override
  public boolean isReplaceShowing() {
    return replaceToolbar.isVisible();
  }

  @Override
  public boolean isFindShowing() {
    return findAndOptionsToolbar.isVisible();
  }

  @Override
  public void setReplaceShowing(final boolean showing) {
    // A false showing and a disallowed replace both fall to the else branch, so
    // setReplaceShowing(true) with allowReplace false just keeps replace hidden.
    if(showing && allowReplace) {
      if(getEditor().hasFocus()) {
        String text = Utilities.getCurrentWord(getEditor());
        if(text != null) {
          // The current word fills only fields whose toolbar is hidden. If find is already open
          // with "foo" and the caret sits on "bar", the search field keeps "foo".
          if(!findAndOptionsToolbar.isVisible()) {
            getFindToolbar().getSearchField().setText(text);
          }
          if(!replaceToolbar.isVisible()) {
            getReplaceToolbar().setSearchFieldText(text);
          }
        }
      }
      // Find is shown along with replace, so replace never appears without its search field.
      findAndOptionsToolbar.setVisible(true);
      replaceToolbar.setVisible(true);
      getReplaceToolbar().getReplaceField().requestFocus();
    } else {
      replaceToolbar.setVisible(false);
    }
  }

  @Override
  public void setFindShowing(final boolean showing) {
    //Show or hide find toolbar and replace toolbar.
    findAndOptionsToolbar.setVisible(showing);
    // Hiding find also hides replace, which keeps replace from staying visible on its own.
    if(!showing) {
      replaceToolbar.setVisible(false);
    }

    //When showing, prefill the search text from the current word and focus the search field.
    if(showing) {
      // Unlike setReplaceShowing, this replaces any existing search text with the current word
      // whenever the editor has focus.
      if(getEditor().hasFocus()) {
        String text = Utilities.getCurrentWord(getEditor());
        if(text != null) {
          getFindToolbar().getSearchField().setText(text);
        }
      }
      getFindToolbar().getSearchField().requestFocus();
    }
  }

  public JComponent getToolbarsComponent() {
    return toolbarPanel;
  }


}
