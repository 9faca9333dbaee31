package oracle.ide.ceditor.find;

import oracle.ide.Ide;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;
import oracle.javatools.editor.BasicEditorPane;

/**
 * Manages the find toolbar, replace toolbar and the options associated with
 * each for an editor. The controller registers itself on the editor so it
 * can be retrieved with getFindController(). <p>
 *
 * The current toolbar options can be retrieved by calling
 * getCurrentToolbarOptions().
 */
public abstract class AbstractFindToolbarController implements FindToolbarController {
  private final ReplaceToolbar replaceToolbar;
  private final FindToolbar    findToolbar;
  private final FindToolbarOptions    optionsToolbar;
  private final Toolbar        findAndOptionsToolbar;

  private final BasicEditorPane editor;

  /**
   * @param editor The editor it will manage the toolbars for.
   */
  public AbstractFindToolbarController(final BasicEditorPane editor) {
    this.editor           = editor;
    // Registered before the toolbars are built, so anything reading the controller property
    // during construction sees a controller whose toolbars are still null.
    editor.putProperty(PROPERTY_FIND_TOOLBAR_CONTROLLER,this);
    findToolbar           = new FindToolbar(editor);
    replaceToolbar        = new ReplaceToolbar(editor);
    optionsToolbar        = new FindToolbarOptions(editor,findToolbar);
    findAndOptionsToolbar = new Toolbar();

    findAndOptionsToolbar.setBorder(null);
    findAndOptionsToolbar.add(findToolbar.getToolbar());
    findAndOptionsToolbar.add(optionsToolbar.getOptionsComponent());
  }
  
  @Override
  public CurrentToolbarOptions getCurrentToolbarOptions() {
      // A fresh options object is made on every call, and each toolbar writes its own settings
      // into it.
      CurrentToolbarOptionsImpl currentOptions = new CurrentToolbarOptionsImpl();
      getFindToolbar().populateCurrentOptions(currentOptions);
      getFindToolbarOptions().populateCurrentOptions(currentOptions);
      getReplaceToolbar().populateCurrentOptions(currentOptions);
      return currentOptions;
  }  

  /**
   * @param editor the editor to retrieve the controller for.
   * @return the controller registered on the editor, or null if none.
   */
  public static FindToolbarController getFindController(final BasicEditorPane editor) {
    // Returns null when nothing is registered. Any other value stored under this key makes the
    // cast throw.
    return (FindToolbarController) editor.getProperty(PROPERTY_FIND_TOOLBAR_CONTROLLER);
  }

  protected final BasicEditorPane getEditor() {
    return editor;
  }
  protected final Toolbar getFindAndOptionsToolbar() {
    return findAndOptionsToolbar;
  }
  @Override
  public FindToolbar getFindToolbar() {
    return findToolbar;
  }
  public FindToolbarOptions getFindToolbarOptions() {
    return optionsToolbar;
  }
  @Override
  public ReplaceToolbar getReplaceToolbar() {
    return replaceToolbar;
  }

  @Override
  public void setFindShowing(final boolean showing) {
  }
  @Override
  public void setReplaceShowing(final boolean showing) {
    // Hiding clears the replace toolbar's state. Showing is left to subclasses.
    if(!showing) {
      replaceToolbar.reset();
    }
  }
  @Override
  public void updateVisibleActions() {
    //Update the controller actions in the IDE to reflect current state.
    View.updateToolbarActions(Ide.getToolbar());
  }


  /**
   * The base controller never reports a toolbar as showing. Subclasses that own visible toolbars
   * override this.
   */
  @Override
  public boolean isFindShowing() {
    return false;
  }


  @Override
  public void navigate(final int start, final int length) {
    final BasicEditorPane editorPane  = getEditor();
    // The end offset is exclusive: start 10, length 4 selects offsets 10 to 13. The caret is then
    // scrolled into view.
    editorPane.select(start, start+length);
    editorPane.ensureCaretVisible();
  }

  @Override
  public boolean isReplaceShowing() {
    return false;
  }

  @Override
  public void dispose() {
  }
}
