// Stand-in for the Google Play services object wrapper passed across the remote boundary.
package dynamic;

public final class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
