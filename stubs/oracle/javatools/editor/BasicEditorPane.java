/* Small working replacement for the tools library's BasicEditorPane: a plain-text editor pane
   with properties, plugins, action hooks, grouped undo, highlight layers and feedback messages. */
package oracle.javatools.editor;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;

import oracle.javatools.editor.highlight.HighlightLayer;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * A text area whose document is a {@link BasicDocument}. Lines are 0-based. Key bindings:
 * Escape runs "cancel" (nothing in a plain pane), Ctrl+Z "undo", Ctrl+Y "redo". Before any action
 * bound to a key runs, the action hooks are called with its key and may consume it.
 */
public class BasicEditorPane extends JTextArea {
    private final List<ActionHookInvoker> _hooks = new CopyOnWriteArrayList<>();
    private final UndoManager _undoManager = new UndoManager();
    private EditGroup _edit;
    private FeedbackManager _feedbackManager;

    public BasicEditorPane() {
        setFont(new Font(Font.MONOSPACED, Font.PLAIN, 13));
        getDocument().addUndoableEditListener(e -> {
            if (_edit != null) {
                _edit.addEdit(e.getEdit());
            } else {
                _undoManager.addEdit(e.getEdit());
            }
        });
        InputMap keys = getInputMap();
        keys.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel");
        keys.put(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK), "undo");
        keys.put(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_DOWN_MASK), "redo");
        getActionMap().put("cancel", new AbstractAction("cancel") {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
        getActionMap().put("undo", new AbstractAction("undo") {
            @Override
            public void actionPerformed(ActionEvent e) {
                undoOrRedo(true);
            }
        });
        getActionMap().put("redo", new AbstractAction("redo") {
            @Override
            public void actionPerformed(ActionEvent e) {
                undoOrRedo(false);
            }
        });
    }

    @Override
    protected Document createDefaultModel() {
        return new BasicDocument();
    }

    /** A property of this pane, or null when unset. */
    public Object getProperty(String key) {
        return getClientProperty(key);
    }

    /** Sets a property (null clears it) and notifies the property change listeners. */
    public void putProperty(String key, Object value) {
        putClientProperty(key, value);
    }

    public boolean hasSelection() {
        return getSelectionStart() != getSelectionEnd();
    }

    /** Scrolls the caret into view. */
    public void ensureCaretVisible() {
        Rectangle r = caretBounds();
        if (r != null) {
            scrollRectToVisible(r);
        }
    }

    /**
     * Moves the caret to the offset; when {@code ensureVisible} is true it is also scrolled into
     * view.
     */
    public void setCaretPosition(int offset, boolean ensureVisible) {
        setCaretPosition(offset);
        if (ensureVisible) {
            ensureCaretVisible();
        }
    }

    /** Puts the caret at the offset and scrolls so that it sits mid-view. */
    public void setCaretPositionCenter(int offset) {
        setCaretPosition(offset);
        centerCaret();
    }

    /** Moves the caret to the offset, selecting from the mark, and scrolls it to mid-view. */
    public void moveCaretPositionCenter(int offset) {
        moveCaretPosition(offset);
        centerCaret();
    }

    /** The first offset that may be searched or edited. */
    public int getValidOffsetStart() {
        return 0;
    }

    /** The end of the searchable text; -1 means the end of the document. */
    public int getValidOffsetEnd() {
        return -1;
    }

    /** The 0-based line containing the offset. */
    public int getLineFromOffset(int offset) {
        return getDocument().getDefaultRootElement().getElementIndex(offset);
    }

    /** The offset where the 0-based line ends, before its newline. */
    @Override
    public int getLineEndOffset(int line) throws BadLocationException {
        Element root = getDocument().getDefaultRootElement();
        if (line < 0 || line >= root.getElementCount()) {
            throw new BadLocationException("No such line", line);
        }
        return root.getElement(line).getEndOffset() - 1;
    }

    public FeedbackManager getFeedbackManager() {
        if (_feedbackManager == null) {
            _feedbackManager = new FeedbackManager();
        }
        return _feedbackManager;
    }

    /** A new, empty highlight layer drawn in this pane. */
    public HighlightLayer createHighlightLayer() {
        return new HighlightLayer(this);
    }

    /** @return true when the text can be edited */
    public boolean makeEditable() {
        return isEditable();
    }

    /** Starts grouping the following changes into one undo step; nothing shows the descriptor. */
    public void beginEdit(EditDescriptor descriptor) {
        _edit = new EditGroup();
    }

    /** Ends the group started by {@link #beginEdit}. */
    public void endEdit() {
        EditGroup edit = _edit;
        _edit = null;
        if (edit != null) {
            edit.end();
            if (!edit.isEmpty()) {
                _undoManager.addEdit(edit);
            }
        }
    }

    /** Same as {@link #endEdit()}. */
    public void endEdit(boolean flag) {
        endEdit();
    }

    public void remove(int offset, int length) throws BadLocationException {
        getDocument().remove(offset, length);
    }

    public void insertString(int offset, String text, AttributeSet attrs) throws BadLocationException {
        getDocument().insertString(offset, text, attrs);
    }

    /** Installs the plugin and adds it as a property change listener. */
    public void installPlugin(EditorPlugin plugin) {
        plugin.install(this);
        addPropertyChangeListener(plugin);
    }

    public void deinstallPlugin(EditorPlugin plugin) {
        removePropertyChangeListener(plugin);
        plugin.deinstall(this);
    }

    public void addActionHookInvoker(ActionHookInvoker hook) {
        _hooks.add(hook);
    }

    public void removeActionHookInvoker(ActionHookInvoker hook) {
        _hooks.remove(hook);
    }

    /** Calls the action hooks before running a bound action; a hook returning true consumes it. */
    @Override
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
        Object binding = isEnabled() ? getInputMap(condition).get(ks) : null;
        Action action = binding != null ? getActionMap().get(binding) : null;
        if (action != null && action.isEnabled()) {
            Object key = binding instanceof String ? binding : action.getValue(Action.NAME);
            if (key instanceof String) {
                for (ActionHookInvoker hook : _hooks) {
                    if (hook.invokeAction((String) key)) {
                        e.consume();
                        return true;
                    }
                }
            }
        }
        return super.processKeyBinding(ks, e, condition, pressed);
    }

    private void undoOrRedo(boolean undo) {
        BasicDocument doc = (BasicDocument) getDocument();
        doc.writeLock();
        try {
            if (undo && _undoManager.canUndo()) {
                _undoManager.undo();
            } else if (!undo && _undoManager.canRedo()) {
                _undoManager.redo();
            }
        } finally {
            doc.writeUnlock();
        }
    }

    private void centerCaret() {
        Rectangle r = caretBounds();
        if (r != null) {
            Rectangle visible = getVisibleRect();
            r.y -= Math.max(0, (visible.height - r.height) / 2);
            r.height = Math.max(r.height, visible.height);
            scrollRectToVisible(r);
        }
    }

    private Rectangle caretBounds() {
        try {
            java.awt.geom.Rectangle2D r = modelToView2D(getCaretPosition());
            return r != null ? r.getBounds() : null;
        } catch (BadLocationException e) {
            return null;
        }
    }

    /** Changes grouped between beginEdit and endEdit, undone as one step. */
    private static final class EditGroup extends CompoundEdit {
        boolean isEmpty() {
            return edits.isEmpty();
        }
    }
}
