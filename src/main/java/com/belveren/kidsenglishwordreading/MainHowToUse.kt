/*
 * Shows a four-page help slideshow in one ImageView, stepped by previous and next icons, with two
 * extra buttons that are visible only on the last page. onClick changes the page counter and then
 * calls updateHelpImage, which hides both extra buttons and sets the image and button visibility
 * for the current page. The two extra buttons leave the page unchanged: one tries a list of
 * voice-search settings screens in turn, and the other opens a store listing link.
 */
package com.belveren.kidsenglishwordreading

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

class MainHowToUse : AppCompatActivity(),View.OnClickListener {
   /**
    * Kept within 1–4 by onClick before updateHelpImage reads it.
    */
   private var page = 1
   lateinit var ivImage:ImageView
   lateinit var ivPrev:ImageView
   lateinit var ivNext:ImageView
   lateinit var ivVoiceSettings:ImageView
   lateinit var ivInstallGoogle:ImageView

  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_how_to_use)
      ivImage = findViewById(R.id.iv_image)
      ivPrev = findViewById(R.id.iv_prev)
      ivVoiceSettings = findViewById(R.id.iv_voice_settings)
      ivInstallGoogle = findViewById(R.id.iv_install_google)
      ivNext = findViewById(R.id.iv_next)

      ivImage.setOnClickListener(this)
      ivPrev.setOnClickListener(this)
      ivVoiceSettings.setOnClickListener(this)
      ivInstallGoogle.setOnClickListener(this)
      ivNext.setOnClickListener(this)
  }

   override fun onClick(view: View) {
      when (view.id) {
         // Previous clamps instead of wrapping: from page 1 it drops to 0 and is reset to 1.
         R.id.iv_prev -> {
            page--
            if (page <= 0)
               page = 1
         }
         R.id.iv_voice_settings -> {
            val startIntent = Intent(Intent.ACTION_MAIN)
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Tried in order; startActivity throws when a component cannot be resolved, and the
            // empty catch moves on to the next entry.
            val componentNames = arrayOf<ComponentName?>(
                ComponentName(
                    "com.google.android.googlequicksearchbox",
                    "com.google.android.apps.gsa.settingsui.VoiceSearchPreferences"
                ),
                ComponentName(
                    "com.google.android.voicesearch",
                    "com.google.android.voicesearch.VoiceSearchPreferences"
                ), ComponentName(
                    "com.google.android.googlequicksearchbox",
                    "com.google.android.voicesearch.VoiceSearchPreferences"
                ), ComponentName(
                    "com.google.android.googlequicksearchbox",
                    "com.google.android.apps.gsa.velvet.ui.settings.VoiceSearchPreferences"
                )
            )

            // Try each known voice settings screen until one can be opened
            for (componentName in componentNames) {
               try {
                  startIntent.setComponent(componentName)
                  startActivity(startIntent)
                  return
               } catch (e: Exception) {
               }
            }
            // If no entry opened, the click does nothing and the page image stays as it was.
            return
         }
         R.id.iv_install_google -> {
            startActivity(
               Intent(
                   Intent.ACTION_VIEW,
                       Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")
               )
            )
            // Returns before updateHelpImage because the page has not changed.
            return
         }
         // Next wraps around: page 4 becomes 5 and is reset to 1.
         R.id.iv_next ->{
            page++
            if(page > 4)
               page = 1
         }
         else -> return
      }

      updateHelpImage()
   }

   fun updateHelpImage(){
      // Both extras are hidden first, so moving off page 4 hides them; only the page 4 branch
      // shows them again.
      ivVoiceSettings.visibility = View.INVISIBLE
      ivInstallGoogle.visibility = View.INVISIBLE
     when (page) {
        1 -> ivImage.setImageResource(R.drawable.help_1)
        2 -> ivImage.setImageResource(R.drawable.help_2)
        3 -> ivImage.setImageResource(R.drawable.help_3)
        4 -> {
           ivImage.setImageResource(R.drawable.help_4)
           ivVoiceSettings.visibility = View.VISIBLE
           ivInstallGoogle.visibility = View.VISIBLE
        }
    }
   }
}
