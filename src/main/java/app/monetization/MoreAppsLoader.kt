/*
 * Returns the more-apps JSON text. When the activity is offline it reads the bundled
 * offline_moreapps.json asset, and otherwise it fetches the text from the loader's url over HTTP.
 */
package app.monetization

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class MoreAppsLoader(
    private val loader: CoroutineOwner,
    private val params: Array<out Void>
) {

    fun load(): String {
        val activity = loader.activity

        if (activity.offline) {
            try {
                val input = activity.assets.open("offline_moreapps.json")
                // The buffer is sized by available() and filled with one read call.
                val size = input.available()

                val buffer = ByteArray(size)

                input.read(buffer)
                input.close()

                return String(buffer, charset("UTF-8"))
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            try {
                val url = URL(loader.url)

                val client = url.openConnection() as HttpURLConnection
                try {
                    val br = BufferedReader(InputStreamReader(client.inputStream))
                    br.use {
                        var line: String?
                        val sb = StringBuilder()

                        // readLine drops line breaks, so the lines are joined with no separator
                        // before trimming.
                        while (br.readLine().also { line = it } != null) {
                            sb.append(line)
                        }
                        return sb.toString().trim()
                    }
                } finally {
                    // Runs even when the return inside use leaves the block, so the connection is
                    // released in every case.
                    client.disconnect()
                }
            } catch (e: Exception) {
            }
        }
        // Reached only when either branch throws, and the caller then gets emptyText.
        return activity.emptyText
    }
}
