// Stand-in for the Google Mobile Ads SDK's full-screen content callback base.
package callbacks;

public abstract class ContentCallback {
    public final int kind;

    public ContentCallback(int kind) {
        this.kind = kind;
    }

    public void onDismissed() {
    }

    public void onShown() {
    }
}
