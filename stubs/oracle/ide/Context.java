/* Stand-in for the IDE's action context (not the real IDE): the view an action applies to. */
package oracle.ide;

import oracle.ide.view.View;

/**
 * The state an action runs against; here only the view.
 */
public class Context {

    private final View view;

    public Context(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
