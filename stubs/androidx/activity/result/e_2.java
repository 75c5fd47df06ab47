// Stand-in for a minified class of the Google Mobile Ads SDK: a native ad's video controller.
package androidx.activity.result;

public final class e_2 {
    public Object controller;

    public void t(Object controller) {
        this.controller = controller;
    }
}
