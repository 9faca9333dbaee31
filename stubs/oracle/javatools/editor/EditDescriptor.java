/* Small working replacement for the tools library's EditDescriptor: describes an undoable edit. */
package oracle.javatools.editor;

/**
 * Describes a group of changes made between {@link BasicEditorPane#beginEdit} and
 * {@link BasicEditorPane#endEdit()}. The name (the undo name) is not kept: nothing shows it here.
 */
public class EditDescriptor {
    public EditDescriptor(String name) {
    }
}
