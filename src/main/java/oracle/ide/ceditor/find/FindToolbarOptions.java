/*
 * Builds the hidden options toolbar that sits beside a find bar: six toggles in one multi-select
 * segmented control, and a button that shows or hides the replace bar. The toggles start from the
 * shared FindOptions held by FindController. Each change writes all six back to those options,
 * then starts the matching follow-up: a new search, a highlight refresh or a selection-scope
 * update. Escape anywhere inside the toolbar cancels the find toolbar. Callers take the toolbar
 * through getOptionsComponent and can drop the replace button or register the toolbar with
 * ToolbarManager; dispose undoes that registration.
 */
package oracle.ide.ceditor.find;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import oracle.ide.controller.ToolbarManager;
import oracle.ide.controls.ToggleAction;
import oracle.ide.controls.ToggleToolButton;
import oracle.ide.controls.Toolbar;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.find.FindResult;
import oracle.javatools.editor.find.Finder;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.segmented.DefaultSegment;
import oracle.javatools.ui.segmented.Segment;
import oracle.javatools.ui.segmented.SegmentButton;
import oracle.javatools.ui.segmented.SegmentedControl;

final class FindToolbarOptions
{
  private Toolbar                     toolbar;
  private SegmentedControl<String>    segmented;
  private ToggleToolButton            replaceToggle;

  /**
   * These ids are the keys the segments are built with, and populateCurrentOptions looks segments
   * up by the same strings, so an id and its segment must stay paired.
   */
  private static final String CASE_ID = "case";
  private static final String WORD_ID = "word";
  private static final String REGEX_ID = "regex";
  private static final String SELECTED_ID = "selected";
  private static final String WRAP_ID = "wrap";
  private static final String HIGHLIGHT_ID = "highlight";

  FindToolbarOptions(final BasicEditorPane editor, final FindToolbar findToolbar)
  {
    final Segment<String> caseSegment = new DefaultSegment<String>(CASE_ID, OracleIcons.getIcon("matchcase.png"), Bundle.get("ISEARCH_OPTION_MATCH_CASE_TIP"));
    final Segment<String> wordSegment = new DefaultSegment<String>(WORD_ID, OracleIcons.getIcon("whole_word.png"), Bundle.get("ISEARCH_OPTION_WHOLE_WORD_TIP"));
    final Segment<String> highlightSegment = new DefaultSegment<String>(HIGHLIGHT_ID, OracleIcons.getIcon("findhighlight.png"), Bundle.get("ISEARCH_OPTION_HIGHLIGHT_ALL_TIP"));
    final Segment<String> regexpSegment = new DefaultSegment<String>(REGEX_ID, OracleIcons.getIcon("regexp.png"), Bundle.get("ISEARCH_OPTION_REGEXP_TIP"));
    final Segment<String> selectedSegment = new DefaultSegment<String>(SELECTED_ID, OracleIcons.getIcon("selected.png"), Bundle.get("ISEARCH_OPTION_SELECTED_TIP"));
    final Segment<String> wrapSegment = new DefaultSegment<String>(WRAP_ID, OracleIcons.getIcon("wrap.png"), Bundle.get("ISEARCH_OPTION_WRAP_TIP"));
    
    // MULTIPLE selection lets any mix of the six toggles be on at once; nothing here makes them
    // exclude one another.
    segmented = new SegmentedControl<String>(SegmentedControl.SelectionType.MULTIPLE);
    segmented.addSegment(caseSegment);
    segmented.addSegment(wordSegment);
    segmented.addSegment(highlightSegment);
    segmented.addSegment(regexpSegment);
    segmented.addSegment(selectedSegment);
    segmented.addSegment(wrapSegment);
    
    // The index order follows the addSegment calls above, so reordering those calls silently moves
    // these component names onto other buttons.
    List<SegmentButton<String>> buttons = segmented.getSegmentButtons();
    buttons.get(0).setName("find-option-case");
    buttons.get(1).setName("find-option-word");
    buttons.get(2).setName("find-option-highlight");
    buttons.get(3).setName("find-option-regex");
    buttons.get(4).setName("find-option-selected");
    buttons.get(5).setName("find-option-wrap");
    
    // The initial selection is copied from the shared options before the item listener is
    // attached, so these setSelected calls never reach the listener and never start a search.
    final FindOptions findOptions = FindController.getFindOptions();
    if (findOptions.getMatchCase())
      segmented.setSelected(caseSegment);
    if (findOptions.getWholeWordOnly())
      segmented.setSelected(wordSegment);
    if (findOptions.getHighlightOccurrences())
      segmented.setSelected(highlightSegment);
    if (findOptions.getRegexpSearch())
      segmented.setSelected(regexpSegment);
    if (findOptions.getSearchSelected())
      segmented.setSelected(selectedSegment);
    if (findOptions.getWrapAround())
      segmented.setSelected(wrapSegment);
    segmented.addItemListener(new ItemListener()
      {
        @Override
        public void itemStateChanged(ItemEvent e)
        {
          // All six flags are written on every change, not just the one that fired, so FindOptions
          // always mirrors the whole control.
          FindOptions findOptions = FindController.getFindOptions();
          findOptions.setMatchCase(segmented.isSelected(caseSegment));
          findOptions.setWholeWordOnly(segmented.isSelected(wordSegment));
          findOptions.setHighlightOccurrences(segmented.isSelected(highlightSegment));
          findOptions.setRegexpSearch(segmented.isSelected(regexpSegment));
          findOptions.setSearchSelected(segmented.isSelected(selectedSegment));
          findOptions.setWrapAround(segmented.isSelected(wrapSegment));
          // The regex toggle checks the pattern first and then falls through to the refind in the
          // final else below.
          if (e.getItem() == regexpSegment)
          {
            findToolbar.validateRegExp();
          }
          // Scope changes mark or unmark the selected region and search again only when the toggle
          // is turned on; the return skips the general refind below.
          if (e.getItem() == selectedSegment)
          {
            boolean isSelected = segmented.isSelected(selectedSegment);
            findToolbar.selectedRegion(isSelected);
            if (isSelected)
              findToolbar.refind();
            return;
          }
          // Highlight toggling runs no new search: turning it on repaints the finds from the
          // editor's latest result, or clears highlights if there are none, and turning it off
          // clears them.
          if (e.getItem() == highlightSegment)
          {
            if (segmented.isSelected(highlightSegment))
            {
              FindResult result = Finder.getLatestFindResult(editor);
              if (result != null && result.getFinds() != null)
              {
                Finder.highlight(editor, result.getFinds());
              }
              else
              {
                Finder.clearHighlights(editor); 
              }
            }
            else
            {
              Finder.clearHighlights(editor);
            }
          }
          else
          {
            // Match case, whole word and wrap, plus regex after its check, all rerun the search
            // with the new options.
            findToolbar.refind();
          }
        }
      });

    replaceToggle = buildReplace(editor);
    
    toolbar = new Toolbar();
    toolbar.add(segmented);
    toolbar.addFiller();
    toolbar.add(replaceToggle);
    toolbar.addFiller();
    toolbar.setBorder(null);
    // The toolbar starts hidden.
    toolbar.setVisible(false);
    // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Escape fire while focus is on any child, such as a
    // segment button or the replace toggle. The action object serves as its own key in both maps,
    // which ties the key binding to the action.
    InputMap inputMap = toolbar.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    ActionMap actionMap = toolbar.getActionMap();
    Action cancelAction = new AbstractAction()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        findToolbar.cancel();
      }
    };
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), cancelAction);
    actionMap.put(cancelAction, cancelAction);
  }
  
  /**
   * Removes the replace button from the toolbar; this class offers no way to add it back.
   */
  void disallowReplace()
  {
    toolbar.remove(replaceToggle);
  }
  
  /**
   * Registers the toolbar with ToolbarManager under a fixed id, then appends one more filler;
   * dispose must unregister it under the same id.
   */
  void allowExtraButtons()
  {
    ToolbarManager toolbarManager = ToolbarManager.getToolbarManager();
    
    toolbarManager.registerOnDemandToolbar("oracle.ide.ceditor.toolbar.find.options", toolbar, null);
    toolbar.addFiller();
  }
  
  void dispose()
  {
    ToolbarManager toolbarManager = ToolbarManager.getToolbarManager();
    
    toolbarManager.unRegisterOnDemandToolbar("oracle.ide.ceditor.toolbar.find.options", toolbar);
  }
  
  Component getOptionsComponent()
  {
    return toolbar;
  }

  /**
   * The button's action looks up the editor's find controller at click time and flips whether the
   * replace bar is showing. When it opens the replace bar, it also copies the current search text
   * into that bar's search field.
   */
  private ToggleToolButton buildReplace(final BasicEditorPane editor)
  {
    ToggleAction replaceToggleAction = new ToggleAction(null, OracleIcons.getIcon("find_and_replace.png"))
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        FindToolbarController findToolbarController = AbstractFindToolbarController.getFindController(editor);
        
        // The state is read before the flip, so the text is copied only on the hidden-to-shown
        // transition and a close leaves the replace field alone.
        boolean wasVisible = findToolbarController.isReplaceShowing();
        findToolbarController.setReplaceShowing(!wasVisible);
        FindOptions findOptions = FindController.getFindOptions();
        ReplaceToolbar replaceToolbar = findToolbarController.getReplaceToolbar();
        if (!wasVisible)
        {
          replaceToolbar.setSearchFieldText(findOptions.getSearchText());
        }
      }
    };
    ToggleToolButton button = new ToggleToolButton(replaceToggleAction);
    // Clearing the text leaves the button icon-only; its label lives in the tooltip.
    button.setText(null);
    button.setToolTipText(Bundle.get("ISEARCH_OPTION_REPLACE_TOGGLE"));
    button.setFocusable(true);
    button.setName("find-option-replace");
    return button;
  }
  
  /**
   * Copies the six toggle states into the given options by id. Because the listener keeps
   * FindOptions in step, these values match the shared options once any change has been handled.
   */
  void populateCurrentOptions(CurrentToolbarOptionsImpl currentOptions)
  {
    currentOptions.setMatchCase(segmented.isSelected(CASE_ID));
    currentOptions.setWholeWord(segmented.isSelected(WORD_ID));
    currentOptions.setHighlightOccurences(segmented.isSelected(HIGHLIGHT_ID));
    currentOptions.setRegExp(segmented.isSelected(REGEX_ID));
    currentOptions.setSelected(segmented.isSelected(SELECTED_ID));
    currentOptions.setWrap(segmented.isSelected(WRAP_ID));
  }
}
