/* Stand-in for the IDE's view event (not the real IDE): tells a ViewListener which view changed. */
package oracle.ide.view;

import java.util.EventObject;

/**
 * An event about a view; its source is the view.
 */
public class ViewEvent extends EventObject {

    public ViewEvent(View view) {
        super(view);
    }
}
