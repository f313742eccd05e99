/*
 * Handles the rate dialog's button. With no stars chosen it shows a toast and leaves the dialog
 * open; otherwise it closes the dialog and stores OPENCOUNT as 99999.
 */
package app.monetization

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.belveren.kidsenglishwordreading.MainTTSApplication
import kotlin.jvm.internal.Ref

class RateDialogClickListener(
     val iRate: Ref.IntRef,
     val dlgComplete: Dialog,
     val ctx: Context
) : View.OnClickListener {
    override fun onClick(v: View) {
        // iRate is a shared box that is read at click time. For example, 2 stars closes the dialog
        // without opening the store, while 3 or more also opens the Play Store page.
        if (iRate.element > 0) {
            dlgComplete.dismiss()
            val app = ctx.applicationContext as MainTTSApplication
            app.getPreferencesEditor().putInt("OPENCOUNT", 99999).apply()
            if (iRate.element >= 3) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + ctx.packageName)
                ctx.startActivity(intent)
            }
        } else {
            Toast.makeText(ctx, "Please select stars to rate!", Toast.LENGTH_SHORT).show()
        }
    }
}
