/*
 * Runs the more-apps load and then the list update in that order, both on the main dispatcher, and
 * suspends the caller until both finish.
 */
package app.monetization

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BlockingTaskRunner(
    private val loader: CoroutineOwner,
    private val dispatcher: CoroutineDispatcher,
    private val params: Array<out Void>
) {
    suspend fun run(scope: CoroutineScope) {
        // AdLoadCoroutine launches the loader as a child, so the join below waits for deferred.
        val adLoadCoroutine = scope.async (Dispatchers.Main){
            AdLoadCoroutine(loader, dispatcher, params, null).invoke(this, null)
        }
        adLoadCoroutine.join()
        // MoreAppsUpdater changes the activity's adapter and grid view, so it must run on the main
        // thread.
        withContext(Dispatchers.Main) {
            MoreAppsUpdater(loader).update()
        }
    }
}
