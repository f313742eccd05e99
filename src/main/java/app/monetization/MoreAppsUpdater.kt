/*
 * Turns the loader's awaited text into MoreAppItem entries on the activity and refreshes its grid,
 * then sets the loader's stage to 3.
 */
package app.monetization

import org.json.JSONArray
import org.json.JSONException

class MoreAppsUpdater(private val ownerLoader: CoroutineOwner) {

    suspend fun update() {
        // deferred must be set before update runs, because !! throws otherwise.
        val response = ownerLoader.deferred!!.await()
        val activity = ownerLoader.activity
        // A null or empty response skips both parsing and the refresh, but stage is still set.
        if (response!=null && response.length > 0) {
            try {
                val arr = JSONArray(response)
                for (i in 0 until arr.length()) {
                    val item = MoreAppItem()

                    val obj = arr.getJSONObject(i)

                    val imgPath = obj.getString("img")
                    // Escaped slashes lose their backslash, for example a\/b.png becomes a/b.png.
                    item.img = imgPath.replace("\\", "")
                    item.title = obj.getString("title")
                    item.playStore = obj.getString("playstore")
                    item.offline = activity.offline
                    activity.items.add(item)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }


            val adapter = activity.adapterMoreAppsGVAdapter
            adapter.notifyDataSetChanged()
            val gridView = activity.gvMoreAppsGV
            gridView.invalidateViews()
        }
        ownerLoader.stage = 3
    }
}
