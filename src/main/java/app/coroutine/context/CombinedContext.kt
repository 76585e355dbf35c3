/*
 * Keeps a coroutine context as a left-leaning chain where each node holds one element and the
 * context to its left. Lookup, size and containment walk that chain leftwards in loops, while fold
 * recurses so the leftmost element is visited first. Equality compares element counts and then
 * looks up each element of one chain in the other, so element order does not matter.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 왼쪽 컨텍스트에 요소 하나를 결합한 컨텍스트
 * */
internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val leftContext: CoroutineContext,
) : CoroutineContext, Serializable {

    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // This node's element is checked before anything to its left, so the rightmost element
            // with a matching key is the one returned.
            cur.element[key]?.let { return it }
            val next = cur.leftContext
            if (next is CombinedContext) {
                cur = next
            } else {
                // The last left is not a chain node, so the lookup is handed to that context
                // directly.
                return next[key]
            }
        }
    }

    /**
     * Accumulates entire context using given [operation].
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(leftContext.fold(initial, operation), element)

    /**
     * Returns a context containing elements from this context without an element
     * with the specified [key].
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A matching key here means dropping this node's element leaves exactly the left chain.
        element[key]?.let {
            return leftContext
        }
        val newLeft = leftContext.minusKey(key)
        return when {
            // An unchanged left means the key was absent, so this node is reused instead of
            // building a new one.
            newLeft === leftContext -> this
            // If removal emptied the left side, the lone element is returned bare rather than as a
            // one-element chain.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // The count starts at 2 because each node holds its own element plus a non-chain left. For
        // example, with C on the outer node and a left of [B, A], moving left gives 3, and A stops
        // the loop, returning 3.
        var size = 2
        while (true) {
            cur = cur.leftContext as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(elementA: CoroutineContext.Element): Boolean =
        get(elementA.key) == elementA

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            // Each element of the given chain is looked up by key in this chain, and must equal
            // the element found there.
            if (!contains(cur.element)) return false
            val next = cur.leftContext
            if (next is CombinedContext) {
                cur = next
            } else {
                // This relies on the innermost left being an element, not EmptyCoroutineContext.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Equal counts plus one-way containment is used as the equality test.
        return other.size() == size() && other.containsAll(this)
    }

    /**
     * Recursing through the left chain adds up every element's hash, so the result does not depend
     * on element order.
     */
    override fun hashCode() = leftContext.hashCode() + element.hashCode()

    override fun toString() =
        "[" +
                fold(
                    "",
                    ElementStringStep()
                ) + "]"

    private class ElementStringStep :
        Function2<String, CoroutineContext.Element, String> {
        /**
         * Folding starts from the leftmost element, so a chain of A then B prints as "[A, B]",
         * with no leading separator.
         */
        override fun invoke(
            accumulate: String,
            elementA: CoroutineContext.Element
        ) = if (accumulate.isEmpty()) elementA.toString() else "$accumulate, $elementA"
    }

}
