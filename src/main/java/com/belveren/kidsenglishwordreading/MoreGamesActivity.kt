/*
 * Lists other apps in a grid: onCreate notes whether the device is online, reads the list URL from
 * preferences and starts a CoroutineOwner load on the screen's MainScope, which onDestroy cancels.
 * The adapter draws from items; offline entries decode an image from assets, online entries fetch
 * theirs on a plain thread and cache it by URL.
 */
package com.belveren.kidsenglishwordreading

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.monetization.CoroutineOwner
import app.monetization.MoreAppItem
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class MoreGamesActivity : AppCompatActivity() {
   lateinit var gvMoreAppsGV: GridView
   lateinit var adapterMoreAppsGVAdapter: BaseAdapter
   val items: MutableList<MoreAppItem> = ArrayList()
   var offline = false
   lateinit var emptyText: String
   private val scope = MainScope()
   // Online images by URL; null while loading or after a failed load.
   private val images = HashMap<String, Bitmap?>()

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_more_games)
      val app = application as MainTTSApplication
      offline = !app.isOnline()
      emptyText = getString(R.string.moreapps_empty)
      gvMoreAppsGV = findViewById(R.id.gv_more_apps)
      gvMoreAppsGV.emptyView = findViewById(R.id.tv_more_apps_empty)
      adapterMoreAppsGVAdapter = MoreAppsAdapter()
      gvMoreAppsGV.adapter = adapterMoreAppsGVAdapter
      // position indexes items directly, so items must match what the adapter showed.
      gvMoreAppsGV.setOnItemClickListener { _, _, position, _ ->
         startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(items[position].playStore)))
      }
      // Falls back to the moreapps_url resource when the preference is unset.
      val url = app.getPreferences().getString("moreapps_url", getString(R.string.moreapps_url))!!
      CoroutineOwner(this, url).execute(scope)
   }

   override fun onDestroy() {
      scope.cancel()
      super.onDestroy()
   }

   inner class MoreAppsAdapter : BaseAdapter() {
      override fun getCount() = items.size
      override fun getItem(position: Int) = items[position]
      override fun getItemId(position: Int) = position.toLong()

      override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
         val view = convertView ?: layoutInflater.inflate(R.layout.item_more_app, parent, false)
         val item = items[position]
         view.findViewById<TextView>(R.id.tv_more_app_title).text = item.title
         val image = view.findViewById<ImageView>(R.id.iv_more_app_image)
         if (item.offline) {
            image.setImageBitmap(assets.open(item.img).use { BitmapFactory.decodeStream(it) })
         } else {
            // Set even when the map holds null, so a recycled view drops the image of its previous
            // item.
            image.setImageBitmap(images[item.img])
            if (!images.containsKey(item.img)) {
               // The null entry marks the URL as taken, so later getView calls for it start no
               // second download; a failed download stays null and is not retried.
               images[item.img] = null
               thread {
                  val bitmap = try { URL(item.img).openStream().use { BitmapFactory.decodeStream(it) } } catch (e: Exception) { null }
                  // The map is written only on the UI thread; notifyDataSetChanged redraws the
                  // grid so the new bitmap appears.
                  runOnUiThread { images[item.img] = bitmap; notifyDataSetChanged() }
               }
            }
         }
         return view
      }
   }
}
