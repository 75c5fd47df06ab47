// Stand-in for the Google Mobile Ads SDK's load error (a code and a message).
package adkit;

public final class AdRequestError {
    public final int code;
    public final String message;

    public AdRequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
