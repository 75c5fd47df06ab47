// Stand-in for the Google Mobile Ads SDK's action run by a dialog button.
package adtools;

public interface DialogAction {
    void perform();
}
