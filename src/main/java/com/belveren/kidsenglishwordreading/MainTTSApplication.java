/*
 * Built once per process before any activity, so other classes reach this state through the
 * application object. SplashActivity decides on its app open ad from showAdOnStart, and words are
 * spoken through say.
 */
package com.belveren.kidsenglishwordreading;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.speech.tts.TextToSpeech;

import app.monetization.InterstitialAdManager;

import java.util.Locale;

/**
 * Holds the app-wide state: one preferences file with one cached editor, the ads switch read from
 * "PremiumKey", the interstitial manager and the English text-to-speech engine.
 */
public class MainTTSApplication extends Application {
    public boolean showAdOnStart;
    public InterstitialAdManager adsManager;
    public TextToSpeech textToSpeech;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // One shared editor; nothing here commits it, so each writer must commit or apply its own
        // changes.
        preferencesEditor = preferences.edit();
        // Read once here: a missing key means ads are on, and a later write of PremiumKey does not
        // change this field while the process lives, which is why AdsTest sets both.
        showAdOnStart = preferences.getBoolean("PremiumKey", true);
        adsManager = new InterstitialAdManager(this);
        textToSpeech = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.setLanguage(Locale.ENGLISH);
            }
        });
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences.Editor getPreferencesEditor() {
        return preferencesEditor;
    }

    public void say(String word) {
        // QUEUE_FLUSH cuts off any word still being spoken; the word doubles as the utterance id.
        textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, word);
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
