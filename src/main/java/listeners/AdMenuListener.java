package listeners;

/** A screen with the AD menu item, shown once an interstitial has loaded. */
public interface AdMenuListener {
    void updateAdMenu();
}
