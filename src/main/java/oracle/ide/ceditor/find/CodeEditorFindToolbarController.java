/*
 * Places a code editor's find and replace controls in one of two homes. One is a shared toolbar
 * inserted at the front of the editor's own toolbar. The other is a dedicated toolbar added to the
 * editor's fixed top margin when the editor toolbar is not on screen. A component listener on the
 * editor toolbar moves the controls back into the shared toolbar when that toolbar appears, and
 * drops replace when it disappears. A focus listener on the search field and the editor pane
 * expands or collapses the options component. The autoHideOptions flag, cleared while the
 * dedicated toolbar is in use, decides whether collapsing is allowed, and dispose detaches the
 * listeners and the shared toolbar.
 */
package oracle.ide.ceditor.find;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.OffsetNavigationPoint;
import oracle.ide.controls.Toolbar;
import oracle.ide.navigation.NavigationManager;

/**
 * Find toolbar controller for the code editor. The find controls live in
 * the editor's own toolbar, or in a dedicated toolbar in the fixed top
 * margin when the editor toolbar is not showing.
 */
public final class CodeEditorFindToolbarController
  extends AbstractFindToolbarController {
  
  private final CodeEditor              codeEditor;
  private final Toolbar                 dedicatedToolbar = new Toolbar();
  private final Toolbar                 sharedToolbar    = new Toolbar();
  private final EditorComponentL        editorComponentL;
  private final FindFocusL              findFocusL       = new FindFocusL();
  /**
   * While true, a request to hide the options may take effect; setFindShowing clears it when it
   * opens the dedicated toolbar and componentShown sets it again.
   */
  private boolean                       autoHideOptions  = true;

  public CodeEditorFindToolbarController(CodeEditor codeEditor) {
    super(codeEditor.getFocusedEditorPane());
    this.codeEditor = codeEditor;
    Toolbar editorToolbar = codeEditor.getToolbar();
    sharedToolbar.add(getFindAndOptionsToolbar());
    sharedToolbar.addFiller();
    sharedToolbar.addSeparator();
    sharedToolbar.addFiller();
    sharedToolbar.setBorder(null);
    // Index 0 puts the shared toolbar ahead of every other item already in the editor toolbar.
    editorToolbar.add(sharedToolbar, 0);
    editorComponentL =
      new EditorComponentL(editorToolbar);
    editorToolbar.addComponentListener(editorComponentL);
    getFindToolbar().getSearchField().getTextField()
      .addFocusListener(findFocusL);
    getEditor().addFocusListener(findFocusL);

    // Let the toolbar figure out if it should be visible
    setFindOptionsVisible(false);
    
    dedicatedToolbar.setPrimaryViewToolbar(true);
    getReplaceToolbar().getToolbar().setSecondaryViewToolbar(true);
    getReplaceToolbar().allowExtraButtons();

    getFindToolbarOptions().allowExtraButtons();
  }

  
  public void dispose() {
    getFindToolbar().getSearchField().getTextField()
      .removeFocusListener(findFocusL);
    getEditor().removeFocusListener(findFocusL);
    codeEditor.getToolbar()
      .removeComponentListener(editorComponentL);
    Toolbar toolbar = codeEditor.getToolbar();
    if (toolbar != null) {
      toolbar.remove(sharedToolbar);
    }

    getFindToolbar().dispose();
    getFindToolbarOptions().dispose();
    getReplaceToolbar().dispose();
    
   }
  
  /**
   * Showing first calls setFindShowing(true) so the find controls are placed and focused, then
   * appends the replace toolbar to the fixed top margin. Hiding detaches it from whatever parent
   * holds it, and collapses the options only when the editor pane has focus and auto-hide is on.
   */
  public void setReplaceShowing(boolean showing) {
    super.setReplaceShowing(showing);
    Toolbar replaceToolbar = getReplaceToolbar().getToolbar();
    if (showing) {
      setFindShowing(true);
      ((JComponent)codeEditor.getFixedTopMargin()).add(replaceToolbar);
      setFindOptionsVisible(true);
    } else {
      if (replaceToolbar.getParent() != null) {
        replaceToolbar.getParent().remove(replaceToolbar);
      }
      if (codeEditor.getFocusedEditorPane().hasFocus() && autoHideOptions) {
        setFindOptionsVisible(false);
      }
    }
    codeEditor.getFixedTopMargin().revalidate();
  }
  
  public void updateVisibleActions() {
    codeEditor.updateVisibleActions();
    super.updateVisibleActions();
  }

  /**
   * Counts as showing whenever the replace toolbar has a parent, even if that parent is not on
   * screen.
   */
  public boolean isReplaceShowing() {
    return getReplaceToolbar().getToolbar().getParent() != null;
  }

  public void setFindShowing(boolean showing) {
    if (showing) {
      // Adding the find controls to the dedicated toolbar moves them out of the shared toolbar,
      // since a Swing component has only one parent; when find is already showing, only the focus
      // request below runs.
      if (!isFindShowing() && !codeEditor.getToolbar().isShowing()) {
        // The editor toolbar is hidden, so show the find controls in a
        // dedicated toolbar in the fixed top margin
        dedicatedToolbar.add(getFindAndOptionsToolbar());
        ((JComponent)codeEditor.getFixedTopMargin()).add(dedicatedToolbar);
        setFindOptionsVisible(true);
        
        codeEditor.getFixedTopMargin().revalidate();
        // Set after the options are shown, so focus moving to the editor later cannot collapse
        // options inside the dedicated toolbar.
        autoHideOptions = false;
      }
      getFindToolbar().getSearchField().requestFocus();
    } else {
      // Only a dedicated toolbar that is on screen is removed; find controls in the shared toolbar
      // stay put, but replace is hidden either way.
      if (dedicatedToolbar.isShowing() && dedicatedToolbar.getParent() != null) {
        dedicatedToolbar.getParent().remove(dedicatedToolbar);
      }
      setReplaceShowing(false);
    }
    codeEditor.getFixedTopMargin().revalidate();
  }


  public boolean isFindShowing() {
    return getFindAndOptionsToolbar().isShowing();
  }


  /**
   * Requests to show always go through, while requests to hide are ignored when auto-hide is off
   * or replace is showing. Example: with the dedicated toolbar open, the editor gains focus and
   * passes false, which returns at the first check.
   */
  private void setFindOptionsVisible(boolean visible) {
    if (!visible && !autoHideOptions) {
      return;
    }
    if (!visible && isReplaceShowing()) {
      return;
    }
    getFindToolbarOptions().getOptionsComponent().setVisible(visible);
  }

  /**
   * Navigation goes through the IDE navigation manager with an offset point in the editor's
   * context, falls back to the superclass when no manager exists, and logs any exception at SEVERE
   * instead of passing it to the caller.
   */
  public void navigate(int start, int length) {
    OffsetNavigationPoint point = new OffsetNavigationPoint(codeEditor.getContext(),
                                                            start, length);
    try {
      NavigationManager navMan = NavigationManager.getNavigationManager();
      if (navMan != null) {
        navMan.navigateTo(point);
      } else {
        super.navigate(start, length);
      }
    } catch (Exception e) {
      Logger.getLogger("global").log(Level.SEVERE, e.getLocalizedMessage(), e);
    }
  }

  // Shows the options bar when the search field gains focus, and
  // collapses it when the editor gains focus
  private class FindFocusL implements FocusListener {
    public void focusGained(FocusEvent e) {
      // The event source is matched by identity, so focus on any other component leaves the
      // options as they are.
      if (e.getSource() == getFindToolbar().getSearchField().getTextField()) {
        setFindOptionsVisible(true);
      } else if (e.getSource() == getEditor()) {
        setFindOptionsVisible(false);
      }
    }
    /**
     * Losing focus changes nothing; collapsing waits until the editor itself gains focus.
     */
    public void focusLost(FocusEvent e) {
    }
  }

  // Component listener on the editor toolbar: moves the find controls
  // back into the shared toolbar when it is shown, and hides the
  // replace toolbar when it is hidden.
  private class EditorComponentL extends ComponentAdapter {
    final Toolbar editorToolbar;
    
    EditorComponentL(Toolbar editorToolbar) {
      this.editorToolbar = editorToolbar;
    }
    
    /**
     * Removes the dedicated toolbar, re-inserts the shared toolbar if it has no parent, and moves
     * the find controls back to its front. It then turns auto-hide on and shows the options only
     * if the search field holds focus.
     */
    public void componentShown(ComponentEvent e) {
      if (dedicatedToolbar.getParent() != null) {
        dedicatedToolbar.getParent().remove(dedicatedToolbar);
      }
      if (sharedToolbar.getParent() == null) {
        editorToolbar.add(sharedToolbar, 0);
      }
      sharedToolbar.add(getFindAndOptionsToolbar(), 0);
      autoHideOptions = true;
      setFindOptionsVisible(getFindToolbar().getSearchField().hasFocus());
      codeEditor.getFixedTopMargin().revalidate();
    }
    
    public void componentHidden(ComponentEvent e) {
      // The find controls are not moved here; they stay where they are until setFindShowing or
      // componentShown relocates them.
      setReplaceShowing(false);
    }
  }
  
}
