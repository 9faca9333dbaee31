/*
 * Builds the replace bar that sits with an editor's find bar: a replacement text field with
 * history, Replace, Skip and Replace All buttons, two option toggles and a feedback label. Buttons
 * and key bindings lead to replace and skip, which call Replacer with the editor's stored find
 * criteria and keep the Replacement objects they get back in two lists, skips and replaces. Those
 * lists, plus a total fixed by the first operation after a reset, drive the feedback text. reset
 * disposes every recorded Replacement, clears Replacer highlights and blanks the feedback; it runs
 * on any edit of the replacement text and from dispose. The option toggles are read from and
 * written back to the shared FindOptions.
 */
package oracle.ide.ceditor.find;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.controller.ToolbarManager;
import oracle.ide.controls.ToolButton;
import oracle.ide.controls.Toolbar;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.TextRange;
import oracle.javatools.editor.find.FindCriteria;
import oracle.javatools.editor.find.FindResult;
import oracle.javatools.editor.find.Finder;
import oracle.javatools.editor.find.ReplaceCriteria;
import oracle.javatools.editor.find.ReplaceResult;
import oracle.javatools.editor.find.Replacement;
import oracle.javatools.editor.find.Replacer;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.search.SearchField;
import oracle.javatools.ui.search.SearchHistoryPopup;
import oracle.javatools.ui.segmented.DefaultSegment;
import oracle.javatools.ui.segmented.Segment;
import oracle.javatools.ui.segmented.SegmentButton;
import oracle.javatools.ui.segmented.SegmentedControl;

/**
 * Encapsulates the replace toolbar, its actions and UI.
 */
final class ReplaceToolbar {
    /**
     * Holds, in order, the replacement field, the Replace, Skip and Replace All buttons, a filler,
     * the option toggles, a filler and the feedback label.
     */
    private final Toolbar toolbar;
    private final SearchField replaceField;
    private final BasicEditorPane editor;
    private final JLabel feedbackLabel;
    /**
     * Locations the user skipped since the last reset. Their ranges are passed as excludes in
     * replace, and each entry is disposed when removed or on reset.
     */
    private final List<Replacement> skips = new ArrayList<Replacement>();
    /**
     * Replacements made since the last reset. These are also excluded from later replaces, and
     * they are disposed the same way as skips.
     */
    private final List<Replacement> replaces = new ArrayList<Replacement>();

    private static final String SUBSTITUTE_ID = "substitute";
    private static final String PRESERVE_CASE_ID = "preserver-case";

    /**
     * -1 means no total since the last reset. The first replace or skip fixes it, and
     * updateFeedback compares skips plus replaces against it.
     */
    private int total = -1;

    // Actions ----------------------------------------------------------
    private final Action toggleAction = new AbstractAction() {
        // Escape handler: hides the replace bar through the editor's find controller, then gives
        // focus back to the editor.
        public void actionPerformed(ActionEvent e) {
            FindToolbarController findToolbarController =
                AbstractFindToolbarController.getFindController(editor);
            findToolbarController.setReplaceShowing(false);
            editor.requestFocus();
        }
    };

    private final Action upAction = new AbstractAction() {
        // Up and Down call the find toolbar's findNext, false for backwards and true for forwards,
        // so matches can be stepped through without leaving the replace bar.
        public void actionPerformed(ActionEvent e) {
            FindToolbarController findToolbarController =
                AbstractFindToolbarController.getFindController(editor);
            findToolbarController.getFindToolbar().findNext(false);
        }
    };

    private final Action downAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            FindToolbarController findToolbarController =
                AbstractFindToolbarController.getFindController(editor);
            findToolbarController.getFindToolbar().findNext(true);
        }
    };

    private final Action replaceAction =
        new AbstractAction("REPLACE_TOOLBAR_REPLACE") {
            public void actionPerformed(ActionEvent e) {
                replace(ReplaceCriteria.Scope.SINGLE);
            }
        };

    private final Action replaceAllAction =
        new AbstractAction("REPLACE_TOOLBAR_REPLACE_ALL") {
            public void actionPerformed(ActionEvent e) {
                replace(ReplaceCriteria.Scope.GLOBAL);
            }
        };

    private final Action skipAction =
        new AbstractAction("REPLACE_TOOLBAR_SKIP") {
            public void actionPerformed(ActionEvent e) {
                skip();
            }
        };

    /**
     * Multi-select control for the preserve-case and substitute toggles. populateCurrentOptions
     * looks these up by segment ID.
     */
    private SegmentedControl<String> segmentedOptions;

    //  Class Implementation -------------------------------------

    public ReplaceToolbar(BasicEditorPane editor) {
        this.editor = editor;
        this.toolbar = new Toolbar();
        this.replaceField = new SearchField(SearchField.Style.FILTER);
        this.replaceField.setHideCancel(true);
        this.replaceField.setBorder(BorderFactory.createEmptyBorder(0, 2, 0,
                                                                    2));
        this.replaceField.setPrompt(Bundle.get("REPLACE_TOOLBAR_PROMPT"));
        // Any change to the replacement text calls reset, so counts and recorded replacements made
        // with earlier text are not mixed with the new text.
        this.replaceField.getTextField().getDocument().addDocumentListener(new DocumentListener(){
            @Override
            public void insertUpdate(DocumentEvent e) {
                reset();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                reset();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                reset();
            }
        });
        // The popup instance is not stored. It is given the field and the shared provider, which
        // reads the replace history from FindOptions.
        new SearchHistoryPopup(this.replaceField, ReplaceHistoryProvider.INSTANCE);
        Dimension preferredSize = replaceField.getPreferredSize();
        // Minimum and maximum are both the search field's width, so the field stays fixed at that
        // width; the preferred width is never below it.
        replaceField.setMaximumSize(new Dimension(FindToolbar.SEARCHFIELD_WIDTH, preferredSize.height));
        replaceField.setMinimumSize(new Dimension(FindToolbar.SEARCHFIELD_WIDTH, preferredSize.height));
        replaceField.setPreferredSize(new Dimension(Math.max(preferredSize.width, FindToolbar.SEARCHFIELD_WIDTH), preferredSize.height));
        replaceField.getTextField().setName("replace-option-text");

        ToolButton replaceButton = new ToolButton(this.replaceAction);
        // The icon is cleared so the button shows only its localized text. Making it focusable
        // lets Tab reach it, so the key bindings added below can fire while it has focus.
        replaceButton.setIcon(null);
        replaceButton.setText(Bundle.get("REPLACE_TOOLBAR_REPLACE"));
        replaceButton.setToolTipText(Bundle.get("REPLACE_TOOLBAR_REPLACE_TIP"));
        replaceButton.setFocusable(true);
        replaceButton.setName("replace-button");

        ToolButton skipButton = new ToolButton(this.skipAction);
        skipButton.setIcon(null);
        skipButton.setText(Bundle.get("REPLACE_TOOLBAR_SKIP"));
        skipButton.setToolTipText(Bundle.get("REPLACE_TOOLBAR_SKIP_TIP"));
        skipButton.setFocusable(true);
        skipButton.setName("replace-skip-button");

        ToolButton replaceAllButton = new ToolButton(this.replaceAllAction);
        replaceAllButton.setIcon(null);
        replaceAllButton.setText(Bundle.get("REPLACE_TOOLBAR_REPLACE_ALL"));
        replaceAllButton.setToolTipText(Bundle.get("REPLACE_TOOLBAR_REPLACE_ALL_TIP"));
        replaceAllButton.setFocusable(true);
        replaceAllButton.setName("replace-all-button");

        // Only the text field binds plain Enter to a single replace. The buttons get the other
        // bindings but no plain Enter mapping here.
        this.bindActions(this.replaceField.getTextField(), true);
        this.bindActions(replaceButton, false);
        this.bindActions(replaceAllButton, false);
        this.bindActions(skipButton, false);

        this.segmentedOptions =
                new SegmentedControl<String>(SegmentedControl.SelectionType.MULTIPLE);
        Segment<String> caseSegment =
            new DefaultSegment<String>(PRESERVE_CASE_ID,
                OracleIcons.getIcon("preservecase.png"),
                Bundle.get("REPLACE_TOOLBAR_PRESERVE_CASE"));
        Segment<String> specialSegment =
            new DefaultSegment<String>(SUBSTITUTE_ID,
                OracleIcons.getIcon("substitute_escape_character.png"),
                Bundle.get("REPLACE_TOOLBAR_SUBSTITUTE"));
        segmentedOptions.addSegment(caseSegment);
        segmentedOptions.addSegment(specialSegment);
        List<SegmentButton<String>> buttons = segmentedOptions.getSegmentButtons();
        // Buttons come back in the order segments were added, so index 0 is preserve case and
        // index 1 is substitute. Changing the addSegment order would swap these names.
        buttons.get(0).setName("replace-option-case");
        buttons.get(1).setName("replace-option-special");
        FindOptions findOptions = FindController.getFindOptions();
        // The initial selection mirrors the stored options. It happens before the item listener is
        // added, so restoring it does not write anything back.
        if (findOptions.getPreserveCase()) {
            segmentedOptions.setSelected(caseSegment);
        }
        if (findOptions.getSubstituteSpecial()) {
            segmentedOptions.setSelected(specialSegment);
        }
        // Every toggle change writes both flags to FindOptions, which keeps the stored options
        // matching the control.
        segmentedOptions.addItemListener(new ItemListener(){

            @Override
            public void itemStateChanged(ItemEvent e) {
                FindOptions findOptions = FindController.getFindOptions();
                findOptions.setPreserveCase(
                    segmentedOptions.isSelected(caseSegment));
                findOptions.setSubstituteSpecial(segmentedOptions.isSelected(specialSegment));
            }
        });
        feedbackLabel = new JLabel();

        toolbar.add(replaceField);
        toolbar.add(replaceButton);
        toolbar.add(skipButton);
        toolbar.add(replaceAllButton);
        toolbar.addFiller();
        this.toolbar.add(this.segmentedOptions);
        toolbar.addFiller();
        toolbar.add(feedbackLabel);
    }

    void allowExtraButtons(){
        ToolbarManager toolbarManager = ToolbarManager.getToolbarManager();
        // Registers the toolbar under this on-demand ID and then adds another filler and the
        // feedback label. dispose unregisters it under the same ID.
        toolbarManager.registerOnDemandToolbar("oracle.ide.ceditor.toolbar.replace", toolbar, null);
        toolbar.addFiller();
        toolbar.add(feedbackLabel);
    }

    /**
     * Bind the toolbar actions to the component's input map, so that a
     * keystroke in the text field or any of the buttons triggers the
     * related action.
     */
    private void bindActions(JComponent component, boolean includeEnter) {
        // WHEN_FOCUSED bindings apply only while this component has focus. Escape hides the bar,
        // Shift+Enter replaces all, Alt+Enter skips, and Up/Down move between matches.
        InputMap inputMap = component.getInputMap(JComponent.WHEN_FOCUSED);
        ActionMap actionMap = component.getActionMap();
        String toggleOff = "ToggleOff";
        String enter = "Enter";
        String shiftEnter = "shiftEnter";
        String altEnter = "AltEnter";
        String up = "Up";
        String down = "Down";
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), toggleOff);
        actionMap.put(toggleOff, toggleAction);
        if (includeEnter) {
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), enter);
            actionMap.put(enter, replaceAction);

        }
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.SHIFT_DOWN_MASK), shiftEnter);
        actionMap.put(shiftEnter, replaceAllAction);
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.ALT_DOWN_MASK), altEnter);
        actionMap.put(altEnter, skipAction);
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), up);
        actionMap.put(up, upAction);
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), down);
        actionMap.put(down, downAction);
    }

    Toolbar getToolbar() {
        return toolbar;
    }

    public static ReplaceToolbar getReplaceToolbar(BasicEditorPane editor) {
        // Returns null when the editor has no find controller; otherwise it returns that
        // controller's replace toolbar.
        FindToolbarController findToolbarController =
            AbstractFindToolbarController.getFindController(editor);
        return findToolbarController == null ? null :
            findToolbarController.getReplaceToolbar();
    }

    /**
     * Update the replace text field.
     */
    void setSearchFieldText(String text) {
        replaceField.setText(text, true);
    }

    SearchField getReplaceField() {
        return replaceField;
    }

    public void dispose() {
        // reset runs first so recorded replacements and highlights are released before the toolbar
        // is unregistered.
        this.reset();
        ToolbarManager toolbarManager = ToolbarManager.getToolbarManager();
        toolbarManager.unRegisterOnDemandToolbar("oracle.ide.ceditor.toolbar.replace", toolbar);
    }

    void reset() {
        // Disposes each recorded replacement before clearing both lists. total goes back to -1,
        // and updateFeedback then blanks the label because both lists are empty.
        Replacer.clearHighlights(editor);
        for (Replacement skip : this.skips) {
            skip.dispose();
        }
        for (Replacement repl : this.replaces) {
            repl.dispose();
        }
        this.skips.clear();
        this.replaces.clear();
        this.total = -1;
        this.updateFeedback();
    }

    private void replace(ReplaceCriteria.Scope scope) {
        // If neither replace nor find highlights are present, the find is rerun with the criteria
        // stored on the editor so there are matches to act on. With no stored criteria the replace
        // goes ahead without it.
        if (!Replacer.hasHighlights(editor) && !Finder.hasHighlights(editor)) {
            FindCriteria criteria = (FindCriteria) editor.getProperty(FindController.EDITOR_PROPERTY_FIND_CRITERIA);
            if (criteria != null) {
                FindController.find(editor, criteria);
            }
        }
        ReplaceCriteria replaceCriteria = FindOptions.createReplaceCriteria();
        replaceCriteria.setScope(scope);
        replaceCriteria.setReplaceText(this.replaceField.getText());
        // Every skipped or already replaced range is excluded so that location is not matched
        // again.
        List<TextRange> excludes =
            new ArrayList<TextRange>(this.skips.size() + this.replaces.size());
        for (Replacement skip : skips) {
            excludes.add(skip.getReplacementRange());
        }
        for (Replacement repl : this.replaces) {
            excludes.add(repl.getReplacementRange());
        }
        replaceCriteria.setExcludes(excludes);
        ReplaceResult replaceResult = Replacer.replace(editor, replaceCriteria);
        FindResult findResult = replaceResult.getFindResult();
        // The find count and replace history are updated whatever state the result has; the
        // recorded lists change only when it is DONE.
        FindController.updateFindCount(editor, findResult);
        FindController.getFindOptions().updateHistory(false,
                                                      this.replaceField.getText());
        if (replaceResult.getState() == ReplaceResult.State.DONE) {
            if (scope == ReplaceCriteria.Scope.SINGLE) {
                // The total is fixed on the first replace or skip after a reset: the matches left
                // after the replace plus the one it replaced.
                if (total == -1) {
                    // For five matches, the first single replace returns one replacement and four
                    // remaining finds, so the total is 5.
                    total = replaceResult.getReplacements().size() +
                        (findResult == null ? 0 : findResult.getFinds().size());
                }
                Collection<Replacement> replaced = replaceResult.getReplacements();
                // A location is counted in only one list: a matching skip or earlier replace at
                // the same start offset is removed and disposed first. The break after each remove
                // is needed because continuing a for-each loop over a list just modified would
                // throw ConcurrentModificationException.
                for (Replacement repl : replaced) {
                    int findOffset =
                        repl.getReplacementRange().getStartOffset();
                    // if there's a skip with that offset, remove it
                    for (Replacement skip : this.skips) {
                        if (skip.getReplacementRange().getStartOffset() ==
                            findOffset) {
                            this.skips.remove(skip);
                            skip.dispose();
                            break;
                        }
                    }
                    // it's unlikely there'd be another replace at this
                    // location, because the replace is supposed to
                    // exclude existing replacements, but there's a slight
                    // chance if the user modifies the document.
                    for (Replacement r : this.replaces) {
                        if (r.getReplacementRange().getStartOffset() ==
                            findOffset) {
                            this.replaces.remove(r);
                            r.dispose();
                            break;
                        }
                    }
                    this.replaces.add(repl);
                }

                this.updateFeedback();
            } else if (scope == ReplaceCriteria.Scope.GLOBAL) {
                // Every replacement is recorded. For a first operation of seven replacements,
                // total becomes 7 and 0 skips plus 7 replaces reaches it, so the finished message
                // shows.
                for (Replacement replacement :
                     replaceResult.getReplacements()) {
                    replaces.add(replacement);
                }
                if (total == -1) {
                    total = replaceResult.getReplacements().size();
                }
                this.updateFeedback();
                FindToolbar.getFindToolbar(this.editor).setFindCount(-1, 0);
            }
            // Scrolls the editor so the caret, now at the handled match, is on screen.
            editor.ensureCaretVisible();
        }
    }

    private void skip() {
        // The replacement text goes into history even if nothing is skipped. A null result from
        // Replacer.skip leaves all state unchanged.
        FindController.getFindOptions().updateHistory(false,
                                                      this.replaceField.getText());
        FindCriteria criteria = (FindCriteria) editor.getProperty(FindController.EDITOR_PROPERTY_FIND_CRITERIA);
        ReplaceResult result = Replacer.skip(editor, criteria);
        if (result != null) {
            if (total == -1) {
                FindResult findResult = result.getFindResult();
                // On the first operation the total is the number of finds, or 1 when there is no
                // find result.
                total =
                        findResult == null ? 1 : findResult.getFinds().size();
            }
            Collection<Replacement> replacements = result.getReplacements();
            assert (replacements.size() == 1);
            Replacement replacement = replacements.iterator().next();
            // A second skip at a location already skipped is disposed rather than added, so skips
            // counts distinct start offsets.
            boolean found = false;
            for (Replacement skip : this.skips) {
                if (skip.getReplacementRange().getStartOffset() ==
                    replacement.getReplacementRange().getStartOffset()) {
                    found = true;
                    break;
                }
            }
            if (found) {
                replacement.dispose();
            } else {
                this.skips.add(replacement);
            }
            FindController.updateFindCount(editor, result.getFindResult());
            this.updateFeedback();
            editor.ensureCaretVisible();
        }
    }

    private void updateFeedback() {
        // There are three cases: nothing recorded clears the label, reaching the total shows the
        // finished message, and anything else shows progress. Example: total 5 with 2 skips and 3
        // replaces gives 5 >= 5, so the finished text is formatted with 2 and 3.
        if (this.skips.isEmpty() && this.replaces.isEmpty()) {
            this.feedbackLabel.setText("");
        } else if (this.skips.size() + this.replaces.size() >= this.total) {
            this.feedbackLabel.setText(Bundle.format("REPLACE_TOOLBAR_FINISHED_FEEDBACK",
                                                     this.skips.size(),
                                                     this.replaces.size()));
        } else {
            this.feedbackLabel.setText(Bundle.format("REPLACE_TOOLBAR_FEEDBACK",
                                                     this.skips.size(),
                                                     this.replaces.size()));
        }
    }

    void populateCurrentOptions(
            CurrentToolbarOptionsImpl currentOptions) {
        // Copies the live field text and toggle states, looked up by segment ID, into the given
        // options object.
        currentOptions.setReplaceText(this.replaceField.getText());
        currentOptions.setPreserveCase(this.segmentedOptions.isSelected(PRESERVE_CASE_ID));
        currentOptions.setSubstitute(this.segmentedOptions.isSelected(SUBSTITUTE_ID));
    }

    /**
     * Single shared instance. It reads the replace history from FindOptions each time it is asked,
     * so it always reflects what updateHistory recorded.
     */
    private static class ReplaceHistoryProvider implements SearchHistoryPopup.HistoryProvider {

        private final static ReplaceHistoryProvider INSTANCE = new ReplaceHistoryProvider();

        @Override
        public List<String> getHistory() {
            FindOptions findOptions = FindController.getFindOptions();
            return findOptions.getReplaceHistory();
        }
    }
}
