/*
 * Represents a coroutine context as a left-nested chain, where each node holds one element and the
 * context to its left, and the chain ends in a non-combined context. get searches from this node's
 * element leftward, fold visits the left side before this element, and minusKey rebuilds only the
 * nodes it must. equals compares node counts and then looks up every element by key, so chains
 * holding the same elements in a different order compare equal.
 */
package app.coroutines

import java.io.Serializable

internal class CombinedContext(
    element: CoroutineContext.Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {
    @JvmField
    val element: CoroutineContext.Element = element

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is CombinedContext) return false
            // Counts start at 2 because a single node already holds its element plus a
            // non-combined left; each nested node adds one more.
            var size = 2
            var otherSize = 2
            var otherNode: CombinedContext = other
            while (true) {
                val next: CoroutineContext = otherNode.left
                if (next !is CombinedContext) {
                    break
                }
                otherNode = next
                otherSize += 1
            }
            var node: CombinedContext = this
            while (true) {
                val next: CoroutineContext = node.left
                if (next !is CombinedContext) {
                    break
                }
                node = next
                size += 1
            }
            if (otherSize != size) {
                return false
            }
            // Every element of this context must be present in the other one
            node = this
            while (true) {
                val current: CoroutineContext.Element = node.element
                // Lookup is by key, so element order does not affect the result.
                if (other.get(current.key) != current) {
                    return false
                }
                val next: CoroutineContext = node.left
                if (next !is CombinedContext) {
                    return other.get((next as CoroutineContext.Element).key) ==
                        next
                }
                node = next
            }
        }
        return true
    }

    /**
     * This node's element is checked first; once left is not combined, the lookup is delegated to
     * it, which ends the walk.
     */
    override fun get(key: CoroutineContext.Key): CoroutineContext.Element? {
        var combined: CombinedContext = this
        while (true) {
            val found: CoroutineContext.Element? = combined.element.get(key)
            if (found != null) {
                return found
            }
            val next: CoroutineContext = combined.left
            if (next !is CombinedContext) {
                return next.get(key)
            }
            combined = next
        }
    }

    override fun fold(initial: Any?, operation: (Any?, CoroutineContext.Element) -> Any?): Any? {
        // The left side is folded first, so operation reaches this node's element last.
        return operation.invoke(left.fold(initial, operation), element)
    }

    override fun hashCode(): Int {
        // Addition ignores order, which keeps hashCode consistent with the order-insensitive
        // equals.
        return left.hashCode() + element.hashCode()
    }

    override fun minusKey(key: CoroutineContext.Key): CoroutineContext {
        // A match drops this node and returns left. Otherwise removal recurses to the left: an
        // unchanged left returns this without allocating, and an empty left collapses the node to
        // its bare element.
        val found: CoroutineContext.Element? = this.element.get(key)
        return if (found != null) {
            this.left
        } else {
            val newLeft: CoroutineContext = this.left.minusKey(key)
            if (newLeft === this.left) this
            else {
                if (newLeft === EmptyCoroutineContext) this.element else CombinedContext(this.element, newLeft)
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    override fun toString(): String {
        // For elements A and then B, this prints [A, B]; the separator is added only once the
        // accumulated text is non-empty.
        return "[${this.fold("") { acc, element ->
            (acc as String) + (if (acc.isEmpty()) "" else ", ") + element
        } as String}]"
    }
}
