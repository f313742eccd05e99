/*
 * Runs with the caller's CoroutineScope and starts the load as an async child of that scope, so
 * the Deferred stored on owner is cancelled along with the scope.
 */
package app.monetization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CoroutineBlock(
    private val owner: CoroutineOwner,
    private val args: Array<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // Starts the background load; the updater awaits it through owner.deferred.
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        owner.deferred = scope.async { MoreAppsLoader(owner, args as Array<out Void>).load() }
    }
}
