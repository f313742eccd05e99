/*
 * Draws an activity's window into an ARGB bitmap and saves it as a PNG named after the given name,
 * in target/screens under the working directory.
 */
package com.belveren.kidsenglishwordreading

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File

/** Writes a PNG of what an activity's window shows to target/screens/. */
object Screens {
    fun write(activity: Activity, name: String) {
        val view = activity.window.decorView
        // The decor view must already be laid out, because a bitmap cannot have a width or height
        // of zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens")
        dir.mkdirs()
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
