/*
 * Closes the dialog on click and resets the stored OPENCOUNT counter to 0 through the
 * application's preferences editor.
 */
package app.monetization

import android.app.Dialog
import android.content.Context
import android.view.View
import com.belveren.kidsenglishwordreading.MainTTSApplication

class DismissClickListener(
    val dlgComplete: Dialog,
    val ctx: Context
) : View.OnClickListener {
    override fun onClick(v: View) {
        dlgComplete.dismiss()
        val app = ctx.applicationContext as MainTTSApplication
        app.getPreferencesEditor().putInt("OPENCOUNT", 0).apply()
    }
}
