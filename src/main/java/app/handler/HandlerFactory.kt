/*
 * Builds Handlers that post asynchronous messages, which sync barriers do not hold back, and picks
 * the route by API level. A handler for the main looper is built once, when the object is first
 * used.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    /**
     * runCatching turns any reflection failure into a null field instead of failing object
     * initialisation.
     */
    private val mainHandler: HandlerWrapper? = runCatching {
        HandlerWrapper(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    /** Creates an asynchronous handler for the looper, through reflection where the API is hidden. */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                method.invoke(null, looper) as Handler
            }
            else -> {
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                } catch (e: NoSuchMethodException) {
                    // Without that constructor, the fallback is an ordinary synchronous handler.
                    return Handler(looper)
                }
                constructor.newInstance(looper, null, true)
            }
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
