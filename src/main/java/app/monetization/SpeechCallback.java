package app.monetization;

/**
 * Marker for the screen that receives recognition results; SpeechResultListener casts it to
 * MainActivity.
 */
public interface SpeechCallback {
}
