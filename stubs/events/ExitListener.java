// Stand-in for the Google Mobile Ads SDK's AdListener: told when an ad takes the user out of the app.
package events;

public abstract class ExitListener {
    public abstract void onExit();
}
