package oracle.ide.ceditor.find;

import java.awt.Toolkit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import javax.swing.text.BadLocationException;
import javax.swing.text.Position;

import oracle.ide.Context;
import oracle.ide.util.Assert;
import oracle.javatools.buffer.ReadTextBuffer;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditDescriptor;

final class Replacer {
  /**
   * replaceDescriptor names each single replacement for undo. replaceAllDescriptor wraps a whole
   * global replace so that it undoes in one step.
   */
  static final EditDescriptor replaceDescriptor;
  static final EditDescriptor replaceAllDescriptor;

  static {
    String editName = Bundle.get("UNDO_REPLACE");
    replaceDescriptor = new EditDescriptor(editName);
    editName = Bundle.get("UNDO_REPLACE_ALL");
    replaceAllDescriptor = new EditDescriptor(editName);
  }

  enum State {
    /** A string has been found. */
    FOUND,

    /** The string has not been found. */
    NOT_FOUND,

    /** The find operation has been cancelled. */
    CANCELLED,

    /** An error, for example a malformed regular expression. */
    ERROR,
  };


  /**
   * Perform a replace operation.
   *
   * @param theContext the context
   * @param editorPane the editor on which to perform the operation
   * @param options that specify how the search and replace operation will be performed.  This
   * specifies the text to be replaced, the replacement text, the direction from the current cursor
   * position at which to begin searching, etc.
   */
  static void replace(final Context theContext, final BasicEditorPane editorPane,
                      final FindOptions options) {
    if (options.getRegexpSearch()) {
      Finder.performCancelHighlighting(editorPane);
      doRegexpReplace(theContext, options);
    } else {
      doReplace(theContext, options);
    }
  }

  private static void doReplace(final Context theContext,
                                final FindOptions options) {
    boolean searchForward;
    boolean wrapAround;
    Position endPosition;
    int offset;
    int beginOffset;
    State returnState = State.NOT_FOUND;
    BasicEditorPane editorPane = Finder.getEditorPane(theContext);
    boolean globalReplace = options.getScope() == FindOptions.SCOPE_GLOBAL;
    if (globalReplace) {
      // Checked before beginEdit, so returning here leaves no edit open.
      if (!editorPane.makeEditable()) {
        // Document cannot be made editable.
        Toolkit.getDefaultToolkit().beep();
        return;
      }

      /* A global replace is done as a single edit, so that it can be undone
         in one step. */
      editorPane.beginEdit(replaceAllDescriptor);
    }

    try {
      wrapAround = options.getWrapAround();
      boolean searchFromBeginning = options.getSearchFromBeginning();
      // A "ReplaceAll" with wrap-around always starts from the beginning of the file.
      if (globalReplace && wrapAround) {
          searchFromBeginning = true;
      }

      searchForward = options.getSearchForward();

      if (searchFromBeginning) {
        offset = 0;
        beginOffset = offset;
      } else {
        // With text selected this is the selection start forward, so a selected match is
        // replaced, and the selection end backward.
        offset = getReplaceStartOffset(editorPane, searchForward);
        beginOffset = offset;
      }

      /* If only the selected text is to be searched and there is a selection,
         the replace is limited to the selected region. */
      if (options.getSearchSelected() && editorPane.hasSelection()) {
        // A Position follows insertions and removals, so the end of the selected region stays
        // correct while replacements change the document length.
        endPosition = editorPane.getDocument()
                                .createPosition(editorPane.getSelectionEnd());
        offset = editorPane.getSelectionStart();
        returnState = doReplace(theContext, searchForward, offset, endPosition,
                                options);
      } else if (searchFromBeginning || (beginOffset == 0)) {
        // A wrap-around pass (of a prompted replace) stops at 0, where the search began.
        endPosition = editorPane.getDocument().createPosition(0);
        returnState = doReplace(theContext, true, 0, endPosition, options);
      } else {
        // The wrap-around pass stops at the offset where the first pass began.
        endPosition = editorPane.getDocument().createPosition(beginOffset);

        // First, search from the current location for the first occurrence of the string.
        returnState = doReplace(theContext, searchForward, offset, endPosition, options);

        if (wrapAround && searchForward) {
          endPosition = editorPane.getDocument().createPosition(beginOffset);
        }
        // The prompted scope is never wrapped here. Its doReplace call returns FOUND at once, so
        // returnState cannot be NOT_FOUND anyway.
        if (wrapAround && endPosition != null &&
            (returnState == State.NOT_FOUND) && (options.getScope() != FindOptions.SCOPE_PROMPTED)) {
          // Wrap around and continue from the other end of the document.
          if (searchForward) {
            offset = 0;
          } else {
            offset = editorPane.getDocument().getLength();
          }

          returnState = doReplace(theContext, searchForward, offset, endPosition, options);
        }

        /* For a global replace, put the caret back at the stop position. */
        if (globalReplace && endPosition != null) {
            editorPane.select(endPosition.getOffset(), endPosition.getOffset());
        }
      }
    } catch (BadLocationException badLoc) {
      Assert.println("unexpected error setting stop position");
      Assert.printStackTrace(badLoc);
    } finally {
      if (globalReplace) {
        editorPane.endEdit(true);
      }
    }

    // Only NOT_FOUND shows the dialog. ERROR, for example from an unusable pattern, does not.
    if (returnState == State.NOT_FOUND) {
      Finder.showErrorDialog(editorPane, options.getSearchText());
    }
  }

  private static void doRegexpReplace(final Context theContext,
                                      final FindOptions options) {
    Position endPosition;
    boolean searchFromBeginning = options.getSearchFromBeginning();
    int offset;
    State returnState = State.NOT_FOUND;
    BasicEditorPane editorPane = Finder.getEditorPane(theContext);
    boolean globalReplace = options.getScope() == FindOptions.SCOPE_GLOBAL;
    if (globalReplace) {
      editorPane.beginEdit(replaceAllDescriptor);
    }

    try {
      final boolean wrapAround = options.getWrapAround();
      // A "ReplaceAll" with wrap-around always starts from the beginning of the file.
      if (globalReplace && wrapAround) {
          searchFromBeginning = true;
      }

      // Passing true takes the selection start. It is kept as a Position so that the caret restore
      // below follows the text shifted by replacements.
      offset = getReplaceStartOffset(editorPane, true);
      Position replaceStartPosition =
        editorPane.getDocument().createPosition(offset);

      if (searchFromBeginning) {
        offset = 0;
      } else {
        offset = replaceStartPosition.getOffset();
      }

      // Unless the selected-only option is set, the callee discards this bound.
      endPosition = editorPane.getDocument().createPosition(editorPane.getSelectionEnd());

      /* If only the selected text is to be searched and there is a selection,
         the replace is limited to the selected region. */
      if (options.getSearchSelected() && editorPane.hasSelection()) {
        returnState = doRegexpReplace(theContext, editorPane.getSelectionStart(), endPosition,
                                      options);
      } else {
        // First, search from the start or current location for the first occurrence of the string.
        returnState = doRegexpReplace(theContext, offset, endPosition, options);

        /* Wrap around: continue from the other end of the document up to
           just before the starting offset. */
        if (options.getWrapAround() && (returnState == State.NOT_FOUND) &&
            options.getScope() != FindOptions.SCOPE_PROMPTED) {
          if (options.getSearchForward()) {
            // When offset is 0 the first pass already covered the whole document. Example: a
            // forward start at 50 wraps to search 0 up to 49.
            if (offset > 0) {
              endPosition = editorPane.getDocument().createPosition(offset - 1);
              offset = 0;
              returnState = doRegexpReplace(theContext, offset, endPosition,
                                            options);
            }
          } else {
            // Searching backward, the wrap pass runs from the last character down to one past the
            // starting offset.
            if (offset < (editorPane.getDocument().getLength() - 1)) {
              endPosition = editorPane.getDocument().createPosition(offset + 1);
              offset = editorPane.getDocument().getLength() - 1;
              returnState = doRegexpReplace(theContext, offset, endPosition,
                                            options);
            }
          }
        }

        /* For a global replace, put the caret back where the replace started. */
        if (globalReplace) {
          editorPane.setCaretPosition(replaceStartPosition.getOffset(), true);
        }
      }
    } catch (BadLocationException badLoc) {
      Assert.println("unexpected error setting stop position");
      Assert.printStackTrace(badLoc);
    } finally {
      if (globalReplace) {
        editorPane.endEdit(true);
      }
    }

    if (returnState == State.NOT_FOUND) {
      Finder.showErrorDialog(editorPane, options.getSearchText());
    }
  }

  private static State doReplace(final Context theContext,
                                 final boolean searchForward, int searchStart,
                                 Position searchEndPosition,
                                 final FindOptions theOptions) {

    /* Ask the user about each occurrence. */
    if (theOptions.getScope() == FindOptions.SCOPE_PROMPTED) {
        // PromptedReplacer takes over the rest of the operation. FOUND is returned so that no "not
        // found" dialog appears.
        new PromptedReplacer(theContext, searchStart, searchEndPosition,
                              theOptions);
        return (State.FOUND);
    }

    final boolean replaceAll = theOptions.getScope() == FindOptions.SCOPE_GLOBAL;

    // Without the selected-only option the end bound is dropped, and the search runs until no
    // match remains.
    if (!theOptions.getSearchSelected()) {
      searchEndPosition = null;
    }

    return (doReplace(theContext, searchForward, searchStart, searchEndPosition,
                      theOptions, replaceAll));
  }

  static final State doReplace(final Context theContext, final boolean searchForward,
                               int searchStart, final Position searchEndPosition,
                               final FindOptions theOptions, final boolean replaceAll) {
    boolean found = true;
    int []foundOffsets = new int[2];
    final String replaceText = theOptions.getReplaceText();
    State returnState = State.NOT_FOUND;
    String searchText = theOptions.getSearchText();

    final BasicEditorPane editorPane = Finder.getEditorPane(theContext);
    if (!editorPane.makeEditable()) {
      // Document cannot be made editable.
      Toolkit.getDefaultToolkit().beep();
      return (State.ERROR);
    }
    BasicDocument document = (BasicDocument) editorPane.getDocument();
    // The write lock is held across the whole find-and-replace loop. The finally block releases it
    // even if a replacement throws.
    document.writeLock();
    try {
      while (found) {
        found = Finder.getSearchOffset(theContext, searchText, searchStart, searchForward, false,
                                       foundOffsets, theOptions);

        if (found) {
          // The next search continues from the match start after adjustOffsetAfterReplace.
          // Example: a forward match at 10 replaced by "xyz" resumes at 13, so the inserted text
          // is not searched again.
          searchStart = foundOffsets[0];
          if (isSearchPastBoundary(searchForward, searchEndPosition,
                                   foundOffsets)) {
              found = false;
              break;
          }

          boolean replaceDone = false;
          // A single replace stops at the first occurrence. It uses its own undo descriptor and
          // selects the new text.
          if (!replaceAll) {
              return replaceOccurrence(theContext, replaceDescriptor, foundOffsets,
                                       replaceText, true, theOptions);
          } else {
              // Do just the actual replace, without creating a new EditDescriptor for the
              // undo stack every time.
              State occurrenceState = replaceOccurrence(theContext, null, foundOffsets, replaceText,
                                                       false, theOptions);
              if (occurrenceState == State.FOUND) {
                returnState = occurrenceState;
                replaceDone = true;
              } else {
                // if something went wrong, quit the (possibly) replace all
                found = false;
                break;
              }
          }

          searchStart = adjustOffsetAfterReplace(searchStart, searchForward,
                                                 replaceText, replaceDone);
        }
      }
    } finally {
      document.writeUnlock();
    }
    return (found ? State.FOUND : returnState);
  }

  /**
   * A null end position means the search has no bound and never stops here. Example: forward, end
   * 20, match [18, 22] gives true.
   */
  private static boolean isSearchPastBoundary(final boolean searchForward,
                                             final Position searchEndPosition,
                                             final int[] foundOffsets) {
    if (searchEndPosition != null) {
      if (searchForward) {
        if (foundOffsets[1] > searchEndPosition.getOffset()) {
          /* Searching forward: the match ends past the end of the limited
             region, so the search stops. */
          return true;
        }
      } else {
        if (foundOffsets[0] < searchEndPosition.getOffset()) {
          /* Searching backward: the match starts before the end of the limited
             region, so the search stops. */
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Steps past the replacement, or one character when nothing was replaced. Example: forward from
   * 10 with "ab" replaced gives 12; backward with no replace gives 9.
   */
  static final int adjustOffsetAfterReplace(int anOffset, final boolean searchForward,
                                            final String replaceText, final boolean replaceDone) {
    if (searchForward) {
      if (replaceDone) {
        final int replaceLength = replaceText.length();
        anOffset += replaceLength;
      } else {
        anOffset += 1;
      }
    } else {
      if (replaceDone) {
        final int replaceLength = replaceText.length();
        anOffset -= replaceLength;
      } else {
        anOffset -= 1;
      }
    }

    return anOffset;
  }

  private static State doRegexpReplace(final Context theContext, int searchStart,
                                       Position searchEndPosition,
                                       final FindOptions theOptions) {
    BasicEditorPane editorPane = Finder.getEditorPane(theContext);
    BasicDocument document = (BasicDocument) editorPane.getDocument();
    ReadTextBuffer buffer = document.getTextBuffer();
    // A null matcher yields ERROR, which the caller does not report as "not found".
    Matcher matcher = Finder.createMatcher(buffer, theOptions);
    if (matcher == null) {
      return State.ERROR;
    }

    /* Ask the user about each occurrence. */
    if (theOptions.getScope() == FindOptions.SCOPE_PROMPTED) {
        new PromptedReplacer(theContext, searchStart, searchEndPosition,
                              theOptions, matcher);
        return (State.FOUND);
    }

    if (!theOptions.getSearchSelected()) {
      searchEndPosition = null;
    }

    return (doRegexpReplace(theContext, searchStart, searchEndPosition, theOptions, matcher,
                            (theOptions.getScope() == FindOptions.SCOPE_GLOBAL)));
  }

  /**
   * Example: forward, pattern "a$", match at 5 of length 1. Replacing with 3 characters gives 5 +
   * 1 + 3 = 9; without replacing it gives 5 + 1 + 1 = 7.
   */
  private static int adjustRegexpOffsetAfterReplace(int offset, final int replaceLength,
                                                    final int matchLength,
                                                    final FindOptions theOptions,
                                                    final boolean replaceDone) {
    /* Patterns anchored with "$" (forward) or "^" (backward), and empty
       matches, advance one extra character, so that the same anchor or
       empty match is not matched again at the same place. */
    String patternText = theOptions.getSearchText();
    if (theOptions.getSearchForward()) {
      int extraAdvance = (patternText.endsWith("$") || matchLength == 0) ? 1 : 0;
      offset += extraAdvance;

      if (replaceDone) {
        offset += replaceLength; // use replacement length if replacing
      } else {
        offset += matchLength; // use match length if not replacing
      }
    } else {
      int extraAdvance = (patternText.startsWith("^") || matchLength == 0) ? 1 : 0;
      offset -= extraAdvance;

      if (replaceDone) {
        offset -= replaceLength;
      } else {
        offset -= matchLength;
      }
    }

    return offset;
  }

  static final State doRegexpReplace(final Context theContext,
                                     int searchStart,
                                     final Position searchEndPosition,
                                     final FindOptions theOptions,
                                     final Matcher theMatcher,
                                     boolean replaceAll) {
    int matchLength;
    boolean found = true;
    int []foundOffsets = new int[2];
    BasicEditorPane editorPane = Finder.getEditorPane(theContext);
    String replaceText = theOptions.getReplaceText();

    BasicDocument document = (BasicDocument) (Finder.getEditorPane(theContext)).getDocument();
    document.writeLock();
    State returnState = State.NOT_FOUND;
    try {
      while (found) {
        found = Finder.getRegexpOffset(theMatcher, searchStart, false, foundOffsets,
                                       theOptions.getSearchForward());

        if (found) {
          searchStart = foundOffsets[0];
          if (isSearchPastBoundary(theOptions.getSearchForward(),
                                   searchEndPosition, foundOffsets)) {
            found = false;
            break;
          }

          boolean replaceDone = false;
          int replaceLength = 0;
          // Taken before the replace, while foundOffsets still describe the original text.
          matchLength = foundOffsets[1] - foundOffsets[0];

          if (replaceAll) {
            // just do the replace, without any descriptor, so that we don't
            // keep creating new undo stack entries for every single text change.
            replaceLength = replaceRegexpOccurrence(theContext, theMatcher, null,
                                                    foundOffsets, replaceText, false, theOptions);
            // -1 means replaceOccurrence did not report FOUND, for example because the document
            // could not be made editable. The loop stops and keeps the state of earlier
            // replacements.
            if (replaceLength == -1) {
              found = false;
              break;
            } else {
              replaceDone = true;
              returnState = State.FOUND;
            }
          } else {
            replaceLength = replaceRegexpOccurrence(theContext, theMatcher, replaceDescriptor,
                                                    foundOffsets, replaceText, true, theOptions);
            found = replaceLength != -1;
            break;
          }

          searchStart = adjustRegexpOffsetAfterReplace(searchStart, replaceLength,
                                                       matchLength, theOptions, replaceDone);
          /* Stop once the offset has moved outside the document; zero-length
             matches such as ".*" would otherwise keep going. */
          if (searchStart < 0 || searchStart >= editorPane.getDocument().getLength()) {
            found = true;
            break;
          }
        }
      }
    } finally {
      document.writeUnlock();
    }
    return found ? State.FOUND : returnState;
  }

  /**
   * This is the low-level method for replacing found text.
   *
   * @param theContext the context
   * @param theEditDescriptor the edit descriptor for this replace operation, or null if the
   * replacement is part of an enclosing edit.
   * @param foundOffsets a two-element array that indicates the offsets of the text to be replaced
   * within the document's content.
   * @param replaceText the text with which to replace the found text.
   * @param positionCaretAfter indicates whether to select the replaced text afterwards.
   * @param theOptions specifies criteria for performing this operation.  If "Preserve Case" is set
   * and the search is not a regular expression search, the replacement text is adapted to the
   * case of the found text.
   */
  final static State replaceOccurrence(final Context theContext,
                                       final EditDescriptor theEditDescriptor,
                                       final int []foundOffsets, String replaceText,
                                       final boolean positionCaretAfter,
                                       final FindOptions theOptions) {
    int begin;
    int end;
    int length;

    BasicEditorPane editorPane = Finder.getEditorPane(theContext);

    // Normalizes the pair so that the two entries of foundOffsets may come in either order.
    begin = Math.min(foundOffsets[0], foundOffsets[1]);
    end = Math.max(foundOffsets[0], foundOffsets[1]);
    length = end - begin;

    // On this path the method returns NOT_FOUND, which replaceRegexpOccurrence turns into -1.
    if (!editorPane.makeEditable()) {
      // Document cannot be made editable.
      Toolkit.getDefaultToolkit().beep();
      return State.NOT_FOUND;
    }
    if (theEditDescriptor != null) {
      editorPane.beginEdit(theEditDescriptor);
    }

    try {
      // Read before removal so that preserve-case can compare against the found text.
      String foundText = editorPane.getText(begin, length);
      replaceText = getReplaceText(theOptions, foundText, replaceText);
      // The remove and the insert happen at the same offset. Inside a descriptor edit they undo as
      // one step.
      editorPane.remove(begin, length);
      editorPane.insertString(begin, replaceText, null);

      if (positionCaretAfter) {
        editorPane.select(begin, begin + replaceText.length());
        editorPane.ensureCaretVisible();
      }
    } catch (BadLocationException e) {
        Logger.getLogger("global").log(Level.SEVERE, e.getLocalizedMessage());
    } finally {
      // Ends the edit in finally, so an edit opened above is closed even when an exception is
      // thrown.
      if (theEditDescriptor != null) {
        editorPane.endEdit(true);
      }
    }

    return State.FOUND;
  }

  /**
   * This is the low-level method for replacing a regular expression match.
   *
   * @param theContext the context
   * @param theMatcher the regular expression Matcher holding the current match.
   * @param theEditDescriptor the edit descriptor for this replace operation, or null if the
   * replacement is part of an enclosing edit.
   * @param foundOffsets a two-element array that indicates the offsets of the text to be replaced
   * within the document's content.
   * @param replaceText the replacement text; "\0" to "\9" and "\&" refer to groups of the match,
   * "\\", "\n", "\r" and "\t" are escapes.
   * @param positionCaretAfter indicates whether to select the replaced text afterwards.
   * @param theOptions specifies criteria for performing this operation.
   * @return the length of the substituted text, or -1 if the replacement failed.
   */
  final static int replaceRegexpOccurrence(final Context theContext, final Matcher theMatcher,
                                           final EditDescriptor theEditDescriptor,
                                           final int []foundOffsets, String replaceText,
                                           final boolean positionCaretAfter,
                                           final FindOptions theOptions) {
    /* Collect the text of each group, then expand the \x sequences in replaceText. */
    BasicEditorPane editorPane = Finder.getEditorPane(theContext);
    BasicDocument document = (BasicDocument) editorPane.getDocument();
    ReadTextBuffer buffer = document.getTextBuffer();

    int i, j;
    // Includes group 0, so a pattern with two groups gives 3 entries.
    final int numParens = theMatcher.groupCount() + 1;
    String []matches = new String[numParens];

    // Group 0 is the whole match. All group texts are copied out of the buffer before
    // replaceOccurrence edits the document, because the matcher's offsets refer to the text before
    // the edit.
    for (i = 0; i < numParens; i++) {
      int start = theMatcher.start(i);
      int length = theMatcher.end(i) - start;
      matches[i] = buffer.getString(start, length);
    }

    StringBuffer buf = new StringBuffer();
    // j is the index of the first character of replaceText not yet copied. Each pass copies the
    // literal run up to the next backslash and then consumes one escape.
    for (i = 0, j = 0;;) {
      i = replaceText.indexOf('\\', j);
      if (i == -1) {
        buf.append(replaceText.substring(j));
        break;
      }
      buf.append(replaceText.substring(j, i));

      j = i;

      char ch;
      if ((j + 1) < replaceText.length()) {
        ch = replaceText.charAt(j + 1);
      } else {
        // A trailing backslash is copied as is.
        buf.append(replaceText.substring(j, j + 1));
        j += 1;
        continue;
      }

      switch (ch) {
      case '\\':
          buf.append('\\');
          break;
      case 'r':
      case 'n':
          buf.append('\n');
          break;
      case 't':
          buf.append('\t');
          break;
      // "\&" and "\0" both mean the whole match. ch is rewritten to '0' and falls through to the
      // digit cases, so the group index becomes 0.
      case '0':
      case '&':
          ch = '0';
      case '1':
      case '2':
      case '3':
      case '4':
      case '5':
      case '6':
      case '7':
      case '8':
      case '9':
        // i is reused here as the group index 0 to 9. The next loop pass reassigns i from indexOf
        // before reading it, so the scan position is unaffected. Example: "<\1>" with group 1 "ab"
        // builds "<ab>".
        i = ch - '0';
  
        // A reference to a group that does not exist is replaced by nothing.
        if (i < numParens) {
          buf.append(matches[i]);
        }
  
        break;
      default:
        /* Not a known escape, so keep the two-character combination.
           For example, "\K" in the replace field stays "\K". */
        buf.append(replaceText.substring(j, j + 2));
        break;
      }
      // Skips the backslash and the escape character, two characters in all.
      j += 2;
    }
    String substituteText = buf.toString();
    State returnValue = replaceOccurrence(theContext, theEditDescriptor, foundOffsets,
                                         substituteText, positionCaretAfter, theOptions);
    if (returnValue != State.FOUND) {
      return -1;
    }

    return substituteText.length();
  }

  /**
   * Compute the document position from which to begin the find or replace operation.
   *
   * If no text is selected, the caret position is used.  If text is selected, the start of the
   * selection is used when searching forward and the end of the selection otherwise.
   *
   * @param theEditorPane the editor pane.
   * @param searchForward the direction in which the proposed replace operation will proceed
   * @return the position in the text on which the substitution is to begin
   */
  private static int getReplaceStartOffset(final BasicEditorPane theEditorPane,
                                                  final boolean searchForward) {
    // Clamped to the document: the selection start to at most its length and the selection end to
    // at least 0.
    if (theEditorPane.hasSelection()) {
      int newStart;
      BasicDocument document = (BasicDocument)theEditorPane.getDocument();
      int length = document.getLength();
      if (searchForward) {
        newStart = Math.min(theEditorPane.getSelectionStart(), length);
      } else {
        newStart = Math.max(theEditorPane.getSelectionEnd(), 0);
      }
      return newStart;
    } else {
      return theEditorPane.getCaretPosition();
    }
  }

  /**
   * Return the replacement text based on whether the "Preserve Case" checkbox is set.
   *
   * If not set, or for a regular expression search, theReplaceText is returned "as is."
   * Otherwise theReplaceText is processed to conform to the case of theText.
   *
   * @param theOptions the options (parameters) that were selected when the operation began
   * @param theText the string used to compute the appropriate replacement case.
   * @param theReplaceText the text with which to replace the occurrence
   * @return the unmodified theReplaceText, unless the "Preserve Case" checkbox is set.  In this
   * case, theReplaceText is processed to conform to the case of the text described by theText.
   */
  private static String getReplaceText(final FindOptions theOptions, final String theText,
                                       String theReplaceText) {
    // Preserve-case applies only to plain searches. Regular expression replacements are returned
    // unchanged.
    if (!theOptions.getRegexpSearch()) {
      /* Force the replacement text into the same case as the found text:
         all upper case, all lower case, or following the case of the first
         character. */
      if (theOptions.getPreserveCase()) {
        // Text without letters, such as "123", equals its upper-case form, so it takes this branch
        // and the replacement is upper-cased.
        if (theText.toUpperCase().equals(theText)) {
          // The text being searched for is all upper case.
          theReplaceText = theReplaceText.toUpperCase();
        } else if (theText.toLowerCase().equals(theText)) {
          // The text being searched for is all lower case.
          theReplaceText = theReplaceText.toLowerCase();
        } else if (theText.length() > 1 && theReplaceText.length() > 0) {
          char searchedFirst = theText.charAt(0);
          String searchedRest = theText.substring(1);
          char replaceFirst = theReplaceText.charAt(0);
          String replaceRest = theReplaceText.substring(1);
          // Example: found "Hello" and replacement "wORLD" give "World".
          if (Character.isUpperCase(searchedFirst)
              && searchedRest.toLowerCase().equals(searchedRest)) {
            // The text begins with an upper case character, and the rest is lower case
            theReplaceText = ""
                + Character.toUpperCase(replaceFirst) + replaceRest.toLowerCase();
          } else if (Character.isLowerCase(searchedFirst)
                     && searchedRest.toUpperCase().equals(searchedRest)) {
            // The text begins with a lower case character, and the rest is upper case
            theReplaceText = ""
                + Character.toLowerCase(replaceFirst) + replaceRest.toUpperCase();
          } else if (Character.isUpperCase(searchedFirst)) {
            // The searched-for text is only capitalized
            theReplaceText = "" + Character.toUpperCase(replaceFirst)
                + replaceRest;
          } else if (Character.isLowerCase(searchedFirst)) {
            // Mixed case starting in lower case: only mirror the first character's case.
            theReplaceText = "" + Character.toLowerCase(replaceFirst)
                + replaceRest;
          }
        }
      }
    }
    return theReplaceText;
  }
}
