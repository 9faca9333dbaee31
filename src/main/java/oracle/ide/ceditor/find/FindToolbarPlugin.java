/*
 * Editor plugin that gives each editor belonging to a CodeEditor a find toolbar controller and
 * clears find highlights when the editor runs its "cancel" action. Install does nothing for
 * editors without a CodeEditor. Deinstall finds the controller registered for the editor, disposes
 * it and removes the highlight hook. The plugin remembers a single editor, which the hook uses.
 */
package oracle.ide.ceditor.find;

import java.beans.PropertyChangeEvent;

import oracle.ide.ceditor.CodeEditor;
import oracle.javatools.editor.ActionHookInvoker;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.find.Finder;
import oracle.javatools.editor.plugins.EditorPlugin;

public final class FindToolbarPlugin implements EditorPlugin
{
  private CodeEditorFindToolbarController controller;
  private BasicEditorPane                 editor;
  private ClearHighlightsAction           clearHighlightsAction;

  public FindToolbarPlugin()
  {
    clearHighlightsAction = new ClearHighlightsAction();
  }

  public void install(BasicEditorPane editor)
  {
    CodeEditor codeEditor = CodeEditor.getCodeEditor(editor);
    if (codeEditor != null)
    {
      controller = new CodeEditorFindToolbarController(codeEditor);
      // The hook reads this field, so it must be set before the hook is added and is nulled again
      // in deinstall.
      this.editor = editor;
      editor.addActionHookInvoker(clearHighlightsAction);
    }
  }

  public void deinstall(BasicEditorPane editor)
  {
    FindToolbarController findToolbarController = AbstractFindToolbarController.getFindController(editor);
    // Editors that never got a controller are left untouched, so deinstall is harmless after an
    // install that skipped the editor.
    if (findToolbarController != null)
    {
      findToolbarController.dispose();
      editor.removeActionHookInvoker(clearHighlightsAction);
      this.editor = null;
    }
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
  }

  /**
   * Returns false for every key, including "cancel", after clearing highlights only for "cancel".
   */
  private class ClearHighlightsAction implements ActionHookInvoker
  {
    public boolean invokeAction(String actionKey)
    {
      if (actionKey.equals("cancel"))
      {
        Finder.clearHighlights(editor);
      }
      return false;
    }
  }
}
