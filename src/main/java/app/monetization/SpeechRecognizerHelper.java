/*
 * Sets up speech recognition once, in the constructor. If the device reports recognition
 * available, it creates a SpeechRecognizer wired to a SpeechResultListener that points back at
 * this helper. It also builds a RECOGNIZE_SPEECH intent asking for English, free-form input and at
 * most three results. Otherwise the recognizer stays null. The available flag records which branch
 * ran and is read through isAvailable. The constructor never sets speechCallback, and the listener
 * throws if a result or error arrives while it is still null.
 */
package app.monetization;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SpeechRecognizerHelper {
    /**
     * Created first, so it can be attached as soon as the recognizer exists; it keeps a reference
     * to this helper so it can read speechCallback.
     */
    public final SpeechResultListener listener;
    public static final int ERROR_NONE = 0;
    /**
     * Read and cast to MainActivity by SpeechResultListener on every result and error, so it must
     * hold a MainActivity before any of those arrive.
     */
    public SpeechCallback speechCallback;
    public Intent recognizerIntent;
    public SpeechRecognizer recognizer;
    public boolean available;

    public SpeechRecognizerHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = new SpeechResultListener(this);
        boolean z;
        if (SpeechRecognizer.isRecognitionAvailable(context)) {
            SpeechRecognizer speechRecognizer = this.recognizer;
            if (speechRecognizer != null) {
                try {
                    speechRecognizer.destroy();
                } catch (Throwable th) {
                }
                this.recognizer = null;
            }
            SpeechRecognizer createSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
            this.recognizer = createSpeechRecognizer;
            if (createSpeechRecognizer != null) {
                createSpeechRecognizer.setRecognitionListener(this.listener);
            }
            this.recognizerIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            // The recognizer reads the language preference as a language tag string.
            this.recognizerIntent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", Locale.ENGLISH.toLanguageTag());
            Intent intent2 = this.recognizerIntent;
            if (intent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recognizerIntent");
                throw null;
            }
            intent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            Intent intent3 = this.recognizerIntent;
            if (intent3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recognizerIntent");
                throw null;
            }
            // Caps the candidate list that SpeechResultListener.onResults walks, so at most three
            // spoken forms are tried against the words.
            intent3.putExtra("android.speech.extra.MAX_RESULTS", 3);
            z = true;
        } else {
            this.recognizer = null;
            z = false;
        }
        this.available = z;
    }

    public boolean isAvailable() {
        return available;
    }
}
