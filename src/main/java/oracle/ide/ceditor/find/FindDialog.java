package oracle.ide.ceditor.find;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import net.miginfocom.swing.MigLayout;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.config.Preferences;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.find.FindCriteria;
import oracle.javatools.editor.find.FindUtils;

/**
 * Custom dialog-based implementation of Find/Replace.
 */


final class FindDialog
{
 
  void setOptionReplace(boolean replace)
  {
    _replace = replace;
  }

  /**
   * Reports the replace choice from the last dialog closed with OK.
   */
  boolean isReplace()
  {
    return _replace;
  }

  /**
   * Builds, shows and then disposes the find/replace dialog. Returns true only when OK was chosen
   * and, with regular expressions on, the pattern compiles. On OK the options and histories are
   * stored before the pattern check, so an invalid regexp still returns false with those settings
   * already saved.
   */
  @SuppressWarnings("unchecked")
  boolean showDialog(BasicEditorPane editor, boolean showReplace)
  {

    String findText;
    String replaceText;
    FindOptions findOptions = FindOptions.getInstance(Preferences.getPreferences());

    String TEXT_FIND = Bundle.get("FD_FIND_LABEL");
    JLabel labelFind = new JLabel(TEXT_FIND);

    // Create the find history combo box.
    String searchText = findOptions.getSearchText();
    List<String> searchHistory = findOptions.getSearchHistory();
    DefaultComboBoxModel searchHistoryModel = new DefaultComboBoxModel(searchHistory.toArray());
    _findComboBox = new CappedComboBox(searchHistoryModel, 300);
    // Puts the current text at the top of the list so setSelectedItem shows it even when it has
    // dropped out of the stored history.
    if (!searchHistory.contains(searchText))
    {
      // Insert current search text if missing from search history list.
      searchHistoryModel.insertElementAt(searchText, 0);
    }
    _findComboBox.setSelectedItem(searchText);
    _findComboBox.setEditable(true);
    // Preselecting the text lets typing replace the previous search at once.
    _findComboBox.getEditor().selectAll();

    //
    // Associate the label with the editor component for the find combo box.
    //
    Component findField = _findComboBox.getEditor().getEditorComponent();
    // Ties the label and its mnemonic to the editable text field inside the combo box, not to the
    // combo box itself.
    ResourceUtils.resLabel(labelFind, findField, TEXT_FIND);

    // Listen for changes in the text.
    ((JTextComponent)findField).getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        validateFind();
      }
      public void removeUpdate(DocumentEvent e)
      {
        validateFind();
      }
      public void changedUpdate(DocumentEvent e)
      {
        validateFind();
      }
    });
    
    String TEXT_REPLACE = Bundle.get("FD_CHECKBOX_REPLACE");
    JCheckBox checkboxReplace = new JCheckBox("", _replace);
    ResourceUtils.resButton(checkboxReplace, TEXT_REPLACE);
    // The initial _replace value is overridden here. The replace checkbox state comes from
    // showReplace for each showing.
    checkboxReplace.setSelected(showReplace);

    // Strip mnemonic--use as accessible name.
    final String replaceFieldName = StringUtils.stripMnemonic(TEXT_REPLACE);

    // Create the replace history combo box.
    List<String> replaceHistory = findOptions.getReplaceHistory();
    JComboBox replaceComboBox = new CappedComboBox(replaceHistory.toArray(), 300);
    replaceComboBox.setEditable(true);
    replaceComboBox.setSelectedItem(findOptions.getReplaceText());
    replaceComboBox.getEditor().selectAll();
    // The replace field has no separate label, so it takes the checkbox text, without the mnemonic
    // marker, as its accessible name.
    replaceComboBox.getAccessibleContext().setAccessibleName(replaceFieldName);

    JTextComponent replaceField = (JTextComponent) replaceComboBox.getEditor().getEditorComponent();
    replaceField.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        validateFind();
      }
      public void removeUpdate(DocumentEvent e)
      {
        validateFind();
      }
      public void changedUpdate(DocumentEvent e)
      {
        validateFind();
      }
    });

    // Layout the find/replace panels using MigLayout.
    final String LAYOUT_CONSTRAINTS_FIND = "ins 0 0 4 0, top, fillx";
    final String COLUMN_CONSTRAINTS_FIND = "[grow 0][grow 1]";
    // With nogrid the components are placed only by the dock constraints on each add.
    final String LAYOUT_CONSTRAINTS = "nogrid, fill, ins 2, top, gapx 0, gapy 0";

    // Panel for the find combo box. Note this panel spans BOTH columns in the
    // dialog.
    JPanel panelFind =
      new JPanel(new MigLayout(LAYOUT_CONSTRAINTS_FIND, COLUMN_CONSTRAINTS_FIND));
    panelFind.add(labelFind, "");
    panelFind.add(_findComboBox, "growx, wrap");
    panelFind.add(checkboxReplace, "");
    panelFind.add(replaceComboBox, "growx");

    // Create controls.

    // Match case.
    String TEXT_MATCHCASE = Bundle.get("FD_CHECKBOX_MATCHCASE");
    JCheckBox checkBoxCase = new JCheckBox();
    ResourceUtils.resButton(checkBoxCase, TEXT_MATCHCASE);
    checkBoxCase.setSelected(findOptions.getMatchCase());

    // Whole word only.
    String TEXT_WHOLEWORD = Bundle.get("FD_CHECKBOX_WHOLEWORD");
    JCheckBox checkBoxWord = new JCheckBox();
    ResourceUtils.resButton(checkBoxWord, TEXT_WHOLEWORD);
    checkBoxWord.setSelected(findOptions.getWholeWordOnly());

    // Search from beginning.
    String TEXT_FROMSTART = Bundle.get("FD_CHECKBOX_FROMSTART");
    JCheckBox checkBoxStart = new JCheckBox();
    ResourceUtils.resButton(checkBoxStart, TEXT_FROMSTART);
    checkBoxStart.setSelected(findOptions.getSearchFromBeginning());

    // Highlight occurrences.
    String TEXT_HIGHLIGHT = Bundle.get("FD_CHECKBOX_HIGHLIGHT");
    JCheckBox checkBoxHighlight = new JCheckBox();
    ResourceUtils.resButton(checkBoxHighlight, TEXT_HIGHLIGHT);
    checkBoxHighlight.setSelected(findOptions.getHighlightOccurrences());

    // Wrap around.
    String TEXT_WRAP = Bundle.get("FD_CHECKBOX_WRAP");
    JCheckBox checkBoxWrapAround = new JCheckBox();
    ResourceUtils.resButton(checkBoxWrapAround, TEXT_WRAP);
    checkBoxWrapAround.setSelected(findOptions.getWrapAround());

    // Regular expression.
    String TEXT_REGEXP = Bundle.get("FD_CHECKBOX_REGEXP");
    _regexpCheckBox = new JCheckBox();
    ResourceUtils.resButton(_regexpCheckBox, TEXT_REGEXP);
    _regexpCheckBox.setSelected(findOptions.getRegexpSearch());
    
    // Search selected only.
    String TEXT_SELECTED = Bundle.get("FD_CHECKBOX_SELECTED");
    JCheckBox checkBoxSelectedOnly = new JCheckBox();
    ResourceUtils.resButton(checkBoxSelectedOnly, TEXT_SELECTED);
    checkBoxSelectedOnly.setSelected(findOptions.getSearchSelected());
    
    // Preserve case.
    String TEXT_PRESERVE_CASE = Bundle.get("FD_CHECKBOX_PRESERVE_CASE");
    JCheckBox checkBoxPreserveCase = new JCheckBox();
    ResourceUtils.resButton(checkBoxPreserveCase, TEXT_PRESERVE_CASE);
    checkBoxPreserveCase.setSelected(findOptions.getPreserveCase());
    checkBoxPreserveCase.setToolTipText(Bundle.get("FD_CHECKBOX_PRESERVE_CASE_TOOLTIP"));

    // Substitute special characters.
    String TEXT_SUBSTITUTE = Bundle.get("FD_CHECKBOX_SUBSTITUTE");
    JCheckBox checkboxSubstituteSpecial = new JCheckBox();
    ResourceUtils.resButton(checkboxSubstituteSpecial, TEXT_SUBSTITUTE);
    checkboxSubstituteSpecial.setSelected(findOptions.getSubstituteSpecial());
    checkboxSubstituteSpecial.setToolTipText(
      Bundle.get("FD_CHECKBOX_SUBSTITUTE_TOOLTIP"));

    // Disable the search selected checkbox if selection not present.
    boolean hasSelectedText = editor.hasSelection();
    // Without a selection, "selected only" is disabled and unticked, so the listener logic treats
    // it as off.
    if (!hasSelectedText)
    {
      checkBoxSelectedOnly.setEnabled(false);
      checkBoxSelectedOnly.setSelected(false);
    }

    // Panel that groups the option controls. Components are added row by row.
    JPanel panelOptions =
      new JPanel(new MigLayout("wrap 1, ins 0 8 0 0, gapy 0, top"));

    String TEXT_OPTIONS = Bundle.get("FD_GROUP_OPTIONS");
    Border borderOptions = BorderFactory.createTitledBorder(TEXT_OPTIONS);
    panelOptions.setBorder(borderOptions);

    panelOptions.add(checkBoxCase, "");
    panelOptions.add(checkBoxStart, "");
    panelOptions.add(checkBoxHighlight, "");
    panelOptions.add(checkBoxWrapAround, "");
    panelOptions.add(checkBoxWord, "");
    panelOptions.add(_regexpCheckBox, "");
    panelOptions.add(checkBoxSelectedOnly, "");

    // Replace options label, with a gap above.
    panelOptions.add(new JLabel(Bundle.get("FD_LABEL_REPLACE_OPTIONS")), "gaptop 6");
    panelOptions.add(checkBoxPreserveCase, "");
    panelOptions.add(checkboxSubstituteSpecial, "");

    // Create mutually exclusive radio button controls.

    // Forward/backward search direction.
    String TEXT_FORWARD = Bundle.get("FD_RADIO_FORWARD");
    JRadioButton radioForward = new JRadioButton();
    ResourceUtils.resButton(radioForward, TEXT_FORWARD);

    String TEXT_BACKWARD = Bundle.get("FD_RADIO_BACKWARD");
    JRadioButton radioBackward = new JRadioButton();
    ResourceUtils.resButton(radioBackward, TEXT_BACKWARD);

    // Allow only one button to be active at a time. Thus use ButtonGroup.
    ButtonGroup searchDirection = new ButtonGroup();
    searchDirection.add(radioForward);
    searchDirection.add(radioBackward);
    // This variable is reused below to select the scope radio button.
    JRadioButton selectedButton =
      findOptions.getSearchForward() ? radioForward : radioBackward;
    selectedButton.setSelected(true);

    // The search direction panel. Components are added row by row.
    JPanel panelDirection =
      new JPanel(new MigLayout("ins 0 8, top, wrap 1, gapy 0"));
    String TEXT_DIRECTION = Bundle.get("FD_GROUP_DIRECTION");
    Border borderDir = BorderFactory.createTitledBorder(TEXT_DIRECTION);
    panelDirection.setBorder(borderDir);
    panelDirection.add(radioForward);
    panelDirection.add(radioBackward);

    // Search scope.
    String TEXT_SINGLE = Bundle.get("FD_RADIO_SINGLE");
    JRadioButton radioSingle = new JRadioButton();
    ResourceUtils.resButton(radioSingle, TEXT_SINGLE);

    String TEXT_PROMPTED = Bundle.get("FD_RADIO_PROMPTED");
    JRadioButton radioPrompted = new JRadioButton();
    ResourceUtils.resButton(radioPrompted, TEXT_PROMPTED);

    String TEXT_GLOBAL = Bundle.get("FD_RADIO_GLOBAL");
    JRadioButton radioGlobal = new JRadioButton();
    ResourceUtils.resButton(radioGlobal, TEXT_GLOBAL);

    ButtonGroup searchScope = new ButtonGroup();
    searchScope.add(radioSingle);
    searchScope.add(radioPrompted);
    searchScope.add(radioGlobal);

    if (findOptions.getScope() == FindOptions.SCOPE_GLOBAL)
    {
      selectedButton = radioGlobal;
    }
    else if (findOptions.getScope() == FindOptions.SCOPE_PROMPTED)
    {
      selectedButton = radioPrompted;
    }
    else
    {
      selectedButton = radioSingle;
    }
    selectedButton.setSelected(true);

    // The search scope panel. Components are added row by row.
    JPanel panelScope =
      new JPanel(new MigLayout("ins 0 8 0 0, top, gapy 0, wrap 1"));
    String TEXT_SCOPE = Bundle.get("FD_GROUP_SCOPE");
    Border borderScope = BorderFactory.createTitledBorder(TEXT_SCOPE);
    panelScope.setBorder(borderScope);
    panelScope.add(radioSingle);
    panelScope.add(radioPrompted);
    panelScope.add(radioGlobal);

    // Activate scope setting only with replace
    ItemListener itemTracker = new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Checking isEnabled as well as isSelected means a disabled but still ticked checkbox has
        // no effect.
        boolean replace = checkboxReplace.isSelected() &&
                          checkboxReplace.isEnabled();
        
        // Replace fields in effect?
        replaceComboBox.setEnabled(replace);
        radioSingle.setEnabled(replace);
        radioPrompted.setEnabled(replace);
        radioGlobal.setEnabled(replace);

        boolean useSelected = checkBoxSelectedOnly.isSelected() &&
               checkBoxSelectedOnly.isEnabled();

        // This must run before useStart is computed, because useStart also reads
        // checkBoxStart.isEnabled(). Reordering would let a disabled "from start" still disable
        // the direction buttons.
        checkBoxStart.setEnabled(!useSelected);

        boolean useStart = checkBoxStart.isSelected() &&
               checkBoxStart.isEnabled();

        // Direction is disabled when "from start" option is selected.
        radioForward.setEnabled(!useStart);
        radioBackward.setEnabled(!useStart);

        // Is wraparound applicable?
        boolean wrap = !useSelected && !useStart;
        // Wrap around only applies when the search starts at the caret over the whole text. It is
        // off when searching the selection or from the beginning.
        checkBoxWrapAround.setEnabled(wrap);

        validateFind();
      }
    };

    // Listen for changes.
    checkboxReplace.addItemListener(itemTracker);
    // The regexp toggle needs this listener so validateFind recolours the find field immediately.
    _regexpCheckBox.addItemListener(itemTracker);
    checkBoxSelectedOnly.addItemListener(itemTracker);
    checkBoxStart.addItemListener(itemTracker);
    checkBoxPreserveCase.addItemListener(itemTracker);
    checkboxSubstituteSpecial.addItemListener(itemTracker);
    checkBoxCase.addItemListener(itemTracker);
    
    // Trigger.
    itemTracker.itemStateChanged(null);

    // Root panel--combines find/replace, options, direction and scope panels.
    JPanel panelRoot =
      new JPanel(new MigLayout(LAYOUT_CONSTRAINTS, "", ""));
    // MigLayout docks in add order: the find panel takes the full top edge, options take the left
    // edge below it, and direction and scope stack in the space that remains.
    panelRoot.add(panelFind, "north");
    panelRoot.add(panelOptions, "west");
    panelRoot.add(panelDirection, "north");
    panelRoot.add(panelScope, "north");

    HelpSystem helpSystem = HelpSystem.getHelpSystem();
    if (helpSystem != null)
    {
      helpSystem.registerTopic(panelRoot, "f1_idedfindreplacetext_html");
    }

    validateFind();

    boolean dialogResult = runDialog(panelRoot, findField, showReplace);

    // Update find/replace text.
    findText = (String)_findComboBox.getEditor().getItem();
    replaceText = (String)replaceComboBox.getEditor().getItem();

    // Persist the options.
    if (dialogResult)
    {
      findOptions.setMatchCase(checkBoxCase.isSelected());
      findOptions.setPreserveCase(checkBoxPreserveCase.isSelected());
      findOptions.setSubstituteSpecial(checkboxSubstituteSpecial.isSelected());
      findOptions.setWholeWordOnly(checkBoxWord.isSelected());
      findOptions.setSearchFromBeginning(checkBoxStart.isSelected());
      findOptions.setSearchForward(radioForward.isSelected());
      findOptions.setHighlightOccurrences(checkBoxHighlight.isSelected());
      findOptions.setWrapAround(checkBoxWrapAround.isSelected());

      // No selection means the checkbox was forced off and disabled. Skipping the store keeps the
      // user's saved "selected only" preference for the next dialog that has a selection.
      if (hasSelectedText)
        findOptions.setSearchSelected(checkBoxSelectedOnly.isSelected());

      setOptionReplace(checkboxReplace.isSelected());
      findOptions.setRegexpSearch(_regexpCheckBox.isSelected());

      if (radioGlobal.isSelected())
      {
        findOptions.setScope(FindOptions.SCOPE_GLOBAL);
      }
      else if (radioPrompted.isSelected())
      {
        findOptions.setScope(FindOptions.SCOPE_PROMPTED);
      }
      else
      {
        findOptions.setScope(FindOptions.SCOPE_SINGLE);
      }
      
      // History only records non-empty strings; a null or empty entry leaves it unchanged.
      if (findText != null && findText.length() > 0)
        findOptions.updateHistory(true, findText);
      if (replaceText != null && replaceText.length() > 0)
          findOptions.updateHistory(false, replaceText);
      
      // The pattern is built from FindOptions after the options above were stored, so this check
      // sees the values just chosen in the dialog.
      if (findOptions.getRegexpSearch())
      {
        try
        {
          FindUtils.getRegExPattern(FindOptions.createFindCriteria());
        }
        catch (PatternSyntaxException e)
        {
          showInvalidRegexpDialog(editor, e.getPattern(), e.getDescription());
          return false;
        }
      }
    }

    return dialogResult;
  }

  /**
   * Runs the dialog. Returns {@code true} if the user chooses the
   * {@code Find Next}/{@code Replace} button.
   *
   * @param component The root panel for the dialog.
   * @param comp      The focus component.
   * @param replace   {@code true} for {@code Replace} dialog.
   * @return  {@code true} if the user chooses the
   * {@code Find Next}/{@code Replace} button.
   */
  private boolean runDialog(JComponent component, Component comp,
                            boolean replace)
  {
    String title = replace ? Bundle.get("FD_TITLE_REPLACE") : Bundle.get("FD_TITLE");
    _dialog = OnePageWizardDialogFactory.createJEWTDialog(component,
                                                          comp, title);

    // Reads the editor item, not the selected item, so unconfirmed typed text counts.
    String findText = (String)_findComboBox.getEditor().getItem();
    // The OK button starts disabled for empty or null find text. Later edits go through
    // validateFind.
    boolean enableOK = findText != null && findText.length() > 0;
    if (_dialog != null)
    {
      _dialog.setOKButtonEnabled(enableOK);
    }

    // Dispose runs in finally, so the dialog is released even if runDialog throws.
    try
    {
      return _dialog.runDialog();
    }
    finally
    {
      _dialog.dispose();
      _dialog = null;
    }
  }

  /**
   * Validates the find expression in the editor. Typically, this method
   * is called from a {@code DocumentListener}. Enables/disabled the
   * {@code OK} button based on the result. In addition, if the regular
   * expression is valid, sets the find entry field for the find expression
   * text editor to the default combo box colors, otherwise to red.
   */
  private void validateFind()
  {
    // Does nothing while _dialog is null, including for document events raised while the combo
    // boxes are still being set up. The OK state for the first showing is set in runDialog.
    if (_dialog != null)
    {
      String findText = (String) _findComboBox.getEditor().getItem();
      boolean enableOK = findText.length() > 0;
      _dialog.setOKButtonEnabled(enableOK);
      JTextComponent findField =
        (JTextComponent)_findComboBox.getEditor().getEditorComponent();

      // Red text marks a pattern that fails to compile. The default combo colours are restored
      // when it compiles or when regexp mode is off.
      if (_regexpCheckBox.isSelected())
      {
        // Check for any syntax error in the regular expression.
        try
        {
          FindUtils.getRegExPattern(new FindCriteria(findText));
          // No error--restore default color.
          findField.setForeground(UIManager.getColor("ComboBox.foreground"));
          findField.setSelectedTextColor(UIManager.getColor("ComboBox.selectionForeground"));
        }
        catch (PatternSyntaxException e)
        {
          // Error--set to red.
          findField.setForeground(Color.RED);
          findField.setSelectedTextColor(Color.RED);
        }
      }
      else
      {
        // Regular expression not selected--restore default color.
        findField.setForeground(UIManager.getColor("ComboBox.foreground"));
        findField.setSelectedTextColor(UIManager.getColor("ComboBox.selectionForeground"));
      }
    }
  }

 /**
   * Shows the invalid regular expression dialog.
   *
   * @param focusComp       The focus component.
   * @param regexp          The regular expression.
   * @param description     The error description.
   */
  private void showInvalidRegexpDialog(
    Component  focusComp,
    String     regexp,
    String     description
    )
  {
    String message = Bundle.format("FD_INVALID_REGEXP", regexp, description);
    String title = Bundle.get("FD_ERROR_TITLE");
    MessageDialog.error(focusComp,message, title , "f1_idedfindreplaceinvalidregexp_html");
  }

  /**
   * Subclass of JComboBox that keeps both its preferred size and maximum
   * size requests from exceeding the width that has been specified in
   * the constructor.
   */
  private static final class CappedComboBox extends JComboBox
  {
     /**
      * Width ceiling applied to both preferred and maximum size; height is never changed.
      */
     private int maxWidth;

      /**
       * Takes an existing model, so entries inserted into that model after construction also
       * appear in the list.
       */
      private CappedComboBox(ComboBoxModel model, int maxWidth)
      {
        super(model);
        this.maxWidth = maxWidth;
      }

      private CappedComboBox(Object[] items, int maxWidth)
      {
        super(items);
        this.maxWidth = maxWidth;
      }
    

    /**
     * Returns combo box's preferred size, but with width that
     * does not exceed the width specified in the constructor.
     */
     @Override
    public Dimension getPreferredSize()
    {
      Dimension sz = new Dimension();
      Dimension defaultPrefSize = super.getPreferredSize();
      sz.height = defaultPrefSize.height;
      // For example, with maxWidth 300 a natural width of 420 becomes 300, while 250 stays 250.
      sz.width = Math.min(maxWidth, defaultPrefSize.width);
      return sz;
    }

    /**
     * Returns combo box's maximum size, but with width that
     * does not exceed the width specified in the constructor.
     */
    @Override
    public Dimension getMaximumSize()
    {
      Dimension sz = new Dimension();
      Dimension defaultMaxSize = super.getMaximumSize();
      sz.height = defaultMaxSize.height;
      // Capping the maximum size also limits growth, such as "growx", in layouts that honour
      // maximum size, so the field stays at most maxWidth wide.
      sz.width = Math.min(maxWidth, defaultMaxSize.width);
      return sz;
    }
  }

  /**
   * Set by runDialog. validateFind uses it to reach the OK button.
   */
  private JEWTDialog _dialog;
  /**
   * Kept as a field, created by each showDialog, because validateFind reads its state from
   * listeners outside showDialog.
   */
  private JCheckBox _regexpCheckBox;
  private JComboBox _findComboBox;
  /**
   * Updated only when the dialog closes with OK.
   */
  private boolean _replace = false;
}
