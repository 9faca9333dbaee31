/* Small working replacement for the tools library's search field listener. */
package oracle.javatools.ui.search;

import java.util.EventListener;

/**
 * Listener for searches requested through a {@link SearchField}.
 */
public interface SearchListener extends EventListener {
    /** Called when the text was typed (with auto-find on) or a next/previous search was asked for. */
    public void searchPerformed(SearchEvent se);

    /** Called when the search category changes; the fields here have no categories of their own. */
    public void searchCategoryChanged(SearchEvent se);
}
