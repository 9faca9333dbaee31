package oracle.ide.ceditor.find;

import oracle.ide.Addin;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.IdeAction;

/**
 * The extension's addin, initialized by the IDE when it loads the extension: declares the find
 * next / previous word at cursor actions, creates the FindController (which registers itself with
 * the Search actions) and gives code editors the find toolbar plugin.
 */
public final class FindAddin implements Addin
{
    public void initialize()
    {
        IdeAction findNext = IdeAction.create("oracle.ide.ceditor.find.next",
            Bundle.get(Bundle.FIND_NEXT_AT_CURSOR_LABEL), Bundle.get(Bundle.CATEGORY));
        IdeAction findPrevious = IdeAction.create("oracle.ide.ceditor.find.previous",
            Bundle.get(Bundle.FIND_PREVIOUS_AT_CURSOR_LABEL), Bundle.get(Bundle.CATEGORY));
        FindController controller = FindController.getInstance();
        findNext.addController(controller);
        findPrevious.addController(controller);
        CodeEditor.registerEditorPlugin(FindToolbarPlugin.class);
    }
}
