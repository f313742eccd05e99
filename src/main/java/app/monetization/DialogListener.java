package app.monetization;

/**
 * Marker for the screen that owns BannerAdManager's dialog; DialogButtonListener casts it to
 * MainActivity.
 */
public interface DialogListener {
}
