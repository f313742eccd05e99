/*
 * The identity for plus: adding it to a context returns that context unchanged, and plus on it
 * returns its argument as is, since there is nothing to merge.
 */
package app.coroutines

/** The context with no elements. */
object EmptyCoroutineContext : CoroutineContext {
    override fun get(key: CoroutineContext.Key): CoroutineContext.Element? = null

    override fun fold(initial: Any?, operation: (Any?, CoroutineContext.Element) -> Any?): Any? = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: CoroutineContext.Key): CoroutineContext = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
