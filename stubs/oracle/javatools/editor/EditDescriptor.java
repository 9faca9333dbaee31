/* Small working replacement for the tools library's EditDescriptor: names an undoable edit. */
package oracle.javatools.editor;

/**
 * Describes a group of changes made between {@link BasicEditorPane#beginEdit} and
 * {@link BasicEditorPane#endEdit()}; the name is the undo name.
 */
public class EditDescriptor {
    private final String _name;

    public EditDescriptor(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }
}
