package oracle.ide.ceditor.find;

import java.util.ArrayList;

import oracle.javatools.editor.BasicEditorPane;

/**
 * Invokes navigable highlighters to navigate through found matches
 * (highlights).
 **/
public final class FindNavigator {

    /**
     * The single shared instance, created when the class loads. Every caller of getFindNavigator()
     * sees the same registrations and the same mode flag.
     */
    private static FindNavigator INSTANCE = new FindNavigator();
    /**
     * Registered highlighters in registration order. Adding the same one twice makes it polled
     * twice, and ArrayList.remove(Object) drops only its first occurrence.
     */
    private ArrayList _navigables = new ArrayList();

    /**
     * Whether the find plugin is in search highlight mode.
     **/
    private boolean _isSearchHighlightMode;

    // Hide constructor - singleton class.
    private FindNavigator() {
    }

    public static FindNavigator getFindNavigator() {
        return INSTANCE;
    }

    boolean isSearchHighlightMode() {
        return _isSearchHighlightMode;
    }

    /**
     * Set whether the find plugin is in search highlight mode.
     **/
    public void setSearchHighlightMode(boolean searchHighlightMode) {
        _isSearchHighlightMode = searchHighlightMode;
    }

    /**
     * Register a highlighter that can navigate matches that it has added.
     **/
    public void registerNavigableHighlighter(NavigableHighlighter navigable) {
        _navigables.add(navigable);
    }

    /**
     * Unregister a NavigableHighlighter. If not currently registered, then
     * nothing happens.
     **/
    public void unregisterNavigableHighlighter(NavigableHighlighter navigable) {
        _navigables.remove(navigable);
    }

    /**
     * Answers true if the NavigableHighlighters have any highlights for the
     * given editor pane, false if there are no highlights.
     * @param editorPane the editor pane which might have highlights 
     **/
    public boolean hasHighlights(BasicEditorPane editorPane) {
        // Poll each navigable for how its doing.
        for (int i = 0; i < _navigables.size(); i++) {
            NavigableHighlighter navigable =
                (NavigableHighlighter)_navigables.get(i);
            if (navigable.hasHighlights(editorPane)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Finds the highlight with the smallest start after position across all highlighters. The
     * offsets array is scratch space that each highlighter overwrites. On equal starts, the first
     * registered highlighter wins. Integer.MAX_VALUE marks "none found", so the result is true
     * only if some highlighter reported a match.
     */
    private boolean getHighlightAfter(BasicEditorPane editorPane, int position,
                                      int[] offsets) {

        int nearestOffset = Integer.MAX_VALUE;
        int nearestEnd = Integer.MAX_VALUE;

        for (int i = 0; i < _navigables.size(); i++) {
            NavigableHighlighter navigable =
                (NavigableHighlighter)_navigables.get(i);

            if (navigable.getHighlightAfter(editorPane, position, offsets)) {
                if (offsets[0] < nearestOffset) {
                    nearestOffset = offsets[0];
                    nearestEnd = offsets[1];
                }
            }
        }

        offsets[0] = nearestOffset;
        offsets[1] = nearestEnd;
        return nearestOffset != Integer.MAX_VALUE;
    }

    /**
     * Mirror of getHighlightAfter: keeps the largest start before position, with Integer.MIN_VALUE
     * meaning "none found".
     */
    private boolean getHighlightBefore(BasicEditorPane editorPane,
                                       int position, int[] offsets) {

        int nearestOffset = Integer.MIN_VALUE;
        int nearestEnd = Integer.MIN_VALUE;

        for (int i = 0; i < _navigables.size(); i++) {
            NavigableHighlighter navigable =
                (NavigableHighlighter)_navigables.get(i);

            if (navigable.getHighlightBefore(editorPane, position, offsets)) {
                if (offsets[0] > nearestOffset) {
                    nearestOffset = offsets[0];
                    nearestEnd = offsets[1];
                }
            }
        }

        offsets[0] = nearestOffset;
        offsets[1] = nearestEnd;
        return nearestOffset != Integer.MIN_VALUE;
    }

    /**
       Execute a forward search, wrapping to the start of the document.
     */
      
    void searchForward(BasicEditorPane editorPane)
    {   
        // Starting at the selection end skips the match that is already selected.
        int start = editorPane.getSelectionEnd();        
        int[] offsets = new int[2];
        if(getHighlightAfter(editorPane, start, offsets))
        {
            editorPane.setSelectionStart(offsets[0]);
            editorPane.setSelectionEnd(offsets[1]);
        } else if(getHighlightAfter(editorPane, 0, offsets))
        {
            editorPane.setSelectionStart(offsets[0]);
            editorPane.setSelectionEnd(offsets[1]);
        }
    }
      
    /**
       Execute a backward search, wrapping to the end of the document.
     */
      
    void searchBackward(BasicEditorPane editorPane)
    {
          // Starting at the selection start skips the match that is already selected.
          int start = editorPane.getSelectionStart();          
          int[] offsets = new int[2];
          if(getHighlightBefore(editorPane, start, offsets))
          {
              editorPane.setSelectionStart(offsets[0]);
              editorPane.setSelectionEnd(offsets[1]);
          } else
          {
              // Nothing before the selection, so wrap and search again from the document end.
              start = editorPane.getDocument().getLength();              
              if(getHighlightBefore(editorPane, start, offsets))
              {
                  editorPane.setSelectionStart(offsets[0]);
                  editorPane.setSelectionEnd(offsets[1]);
              }
          }
      }

    /**
     * Clear all of the NavigableHighlighters' highlights for the given editor
     * pane. If there are no such highlights, then nothing happens.
     * @param editorPane the editor pane which has highlights
     **/
    public void clearHighlights(BasicEditorPane editorPane) {
        for (int i = 0; i < _navigables.size(); i++) {
            NavigableHighlighter navigable =
                (NavigableHighlighter)_navigables.get(i);
            navigable.clearHighlights(editorPane);
        }
    }

}
