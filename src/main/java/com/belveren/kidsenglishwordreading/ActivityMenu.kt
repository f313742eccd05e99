/*
 * Runs the app's main menu: one onClick routes each icon to its action. The four level icons start
 * the reading screen with a difficulty number in the MODE extra; other icons open a share chooser,
 * an external store or developer page, or the help screen, and the remove-ads icon asks the
 * billing manager for product details. onCreate reads the stored premium flag into the application
 * object and, only when it is true, loads an ad, connects billing and requests consent info;
 * otherwise it hides the remove-ads icon. It also counts launches in preferences to decide when to
 * show a star-rating dialog.
 */
package com.belveren.kidsenglishwordreading

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.z_2
import app.monetization.BillingListener
import app.monetization.BillingManager
import app.monetization.DismissClickListener
import app.monetization.RateDialogClickListener
import app.monetization.StarRatingListener
import app.monetization.StorageEditor
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Ref

class ActivityMenu : AppCompatActivity(), View.OnClickListener, BillingListener {
   lateinit var ivEasy: ImageView
   lateinit var ivMedium: ImageView
   lateinit var ivHard: ImageView
   lateinit var ivExpert: ImageView
   lateinit var ivShare: ImageView
   lateinit var ivHowToUse: ImageView
   lateinit var ivRemoveAds: ImageView
   lateinit var ivMoreApps: ImageView
   lateinit var ivRate: ImageView
   lateinit var ivSentenceReading: ImageView
   /**
    * Stays null when the stored flag is false, since onCreate only builds it in that branch; every
    * use goes through a safe call, so those calls then do nothing.
    */
   private var billingClient: BillingManager? = null
   lateinit var appObject: MainTTSApplication
   lateinit var activityLauncher: ActivityResultLauncher<Intent>

   /**
    * Preference key for the value mirrored in appObject.showAdOnStart; onCreate reads it with a
    * default of true, so a fresh install starts with ads and billing enabled.
    */
   private val premiumKey = "PremiumKey"

   /**
    * Persists appObject.showAdOnStart under premiumKey, so callers must set the application field
    * first, as enablePremium and disablePremium do.
    */
   fun savePremiumState(){
      val editor = appObject.getPreferencesEditor()
      editor.putBoolean(premiumKey,appObject.showAdOnStart)
      appObject.getPreferencesEditor().commit()
   }



    private val adsInitListener = z_2(this,1)

   override fun onClick(v: View) {
      var i: Int
      // Maps the four level icons to modes 3–6; every other id gets DEFAULT_MODE (0), but only the
      // level branches below start this intent, so no started intent carries 0.
      when (v.id) {
         R.id.iv_easy -> i = 3
         R.id.iv_medium -> i = 4
         R.id.iv_hard -> i = 5
         R.id.iv_expert -> i = 6
         else -> i = DEFAULT_MODE
      }
      val intent = Intent(this, MainActivity::class.java)
      // The remove-ads click never starts this intent, so the extra is skipped for it.
      if(v.id != R.id.iv_removeads)
         intent.putExtra("MODE",i)
     when (v.id) {
         R.id.iv_easy -> startActivity(intent)
         R.id.iv_medium -> startActivity(intent)
         R.id.iv_hard -> startActivity(intent)
         R.id.iv_expert -> startActivity(intent)
         R.id.iv_share -> {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            val sAux =
               resources.getString(R.string.app_name) + " -> https://play.google.com/store/apps/details?id=com.example.app"
            i.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            i.putExtra(Intent.EXTRA_TEXT, sAux)
            startActivity(Intent.createChooser(i, ""))
         }
         // Only asks for product details; when the stored flag was false billingClient is null and
         // the click does nothing, though the icon is hidden in that case.
         R.id.iv_removeads -> {
             try {
                 this.billingClient?.queryProductDetails()

             } catch (e: Exception) {
                 println("Billing Library Purchase:"+e.message)
             }
         }
         // Both icons open the same developer page in whatever app handles the link.
         R.id.iv_moreapps, R.id.iv_sentencereading -> startActivity(
            Intent(
               Intent.ACTION_VIEW,
               Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")
            )
         )
         R.id.iv_rate -> startActivity(
            Intent(
               Intent.ACTION_VIEW,
               Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
            )
         )
         R.id.iv_howtouse -> startActivity(Intent(this, MainHowToUse::class.java))
      }
   }

    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
        appObject = applicationContext as MainTTSApplication

        setContentView(R.layout.activity_menu)

        ivEasy = findViewById(R.id.iv_easy)
      ivMedium = findViewById(R.id.iv_medium)
      ivHard = findViewById(R.id.iv_hard)
      ivExpert = findViewById(R.id.iv_expert)
      ivShare = findViewById(R.id.iv_share)
      ivHowToUse = findViewById(R.id.iv_howtouse)
      ivRemoveAds = findViewById(R.id.iv_removeads)
      ivMoreApps = findViewById(R.id.iv_moreapps)
      ivRate = findViewById(R.id.iv_rate)
      ivSentenceReading = findViewById(R.id.iv_sentencereading)


      ivEasy.setOnClickListener(this)
      ivMedium.setOnClickListener(this)
      ivHard.setOnClickListener(this)
      ivExpert.setOnClickListener(this)
      ivShare.setOnClickListener(this)
      ivHowToUse.setOnClickListener(this)
      ivRemoveAds.setOnClickListener(this)
      ivMoreApps.setOnClickListener(this)
      ivRate.setOnClickListener(this)
      ivSentenceReading.setOnClickListener(this)


        // The application-wide flag is loaded before anything below reads it; ad loading, billing
        // setup and the consent request all run only while it is true.
        appObject.showAdOnStart  = appObject.getPreferences().getBoolean(premiumKey,true)
        if(appObject.showAdOnStart) {
            if(appObject.showAdOnStart)
               appObject.adsManager?.loadAd()
            try{
                // The manager gets this activity both as context and as its BillingListener; setup
                // errors are only printed, so the menu still opens without billing.
                billingClient =  BillingManager(this@ActivityMenu, this)
                billingClient?.startConnection()
            } catch (e: Exception) {
                println("Billing Library Init:"+e.message)
            }

        }else{
         ivRemoveAds.visibility = View.GONE
        }

        try{
            showRateDialogIfDue()
        } catch (e: Exception) {
            println("Rate Library:"+e.message)
        }

         // Registered in onCreate because the Activity Result API needs registration before the
         // activity is started; the result callback is empty.
         activityLauncher = registerForActivityResult(
            StartActivityForResult(),
             ) { }


    C.a(this,adsInitListener);

        try{
            if(appObject.showAdOnStart){
            StorageEditor(this).requestConsentInfo()
        }
        }catch (e: Exception) {
        }


    }

    fun showRateDialogIfDue(){
        // OPENCOUNT counts menu launches; the value 99999 both suppresses the dialog and stops
        // further increments.
        var openCount  = appObject.getPreferences().getInt("OPENCOUNT",0)
        if(appObject.isOnline() && openCount != 99999) {
            // The count is read before it is incremented: the first launch reads 0 and stores 1,
            // so the dialog first appears on the fourth launch, which reads 3, and only while
            // online.
            if(openCount > 2) {
                val ratingRef = Ref.IntRef()
                val rateDialog = Dialog(this, R.style.FullScreenDialog)
                rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                rateDialog.setCanceledOnTouchOutside(false)
                rateDialog.setCancelable(false)
                rateDialog.setContentView(R.layout.rate_us_dlg)
                val myWindow = rateDialog.window
                // Both sides use 90% of the screen width, giving a square; for example, a 1080 px
                // wide screen gives 972 × 972.
                myWindow?.setLayout(
                    (resources.displayMetrics.widthPixels * .9).toInt(),
                    (resources.displayMetrics.widthPixels * .9).toInt()
                )

                val star1: ImageView = rateDialog.findViewById(R.id.ivStar1)
                val star2: ImageView = rateDialog.findViewById(R.id.ivStar2)
                val star3: ImageView = rateDialog.findViewById(R.id.ivStar3)
                val star4: ImageView = rateDialog.findViewById(R.id.ivStar4)
                val star5: ImageView = rateDialog.findViewById(R.id.ivStar5)

                // All five listeners share ratingRef and each gets its star's index 0–4; the exit
                // button's listener below receives the same ref.
                star1.setOnClickListener(StarRatingListener(star1, star2, star3, star4, star5, ratingRef, 0))
                star2.setOnClickListener(StarRatingListener(star1, star2, star3, star4, star5, ratingRef, 1))
                star3.setOnClickListener(StarRatingListener(star1, star2, star3, star4, star5, ratingRef, 2))
                star4.setOnClickListener(StarRatingListener(star1, star2, star3, star4, star5, ratingRef, 3))
                star5.setOnClickListener(StarRatingListener(star1, star2, star3, star4, star5, ratingRef, 4))

                val btnExit: Button = rateDialog.findViewById(R.id.btnExit)
                btnExit.setOnClickListener(RateDialogClickListener(ratingRef, rateDialog, this))

                val btnCancel: Button = rateDialog.findViewById(R.id.btnCancel)
                btnCancel.setOnClickListener(DismissClickListener(rateDialog,this))

                rateDialog.show()
            }
        }
        // Runs on every call, even offline or when no dialog was shown, so the count keeps rising
        // unless 99999 has been stored.
        if(openCount != 99999)
            openCount++
        appObject.getPreferencesEditor().putInt("OPENCOUNT",openCount).apply()
    }










   /**
    * Stores true, so the next onCreate loads ads, connects billing and requests consent again, and
    * the remove-ads icon is shown now.
    */
   fun enablePremium(){
      appObject.showAdOnStart = true
      savePremiumState()
      ivRemoveAds.visibility = View.VISIBLE
   }
   /**
    * Stores false, so later launches skip ad loading, billing and consent and keep the remove-ads
    * icon hidden.
    */
   fun disablePremium(){
      appObject.showAdOnStart = false
      savePremiumState()
      ivRemoveAds.visibility = View.GONE
   }



    /**
     * billingClient exists only when the flag was true at creation; errors while closing it are
     * printed, not rethrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try{
        this.billingClient?.endConnection()
        } catch (e: Exception) {
            println("Billing Library Destroy:"+e.message)
        }

    }

    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }
}
