/*
 * Runs an interactive find-and-replace that asks the user about each match in turn. Each
 * constructor searches from a start offset, selects the match and opens a prompt dialog with
 * itself as the listener. The user's answer comes back through actionPerformed, which replaces,
 * skips or replaces all, then searches again from an advanced offset. The offset, the current
 * match bounds, the wrap flag and the found-once flag carry over between rounds. Wrapping happens
 * at most once, and after it any match beyond the end position stops the cycle without a prompt.
 */
package oracle.ide.ceditor.find;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.regex.Matcher;

import javax.swing.text.Position;

import oracle.ide.Context;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;

public class PromptedReplacer implements ActionListener {
  private final Context context;
  private final Position searchEndPosition;
  private final FindOptions findOptions;

  private int offset;
  /**
   * Holds the current match as start at index 0 and end at index 1; the Finder search calls fill
   * it, and the Replacer calls read it.
   */
  private int[] foundOffsets;

  private boolean hasWrapped = false;
  private boolean foundAtLeastOnce = false;
  /**
   * Set only by the five-argument constructor and read only when the options ask for
   * regular-expression search.
   */
  private Matcher matcher;

  PromptedReplacer(Context context, int searchStart, Position endPos,
                   FindOptions options) {
    this.context = context;
    this.searchEndPosition = endPos;
    this.findOptions = options;
    this.offset = searchStart;
    this.foundOffsets = new int[2];
    // The first search runs during construction, so the first prompt can appear before the
    // constructor returns.
    doReplace();
  }

  PromptedReplacer(Context context, int searchStart, Position endPos,
                   FindOptions options, Matcher matcher) {
    this.context = context;
    this.searchEndPosition = endPos;
    this.findOptions = options;
    this.matcher = matcher;
    this.offset = searchStart;
    this.foundOffsets = new int[2];
    doReplace();
  }

  /**
   * Searches from offset; on a miss it may restart once from the other end of the document, unless
   * it already wrapped, or the search starts from the beginning, or only the selection is
   * searched. For example, a forward search that finds nothing past offset 900 restarts from 0.
   */
  private void doReplace() {
    BasicEditorPane editor = Finder.getEditorPane(context);

    String searchText = findOptions.getSearchText();
    boolean searchForward = findOptions.getSearchForward();
    boolean found;
    if (findOptions.getRegexpSearch()) {
      found = Finder.getRegexpOffset(matcher, this.offset, false, foundOffsets,
        searchForward);
    } else {
      found = Finder.getSearchOffset(context, searchText, offset,
        searchForward, false, foundOffsets, findOptions);
    }
    if (!found) {
      if (!hasWrapped && findOptions.getWrapAround() &&
          !findOptions.getSearchFromBeginning() &&
          !findOptions.getSearchSelected()) {
        // offset past end or beginning of text
        hasWrapped = true;
        // For a backward search this is the last character's index, clamped to 0 so an empty
        // document gives 0, not -1.
        offset = searchForward ? 0 : Math.max(0,
                                              editor.getDocument().getLength() -
                                              1);
        if (findOptions.getRegexpSearch()) {
          found = Finder.getRegexpOffset(matcher, this.offset, false,
                                         foundOffsets, searchForward);
        } else {
          found = Finder.getSearchOffset(context, searchText, offset,
                                         searchForward, false, foundOffsets,
                                         findOptions);
        }
      }

      // Once any match has been prompted, running out of matches ends the loop silently instead of
      // showing an error.
      if (!found && !foundAtLeastOnce) {
        Finder.showErrorDialog(editor, findOptions.getSearchText());
      }
    }

    if (found) {
      foundAtLeastOnce = true;
      // The match start becomes the base from which actionPerformed computes the next search
      // offset.
      offset = foundOffsets[0];
      // Before wrapping every match is prompted; after wrapping, a match beyond the end position
      // ends the cycle with no dialog.
      if (!this.isPastEndPosition()) {
        editor.select(foundOffsets[0], foundOffsets[1]);
        editor.ensureCaretVisible();
        ReplacePromptDialog promptDialog =
            new ReplacePromptDialog(editor);
        promptDialog.addActionListener(this);
      }
    }
  }

  /**
   * A Position offset moves with document edits, so the limit stays valid after replacements.
   * Forward search tests the match end and backward search tests the match start. With the end at
   * 50, a forward match of 48 to 52 is past it, since 52 > 50.
   */
  private boolean isPastEndPosition() {
    if (!hasWrapped) {
      return false;
    }

    if (searchEndPosition != null) {
      if (findOptions.getSearchForward()) {
        int endOffset = foundOffsets[1];
        if (endOffset > searchEndPosition.getOffset()) {
          return true;
        }
      } else { // searching backwards
        int startOffset = foundOffsets[0];
        if (startOffset < searchEndPosition.getOffset()) {
          return true;
        }
      }
    }

    return false;
  }

  public void actionPerformed(ActionEvent e) {
    boolean replaceDone = false;
    String replaceText = findOptions.getReplaceText();
    BasicEditorPane editor = Finder.getEditorPane(context);

    // Reference comparison works because the dialog copies the command string of a button set to
    // one of these constants.
    if (e.getActionCommand() == ReplacePromptDialog.CHOICE_YES) {
      if (!editor.makeEditable()) {
        // Operation not permitted on read only document
        Toolkit.getDefaultToolkit().beep();
        return;
      }
      boolean replaceOK = false;
      BasicDocument doc = (BasicDocument)editor.getDocument();
      // Holds the document write lock only for the single replacement and releases it even if
      // replacing throws.
      doc.writeLock();
      try {
        if (findOptions.getRegexpSearch()) {
          replaceOK =
              Replacer.replaceRegexpOccurrence(context, matcher, Replacer.replaceDescriptor, foundOffsets, replaceText, true,
                  findOptions) != -1;

        } else {
          replaceOK =
              Replacer.replaceOccurrence(context, Replacer.replaceDescriptor, foundOffsets, replaceText, true, findOptions) ==
              Replacer.State.FOUND;
        }
      } finally {
        doc.writeUnlock();
      }
      // On a failed replacement no further search is made, so the prompting ends here.
      if (!replaceOK) {
        return;
      }

      replaceDone = true;
    } else if (e.getActionCommand() == ReplacePromptDialog.CHOICE_ALL) {
      if (!editor.makeEditable()) {
        // Operation not permitted on read only document
        Toolkit.getDefaultToolkit().beep();
        return;
      }
      // The current match and every later replacement are grouped under one descriptor between
      // beginEdit and endEdit.
      editor.beginEdit(Replacer.replaceAllDescriptor);
      if (findOptions.getRegexpSearch()) {
        Replacer.replaceRegexpOccurrence(context, matcher, null, foundOffsets,
                                         replaceText, false, findOptions);
        // The remaining replacements are bounded only after a wrap or for a selection search;
        // otherwise they run to the document's end or start.
        Position end = hasWrapped ? searchEndPosition : null;
        if (findOptions.getSearchSelected()) {
          end = searchEndPosition;
        }
        Replacer.doRegexpReplace(context, editor.getCaretPosition(), end,
                                 findOptions, matcher, true);
      } else {
        // Replaces the current match first, then the rest from the caret; if that first
        // replacement fails, the edit group is closed and nothing more is done.
        if (Replacer.replaceOccurrence(context, null, foundOffsets,
                                       replaceText, false, findOptions) !=
            Replacer.State.FOUND) {
          editor.endEdit();
          return;
        }
        Replacer.doReplace(context,
                           findOptions.getSearchForward(),
                           editor.getCaretPosition(),
                           hasWrapped ? searchEndPosition : null,
                           findOptions, true);
      }

      // if search should proceed from beginning do it now
      if (!hasWrapped && findOptions.getWrapAround() &&
          !findOptions.getSearchFromBeginning() &&
          !findOptions.getSearchSelected()) {
        hasWrapped = true;
        if (findOptions.getSearchForward()) {
          offset = 0;
        } else {
          offset = Math.max(0, editor.getDocument().getLength() - 1);
        }

        if (findOptions.getRegexpSearch()) {
          // The second pass covers the part of the document before the original start, up to the
          // end position.
          Replacer.doRegexpReplace(context, offset, this.searchEndPosition,
                                   findOptions, matcher, true);
        } else {
          Replacer.doReplace(context,
                             findOptions.getSearchForward(),
                             offset,
                             this.searchEndPosition,
                             findOptions, true);
        }
      }

      editor.endEdit();
      return; // No more replaces to do
    } else if (e.getActionCommand() == ReplacePromptDialog.CHOICE_NO) {
      replaceDone = false;
    } else
      return; // cancel

    // Set offset to search for the next match
    if (findOptions.getSearchForward()) {
      // A forward search skips the inserted text or moves one past the skipped match. For a match
      // at 10, replacing with "ab" resumes at 12, and skipping resumes at 11. A backward search
      // keeps the match start.
      if (replaceDone) {
        int replaceLength = replaceText.length();
        offset = offset + replaceLength;
      } else {
        offset++;
      }
    }
    // Otherwise the offset we found is used as the starting point for the
    // next search

    this.doReplace();
  }
}
