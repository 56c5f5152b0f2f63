/*
 * Switches thread-local state for the ThreadContextElements found in a coroutine context, then
 * switches it back. updateThreadContext returns a marker when there are none. With one element it
 * returns that element's own old value, and with several it returns a ThreadState of elements and
 * old values. The same value must be passed to restoreThreadContext, which undoes the matching
 * case.
 */
package threadcontext

import coroutine.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import symbols.Symbol

/**
 * Marker for a context with no thread elements, compared by identity.
 */
@JvmField
val noThreadElements = Symbol("NO_THREAD_ELEMENTS", 1)

@JvmField
val countAccumulator = ThreadCountAccumulator

@JvmField
val threadElementFinder = ThreadElementFinder

@JvmField
val threadNameCollector = ThreadNameCollector

fun restoreThreadContext(coroutineContext: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) {
        return
    }
    if (oldState is ThreadState) {
        // Restore the elements in reverse order of their update
        var index = oldState.elements.size - 1
        // An empty ThreadState has nothing to restore. For elements [a, b], b is restored first,
        // then a.
        if (index >= 0) {
            while (true) {
                val next = index - 1
                val element = oldState.elements[index]!!
                element.restoreThreadContext(oldState.values[index])
                if (next < 0) {
                    return
                }
                index = next
            }
        }
    } else {
        // With exactly one element the state is that element's raw old value, so the element is
        // found again by folding.
        @Suppress("UNCHECKED_CAST")
        val threadContextElement = coroutineContext.fold(null, threadElementFinder) as ThreadContextElement<Any?>
        threadContextElement.restoreThreadContext(oldState)
    }
}

fun updateThreadContext(coroutineContext: CoroutineContext, stateOrCount: Any?): Any? {
    var countOrElement = stateOrCount
    // Without a count, folding gives 0, the element itself when there is exactly one, or a count
    // of at least 2.
    if (countOrElement == null) {
        countOrElement = coroutineContext.fold(0, countAccumulator)!!
    }
    return if (countOrElement === 0) {
        noThreadElements
    } else if (countOrElement is Int) {
        // A ThreadState sized to the count is filled by ThreadNameCollector, one slot per element.
        coroutineContext.fold(ThreadState(coroutineContext, countOrElement), threadNameCollector)
    } else {
        (countOrElement as ThreadContextElement<*>).updateThreadContext(coroutineContext)
    }
}
