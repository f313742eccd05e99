package helpers

import android.os.CountDownTimer
import com.belveren.kidsenglishwordreading.MainActivity

/** Listening time: fills the progress bar as it runs and stops listening when it runs out. */
class SpeechTimer(private val activity: MainActivity) : CountDownTimer(DURATION, TICK) {
    override fun onTick(millisUntilFinished: Long) {
        activity.pbProgress.progress = ((DURATION - millisUntilFinished) * 100 / DURATION).toInt()
    }

    override fun onFinish() {
        activity.stopListening()
    }

    companion object {
        const val DURATION = 10000L
        const val TICK = 100L
    }
}
