package com.belveren.kidsenglishwordreading

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.monetization.AppOpenAdManager
import app.monetization.SplashToMenuCallback

/** Launcher: loads an app open ad while the splash shows, then shows it and goes on to the menu. */
class SplashActivity : AppCompatActivity() {
    private lateinit var appOpenAdManager: AppOpenAdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        appOpenAdManager = AppOpenAdManager(this)
        val ads = (applicationContext as MainTTSApplication).showAdOnStart
        if (ads) {
            appOpenAdManager.loadAd(this)
        }
        // With ads off showAd goes straight on to the menu, so there is nothing to wait for.
        Handler(Looper.getMainLooper()).postDelayed({
            appOpenAdManager.showAd(this, SplashToMenuCallback(this))
        }, if (ads) SPLASH_DELAY else 0L)
    }

    companion object {
        const val SPLASH_DELAY = 3000L
    }
}
