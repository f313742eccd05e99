package app.coroutines

/**
 * A set of elements, each under its own key. plus replaces elements that share a key, so a key
 * is held at most once.
 */
interface CoroutineContext {
    operator fun get(key: Key): Element?

    fun fold(initial: Any?, operation: (Any?, Element) -> Any?): Any?

    fun minusKey(key: Key): CoroutineContext

    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this) { acc, element ->
            val removed = (acc as CoroutineContext).minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else CombinedContext(element, removed)
        } as CoroutineContext

    interface Key

    /** A context of one element, which is its own key's entry. */
    interface Element : CoroutineContext {
        val key: Key

        override fun get(key: Key): Element? = if (this.key == key) this else null

        override fun fold(initial: Any?, operation: (Any?, Element) -> Any?): Any? = operation(initial, this)

        override fun minusKey(key: Key): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this
    }
}
