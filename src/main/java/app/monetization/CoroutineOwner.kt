/*
 * Holds the state of one More Games load: execute moves stage from 1 to 2 and launches a
 * BlockingTaskRunner with the IO dispatcher inside the caller's scope, so that scope owns the
 * work.
 */
package app.monetization

import com.belveren.kidsenglishwordreading.MoreGamesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoroutineOwner(val activity: MoreGamesActivity, val url: String) {
    var deferred: Deferred<String?>? = null
    var stage = 1
    @JvmField
    var job: Job? = null

    fun execute(scope: CoroutineScope) {
        stage = 2
        scope.launch { BlockingTaskRunner(this@CoroutineOwner, Dispatchers.IO, arrayOf()).run(this) }
    }
}
