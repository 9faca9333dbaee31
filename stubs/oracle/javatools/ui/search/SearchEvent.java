/* Small working replacement for the tools library's search field event. */
package oracle.javatools.ui.search;

import java.util.EventObject;

/**
 * A search asked for through a {@link SearchField}: either the text changed by typing, or a
 * search for the next or previous match.
 */
@SuppressWarnings("serial")
public class SearchEvent extends EventObject {
    /** Direction of a next/previous search. */
    public enum Direction {
        FORWARD,
        BACKWARD
    }

    private final String _searchText;
    private final boolean _keypress;
    private final Direction _direction;

    public SearchEvent(SearchField source, String searchText, boolean keypress, Direction direction) {
        super(source);
        _searchText = searchText;
        _keypress = keypress;
        _direction = direction;
    }

    /** @return true when the text was changed by typing, false for a next/previous search */
    public boolean isTriggeredByKeypress() {
        return _keypress;
    }

    /** @return the field's text when the event was made */
    public String getSearchText() {
        return _searchText;
    }

    public Direction getDirection() {
        return _direction;
    }
}
