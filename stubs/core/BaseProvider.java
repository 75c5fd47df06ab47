// Stand-in for a minified provider base class whose subclasses make a Component.
package core;

import components.Component;

public abstract class BaseProvider {
    public abstract Component create();
}
