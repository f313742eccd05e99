/*
 * Shows a word list in pages of ten: each word can be spoken through the application's
 * text-to-speech, and the user's own reading can be captured with a speech recognizer. onCreate
 * picks a word array from the "MODE" extra, restores that mode's saved page start, routes every
 * button to onClick and draws the page with updateWords. Paging moves currentIndex, stores it with
 * saveLevel and redraws; the speed button cycles speedIndex and applySpeed pushes the matching
 * rate to the speech engine. Recording is a start/stop pair kept in step by isListening, a
 * SpeechTimer and a progress bar, and lifecycle callbacks forward pause, resume and destroy to the
 * banner views.
 */
package com.belveren.kidsenglishwordreading

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.BannerAdManager
import banner.BannerView
import helpers.BannerAdView
import app.monetization.DismissDialogListener
import app.monetization.DialogListener
import app.monetization.OpenSettingsListener
import app.monetization.SpeechCallback
import app.monetization.SpeechRecognizerHelper
import helpers.SpeechTimer
import text.TextAutoSize

/**
 * The activity is its own click listener, so every tappable view is told apart by id inside
 * onClick; it also sets itself as the speech helper's speechCallback.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener, SpeechCallback, DialogListener {
    /**
     * Created in onCreate; its isAvailable flag gates every start and stop of its recognizer.
     */
    private lateinit var speech: SpeechRecognizerHelper

    // === Widgets ===
    private lateinit var llAds: LinearLayout

    /**
     * The ten word cells show strWordsArr[currentIndex] through strWordsArr[currentIndex + 9] in
     * order, filled by updateWords; unlike most widgets here they are not private.
     */
    lateinit var tvWord1: TextView
    lateinit var tvWord2: TextView
    lateinit var tvWord3: TextView
    lateinit var tvWord4: TextView
    lateinit var tvWord5: TextView
    lateinit var tvWord6: TextView
    lateinit var tvWord7: TextView
    lateinit var tvWord8: TextView
    lateinit var tvWord9: TextView
    lateinit var tvWord10: TextView
    /**
     * Cleared when a page is drawn and when a new recording starts.
     */
    lateinit var tvYourWord: TextView
    /**
     * Shows "Level: n / total", set by updateWords.
     */
    private lateinit var tvLevel: TextView

    /**
     * One mark per row; updateWords hides all ten whenever a page is drawn.
     */
    lateinit var ivTrueFalse1: ImageView
    lateinit var ivTrueFalse2: ImageView
    lateinit var ivTrueFalse3: ImageView
    lateinit var ivTrueFalse4: ImageView
    lateinit var ivTrueFalse5: ImageView
    lateinit var ivTrueFalse6: ImageView
    lateinit var ivTrueFalse7: ImageView
    lateinit var ivTrueFalse8: ImageView
    lateinit var ivTrueFalse9: ImageView
    lateinit var ivTrueFalse10: ImageView

    /**
     * Each speak icon and its word cell share one onClick branch, which reads the view's tag to
     * find the row.
     */
    private lateinit var ivSpeak1: ImageView
    private lateinit var ivSpeak2: ImageView
    private lateinit var ivSpeak3: ImageView
    private lateinit var ivSpeak4: ImageView
    private lateinit var ivSpeak5: ImageView
    private lateinit var ivSpeak6: ImageView
    private lateinit var ivSpeak7: ImageView
    private lateinit var ivSpeak8: ImageView
    private lateinit var ivSpeak9: ImageView
    private lateinit var ivSpeak10: ImageView

    private lateinit var ivMenu: ImageView
    private lateinit var ivSpeed: ImageView
    private lateinit var ivPrev: ImageView
    private lateinit var ivNext: ImageView

    /**
     * updateRecordButtons keeps exactly one of these two visible, chosen by isListening.
     */
    private lateinit var ivRcStartRecord: ImageView
    private lateinit var ivRcStopRecord: ImageView

    /**
     * Shown at progress 0 when listening starts and hidden when it stops; onCreate starts it
     * invisible.
     */
    lateinit var pbProgress: ProgressBar

    /**
     * Loaded in onCreate from one of four string arrays; only modes 3 to 6 assign it.
     */
    private lateinit var strWordsArr: Array<String>

    // === Data ===
    private var mode = DEFAULT_MODE

    /**
     * Index in strWordsArr of the first word on the page; after updateWords it lies between 1 and
     * size - 10, so pages start at 1, 11, 21 and so on, and index 0 is never shown.
     */
    private var currentIndex = 0

    /**
     * Position in the speed cycle 1..5; it starts at 0, which applySpeed matches to no branch.
     */
    private var speedIndex = 0

    /**
     * Reset to 0 each time updateWords draws a page.
     */
    @JvmField var selectedAnswer = 0

    /**
     * Rate handed to appObject.textToSpeech; stays 1.0f until a speed button press picks another
     * step.
     */
    private var speechRate = 1.0f

    // === Timer ===
    private lateinit var countDownTimer: SpeechTimer

    /**
     * True from the moment startListening starts the recognizer until stopListening runs; it
     * drives updateRecordButtons and makes both record buttons ignore presses in the wrong state.
     */
    private var isListening = false

    // === Dialogs ===
    private var adView: BannerAdView? = null
    /**
     * Built in onCreate; showExitDialog uses it, and its holder is cast to BannerView in onPause,
     * onResume and onDestroy.
     */
    lateinit var dlgClose: BannerAdManager

    /**
     * The application object cast from applicationContext; it supplies say, textToSpeech,
     * preferences and the ad settings.
     */
    lateinit var appObject: MainTTSApplication

    /**
     * Its result callback calls startListening when the permission is granted.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    /**
     * Registered with an empty result callback.
     */
    lateinit var activityResultLaunch: ActivityResultLauncher<Intent>

    // Back press opens the exit dialog
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Since the callback is registered enabled, back always shows the exit dialog instead of
        // the default back action.
        override fun handleOnBackPressed() {
            showExitDialog()
        }
    }

    /**
     * Needs RECORD_AUDIO. Without it, asks with request code 1, and onRequestPermissionsResult
     * calls back here on grant. With it, shows a toast if the recognizer is unavailable, otherwise
     * sets isListening, starts the recognizer with the helper's intent, starts the timer and
     * resets and shows the progress bar.
     */
    private fun startListening() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.RECORD_AUDIO
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            if (!speech.isAvailable) {
                Toast.makeText(
                    this,
                    "Voice recognizer is not available in your device. Click on 'How to use' button.",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Set before the recognizer starts so that updateRecordButtons below swaps to the
                // stop button.
                isListening = true
                if (speech.isAvailable) {
                    speech.recognizer!!.startListening(speech.recognizerIntent)
                }
                countDownTimer.start() // Start the timer
                pbProgress.progress = 0
                pbProgress.visibility = View.VISIBLE
                updateRecordButtons()
            }
        } else {
            // Request code 1 is the value onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.RECORD_AUDIO),
                1
            )
        }
    }

    /**
     * Does nothing unless listening; otherwise stops the recognizer, cancels the timer, hides the
     * progress bar and clears isListening before the buttons are redrawn. Called here from the
     * stop button, updateWords, onStop and onDestroy.
     */
    fun stopListening() {
        if (isListening) {
            if (speech.isAvailable) {
                speech.recognizer!!.stopListening()
            }
            countDownTimer.cancel()
            pbProgress.progress = 0
            pbProgress.visibility = View.INVISIBLE
            // Inside the isListening check this always turns it false.
            isListening = !isListening
            updateRecordButtons()
        }
    }

    /**
     * Routes every click by view id: word cells and speak icons speak one word, menu opens the
     * exit dialog, prev and next move ten words and save, speed steps the rate, and the record
     * buttons start or stop listening, returning early when already in the requested state.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_speak_1 ||
            v.id == R.id.iv_speak_2 ||
            v.id == R.id.iv_speak_3 ||
            v.id == R.id.iv_speak_4 ||
            v.id == R.id.iv_speak_5 ||
            v.id == R.id.iv_speak_6 ||
            v.id == R.id.iv_speak_7 ||
            v.id == R.id.iv_speak_8 ||
            v.id == R.id.iv_speak_9 ||
            v.id == R.id.iv_speak_10 ||
            v.id == R.id.tv_word1 ||
            v.id == R.id.tv_word2 ||
            v.id == R.id.tv_word3 ||
            v.id == R.id.tv_word4 ||
            v.id == R.id.tv_word5 ||
            v.id == R.id.tv_word6 ||
            v.id == R.id.tv_word7 ||
            v.id == R.id.tv_word8 ||
            v.id == R.id.tv_word9 ||
            v.id == R.id.tv_word10
        ) {
            // The view tag holds the 1-based row number on the current page
            val selection = v.tag.toString().toInt()
            // Example: currentIndex 11 and tag 3 give index 13, the same word updateWords put in
            // tvWord3 (currentIndex + 2).
            val word = strWordsArr[currentIndex + (selection - 1)]
            appObject.say(word)
        } else if (v.id == R.id.iv_menu) {
            showExitDialog()
        } else if (v.id == R.id.iv_prev) {
            // Going back from the first page gives 1 - 10 = -9; saveLevel stores that value and
            // updateWords then wraps it to 1 for display.
            currentIndex -= 10
            // saveLevel runs before updateWords, so the stored index is the unwrapped one; the
            // wrap is applied again whenever that page is next drawn.
            saveLevel()
            updateWords()
        } else if (v.id == R.id.iv_next) {
            currentIndex += 10
            saveLevel()
            updateWords()
        } else if (v.id == R.id.iv_speed) {
            // Cycles 1, 2, 3, 4, 5, then back to 1; from the starting value 0 the first press
            // lands on 1, the slowest rate.
            speedIndex++
            if (speedIndex > 5) {
                speedIndex = 1
            }
            applySpeed()
        } else if (v.id == R.id.iv_rc_startrecord) {
            if (isListening) {
                return
            }
            // The previous recognized text is cleared before a new attempt.
            tvYourWord.text = ""
            startListening()
        } else if (v.id == R.id.iv_rc_stoprecord) {
            if (!isListening) {
                return
            }
            stopListening()
        }
    }

    /**
     * Order matters: widgets are found and wired first, then the mode picks the word array and
     * saved index, then speech, ads, result launchers and back handling are set up, and
     * countDownTimer exists before updateWords draws the first page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_read)

        // The cast throws if the application object is of another type.
        appObject = applicationContext as MainTTSApplication

        val dm = resources.displayMetrics
        val height = dm.heightPixels
        val width = dm.widthPixels
        val density = dm.density

        // Host for the banner added below when showAdOnStart is set.
        llAds = findViewById(R.id.ll_ads)

        tvYourWord = findViewById(R.id.tv_yourword)
        tvLevel = findViewById(R.id.tv_level)
        ivMenu = findViewById(R.id.iv_menu)
        ivSpeed = findViewById(R.id.iv_speed)
        ivPrev = findViewById(R.id.iv_prev)
        ivNext = findViewById(R.id.iv_next)
        ivRcStartRecord = findViewById(R.id.iv_rc_startrecord)
        ivRcStopRecord = findViewById(R.id.iv_rc_stoprecord)

        pbProgress = findViewById(R.id.pb_progress)
        pbProgress.visibility = View.INVISIBLE

        ivMenu.setOnClickListener(this)
        ivSpeed.setOnClickListener(this)
        ivPrev.setOnClickListener(this)
        ivNext.setOnClickListener(this)

        ivRcStartRecord.setOnClickListener(this)
        ivRcStopRecord.setOnClickListener(this)

        // The number labels are looked up but kept only as locals.
        val tvNumber1: TextView = findViewById(R.id.tv_number1)
        tvWord1 = findViewById(R.id.tv_word1)
        ivTrueFalse1 = findViewById(R.id.iv_true_false_1)
        ivSpeak1 = findViewById(R.id.iv_speak_1)

        val tvNumber2: TextView = findViewById(R.id.tv_number2)
        tvWord2 = findViewById(R.id.tv_word2)
        ivTrueFalse2 = findViewById(R.id.iv_true_false_2)
        ivSpeak2 = findViewById(R.id.iv_speak_2)

        val tvNumber3: TextView = findViewById(R.id.tv_number3)
        tvWord3 = findViewById(R.id.tv_word3)
        ivTrueFalse3 = findViewById(R.id.iv_true_false_3)
        ivSpeak3 = findViewById(R.id.iv_speak_3)

        val tvNumber4: TextView = findViewById(R.id.tv_number4)
        tvWord4 = findViewById(R.id.tv_word4)
        ivTrueFalse4 = findViewById(R.id.iv_true_false_4)
        ivSpeak4 = findViewById(R.id.iv_speak_4)

        val tvNumber5: TextView = findViewById(R.id.tv_number5)
        tvWord5 = findViewById(R.id.tv_word5)
        ivTrueFalse5 = findViewById(R.id.iv_true_false_5)
        ivSpeak5 = findViewById(R.id.iv_speak_5)

        val tvNumber6: TextView = findViewById(R.id.tv_number6)
        tvWord6 = findViewById(R.id.tv_word6)
        ivTrueFalse6 = findViewById(R.id.iv_true_false_6)
        ivSpeak6 = findViewById(R.id.iv_speak_6)

        val tvNumber7: TextView = findViewById(R.id.tv_number7)
        tvWord7 = findViewById(R.id.tv_word7)
        ivTrueFalse7 = findViewById(R.id.iv_true_false_7)
        ivSpeak7 = findViewById(R.id.iv_speak_7)

        val tvNumber8: TextView = findViewById(R.id.tv_number8)
        tvWord8 = findViewById(R.id.tv_word8)
        ivTrueFalse8 = findViewById(R.id.iv_true_false_8)
        ivSpeak8 = findViewById(R.id.iv_speak_8)

        val tvNumber9: TextView = findViewById(R.id.tv_number9)
        tvWord9 = findViewById(R.id.tv_word9)
        ivTrueFalse9 = findViewById(R.id.iv_true_false_9)
        ivSpeak9 = findViewById(R.id.iv_speak_9)

        val tvNumber10: TextView = findViewById(R.id.tv_number10)
        tvWord10 = findViewById(R.id.tv_word10)
        ivTrueFalse10 = findViewById(R.id.iv_true_false_10)
        ivSpeak10 = findViewById(R.id.iv_speak_10)

        tvWord1.setOnClickListener(this)
        tvWord2.setOnClickListener(this)
        tvWord3.setOnClickListener(this)
        tvWord4.setOnClickListener(this)
        tvWord5.setOnClickListener(this)
        tvWord6.setOnClickListener(this)
        tvWord7.setOnClickListener(this)
        tvWord8.setOnClickListener(this)
        tvWord9.setOnClickListener(this)
        tvWord10.setOnClickListener(this)

        ivSpeak1.setOnClickListener(this)
        ivSpeak2.setOnClickListener(this)
        ivSpeak3.setOnClickListener(this)
        ivSpeak4.setOnClickListener(this)
        ivSpeak5.setOnClickListener(this)
        ivSpeak6.setOnClickListener(this)
        ivSpeak7.setOnClickListener(this)
        ivSpeak8.setOnClickListener(this)
        ivSpeak9.setOnClickListener(this)
        ivSpeak10.setOnClickListener(this)

        TextAutoSize.enable(tvWord1)

        TextAutoSize.enable(tvWord2)

        TextAutoSize.enable(tvWord3)

        TextAutoSize.enable(tvWord4)

        TextAutoSize.enable(tvWord5)

        TextAutoSize.enable(tvWord6)

        TextAutoSize.enable(tvWord7)

        TextAutoSize.enable(tvWord8)

        TextAutoSize.enable(tvWord9)

        TextAutoSize.enable(tvWord10)

        TextAutoSize.enable(tvYourWord)

        /**
         * Get mode and initialize
         */
        mode = getIntent().getIntExtra("MODE",
            DEFAULT_MODE
        )
        // Each mode reads its own "LVL_n" key, the same key saveLevel writes as "LVL_" + mode.
        when (mode) {
            3 -> {
                currentIndex = appObject.preferences.getInt(
                    "LVL_3",
                    DEFAULT_LEVEL
                )
                strWordsArr = getResources().getStringArray(R.array.list_easy)
            }
            4 -> {
                currentIndex = appObject.preferences.getInt(
                    "LVL_4",
                    DEFAULT_LEVEL
                )
                strWordsArr = getResources().getStringArray(R.array.list_medium)
            }
            5 -> {
                currentIndex = appObject.preferences.getInt(
                    "LVL_5",
                    DEFAULT_LEVEL
                )
                strWordsArr = getResources().getStringArray(R.array.list_hard)
            }
            6 -> {
                currentIndex = appObject.preferences.getInt(
                    "LVL_6",
                    DEFAULT_LEVEL
                )
                strWordsArr = getResources().getStringArray(R.array.list_expert)
            }
            else -> {}
        }

        // The default level 0 becomes 1, the first index updateWords allows.
        if (currentIndex == 0) {
            currentIndex += 1
        }

        // The helper reports to this activity through speechCallback, set before any listening can
        // start.
        speech = SpeechRecognizerHelper(this)
        speech.speechCallback = this

        var adsManager = appObject.adsManager

        // The ads manager may be null, in which case the call is skipped.
        adsManager?.onActivityCreated(this)

        // Receives the same showAdOnStart flag that decides below whether a banner is shown.
        dlgClose = BannerAdManager(this, this, appObject.showAdOnStart)

        // adView stays null when this is false, which is why onPause, onResume and onDestroy check
        // it.
        if (appObject.showAdOnStart) {
            adView = BannerAdView(this)
            llAds.addView(adView!!.view)
        }

        // Registration has to happen during onCreate, before the activity is started, as the
        // Activity Result API requires.
        permissionLauncher =
            registerForActivityResult<String, Boolean>(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (isGranted) {
                    startListening()
                }
            }
        activityResultLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        // With this activity as lifecycle owner, the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback)

        // speedIndex is still 0 here, so no branch matches and only the current rate 1.0f is
        // applied.
        applySpeed()
        updateRecordButtons()

        // Created before updateWords so that any stopListening path has a timer to cancel.
        countDownTimer = SpeechTimer(this)
        updateWords()
    }

    /**
     * Releases both banner views, then stops listening if active and cancels the timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (adView != null) {
            adView!!.view.destroy()
        }

        (dlgClose.holder as BannerView).destroy()

        if (isListening) {
            stopListening()
        }
        // Cancelled unconditionally because stopListening only cancels when isListening is set.
        countDownTimer.cancel()
    }

    /**
     * Pauses the optional banner and the exit-dialog banner; onResume resumes the same two.
     */
    override fun onPause() {
        super.onPause()

        if (adView != null) {
            adView!!.view.pause()
        }

        (dlgClose.holder as BannerView).pause()
    }

    /**
     * Handles request code 1 from startListening: on grant, listening starts at once; on denial, a
     * dialog offers "Yes" with OpenSettingsListener or "No" with DismissDialogListener. An empty
     * grantResults, as when the request is interrupted, is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handle permission results
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startListening()
            } else {
                val title = resources.getString(R.string.name_permissionneed)
                val message = resources.getString(R.string.name_permissionneed_q)

                AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Yes", OpenSettingsListener(this))
                    .setNegativeButton("No", DismissDialogListener())
                    .create()
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (adView != null) {
            adView!!.view.resume()
        }

        (dlgClose.holder as BannerView).resume()
    }
    /**
     * Draws the page at currentIndex: stops any listening, resets selectedAnswer and the
     * recognized text, hides all ten marks, wraps the index, then writes the level label and the
     * ten words.
     */
    private fun updateWords() {
        if (isListening) {
            stopListening()
        }
        selectedAnswer = 0
        tvYourWord.text = ""
        ivTrueFalse1.visibility = View.INVISIBLE
        ivTrueFalse2.visibility = View.INVISIBLE
        ivTrueFalse3.visibility = View.INVISIBLE
        ivTrueFalse4.visibility = View.INVISIBLE
        ivTrueFalse5.visibility = View.INVISIBLE
        ivTrueFalse6.visibility = View.INVISIBLE
        ivTrueFalse7.visibility = View.INVISIBLE
        ivTrueFalse8.visibility = View.INVISIBLE
        ivTrueFalse9.visibility = View.INVISIBLE
        ivTrueFalse10.visibility = View.INVISIBLE

        // Wrap back to the first page when the page would run past the list or before its start
        if (currentIndex + 9 >= strWordsArr.size || currentIndex <= 0) {
            // With 100 words, 81 is the last start kept (81 + 9 = 90); 91 gives 100 ≥ 100, and -9
            // fails the second test, so both become 1.
            currentIndex = 1
        }

        // Integer division: index 1 gives level 1, 11 gives 2 and 81 gives 9; the total shown is
        // size / 10, so 100 words show "/ 10".
        var level = currentIndex / 10
        level = level + 1

        tvLevel.text = "Level: " + level.toString() + " / " + (strWordsArr.size / 10).toString()

        // The ten cells read currentIndex through currentIndex + 9, all in range after the wrap
        // above.
        tvWord1.text = strWordsArr[currentIndex ]

        tvWord2.text = strWordsArr[currentIndex + 1]

        tvWord3.text = strWordsArr[currentIndex + 2]

        tvWord4.text = strWordsArr[currentIndex + 3]

        tvWord5.text = strWordsArr[currentIndex + 4]

        tvWord6.text = strWordsArr[currentIndex + 5]

        tvWord7.text = strWordsArr[currentIndex + 6]

        tvWord8.text = strWordsArr[currentIndex + 7]

        tvWord9.text = strWordsArr[currentIndex + 8]

        tvWord10.text = strWordsArr[currentIndex + 9]
    }

    /**
     * Maps speedIndex 1..5 to rates 0.1, 0.5, 1.0, 1.5 and 2.0 with the matching icon; any other
     * value keeps the previous speechRate and icon. The rate is pushed to textToSpeech every time,
     * even if unchanged.
     */
    private fun applySpeed() {
        when (speedIndex) {
            1 -> {
                speechRate = 0.1f
                ivSpeed.setImageResource(R.drawable.very_slow_selector)
            }
            2 -> {
                speechRate = 0.5f
                ivSpeed.setImageResource(R.drawable.slow_selector)
            }
            3 -> {
                speechRate = 1.0f
                ivSpeed.setImageResource(R.drawable.normal_selector)
            }
            4 -> {
                speechRate = 1.5f
                ivSpeed.setImageResource(R.drawable.fast_selector)
            }
            5 -> {
                speechRate = 2.0f
                ivSpeed.setImageResource(R.drawable.very_fast_selector)
            }
        }
        appObject.textToSpeech.setSpeechRate(speechRate)
    }

    /**
     * Stores currentIndex under "LVL_" + mode, the key onCreate reads for the same mode, so the
     * page comes back the next time that mode opens.
     */
    private fun saveLevel() {
        appObject.preferencesEditor.putInt(
            "LVL_" + mode,
            currentIndex
        )
        appObject.preferencesEditor.commit()
    }

    /**
     * Listening and its timer are stopped whenever the activity stops; the cancel runs even when
     * nothing is listening.
     */
    override fun onStop() {
        super.onStop()
        if (isListening) {
            stopListening()
        }
        countDownTimer.cancel()
    }

    /**
     * Passes the exitYes and exitNo strings and the text "EXIT" to dlgClose, which builds and
     * shows the dialog.
     */
    private fun showExitDialog() {
        val moreGames = baseContext.resources.getString(R.string.exitYes)

        val exit = baseContext.resources.getString(R.string.exitNo)

        dlgClose.showExitDialog(
            moreGames,
            exit,
            "EXIT"
        )
    }

    /**
     * The stop button is shown and enabled while listening, the start button otherwise; the hidden
     * one also gets its disabled drawable.
     */
    private fun updateRecordButtons() {
        if (isListening) {
            ivRcStartRecord.setImageResource(R.drawable.ic_record_start_disable)
            ivRcStartRecord.isEnabled = false
            ivRcStartRecord.visibility = View.GONE
            ivRcStopRecord.setImageResource(R.drawable.rc_stop_selector)
            ivRcStopRecord.isEnabled = true
            ivRcStopRecord.visibility = View.VISIBLE
        } else {
            ivRcStartRecord.setImageResource(R.drawable.rc_start_selector)
            ivRcStartRecord.isEnabled = true
            ivRcStartRecord.visibility = View.VISIBLE
            ivRcStopRecord.setImageResource(R.drawable.ic_record_stop_disable)
            ivRcStopRecord.isEnabled = false
            ivRcStopRecord.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Index read when a mode has no stored level; onCreate turns it into 1.
         */
        const val DEFAULT_LEVEL = 0

        /**
         * Mode used when the intent carries no "MODE" extra; it selects list_easy.
         */
        const val DEFAULT_MODE = 3
    }
}
