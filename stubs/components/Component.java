// Stand-in for the minified component type that providers create.
package components;

public interface Component {
}
