/*
 * A BaseProvider whose final create method returns a new DefaultComponent on every call, so
 * subclasses cannot change it.
 */
package app.ui;

import components.Component;
import core.BaseProvider;
import defaults.DefaultComponent;

public class BaseFragmentAdapter extends BaseProvider {
    /**
     * Creates a new instance of BaseFragmentAdapter.
     */
    public BaseFragmentAdapter() {
        super();
    }

    @Override
    public final Component create() {
        return new DefaultComponent();
    }
}
