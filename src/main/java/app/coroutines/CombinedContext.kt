package app.coroutines

import java.io.Serializable

/**
 * element is the newest entry and left holds all earlier ones.
 */
internal class CombinedContext(
    element: CoroutineContext.Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {
    @JvmField
    val element: CoroutineContext.Element = element

    /**
     * Equality ignores order: the two chains must have the same length, and every element here
     * must be found in the other by key. Counting starts at 2 because the shortest chain is one
     * element plus a plain left.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is CombinedContext) return false
            val otherContext = other
            var size = 2
            var otherSize = 2
            var e: CombinedContext = otherContext
            while (true) {
                val elementInstancePropIndexAndName: CoroutineContext = e.left
                if (elementInstancePropIndexAndName !is CombinedContext) {
                    break
                }
                e = elementInstancePropIndexAndName
                otherSize += 1
            }
            var elementConfig: CombinedContext = this
            while (true) {
                val elementInstancePropIndexAndNamee3: CoroutineContext = elementConfig.left
                if (elementInstancePropIndexAndNamee3 !is CombinedContext) {
                    break
                }
                elementConfig = elementInstancePropIndexAndNamee3
                size += 1
            }
            if (otherSize != size) {
                return false
            }
            // Every element of this context must be present in the other one
            elementConfig = this
            while (true) {
                val elementInstancePropIndexAndName3: CoroutineContext.Element = elementConfig.element
                if (otherContext.get(elementInstancePropIndexAndName3.key) != elementInstancePropIndexAndName3) {
                    return false
                }
                val elementInstancePropIndexAndName4: CoroutineContext = elementConfig.left
                if (elementInstancePropIndexAndName4 !is CombinedContext) {
                    // The end of the chain is expected to be a single Element, or this cast
                    // throws.
                    return otherContext.get((elementInstancePropIndexAndName4 as CoroutineContext.Element).key) ==
                        elementInstancePropIndexAndName4
                }
                elementConfig = elementInstancePropIndexAndName4
            }
        }
        return true
    }

    /**
     * The search runs newest first, so a newer element hides an older one with the same key.
     */
    override fun get(key: CoroutineContext.Key): CoroutineContext.Element? {
        var combined: CombinedContext = this
        while (true) {
            val elementInstancePropIndexAndName: CoroutineContext.Element? = combined.element.get(key)
            if (elementInstancePropIndexAndName != null) {
                return elementInstancePropIndexAndName
            }
            val elementInstancePropIndexAndName2: CoroutineContext = combined.left
            if (elementInstancePropIndexAndName2 !is CombinedContext) {
                return elementInstancePropIndexAndName2.get(key)
            }
            combined = elementInstancePropIndexAndName2
        }
    }

    override fun fold(initial: Any?, operation: (Any?, CoroutineContext.Element) -> Any?): Any? {
        // Left is folded first, so elements arrive oldest to newest and toString prints them as
        // "[A, B]".
        return operation.invoke(left.fold(initial, operation), element)
    }

    override fun hashCode(): Int {
        // A sum is order-independent, which matches equals.
        return left.hashCode() + element.hashCode()
    }

    /**
     * Returns this when the key is absent, keeping identity. A bare element is returned when
     * nothing else remains.
     */
    override fun minusKey(key: CoroutineContext.Key): CoroutineContext {
        val g: CoroutineContext.Element? = this.element.get(key)
        return if (g != null) {
            this.left
        } else {
            val i: CoroutineContext = this.left.minusKey(key)
            if (i === this.left) this
            else {
                if (i === EmptyCoroutineContext) this.element else CombinedContext(this.element, i)
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    override fun toString(): String {
        return "[${this.fold("") { acc, element ->
            (acc as String) + (if (acc.isEmpty()) "" else ", ") + element
        } as String}]"
    }
}
