// Stand-in for the Google Play services helper that unwraps a WrappedObject.
package dynamic;

public final class ObjectUnwrapper {
    public static Object unwrap(WrappedObject wrapper) {
        return wrapper.value;
    }
}
