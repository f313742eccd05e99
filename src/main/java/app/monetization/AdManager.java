package app.monetization;

/**
 * Told when the app open ad is done, or at once when there is none to show.
 */
public interface AdManager {
    void onShowAdComplete();
}
