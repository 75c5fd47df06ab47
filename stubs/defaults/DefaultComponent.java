// Stand-in for the minified default Component.
package defaults;

import components.Component;

public class DefaultComponent implements Component {
}
