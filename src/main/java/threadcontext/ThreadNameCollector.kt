/*
 * Fold step that calls updateThreadContext on each ThreadContextElement using the state's context.
 * It stores the returned old value and the element at the current index, then advances the index.
 * Other elements pass through unchanged.
 */
package threadcontext

import coroutine.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
object ThreadNameCollector : (ThreadState, CoroutineContext.Element) -> ThreadState {

    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val value = element.updateThreadContext(state.context)
            val index = state.index
            state.values[index] = value
            state.index = index + 1
            @Suppress("UNCHECKED_CAST")
            state.elements[index] = element as ThreadContextElement<Any?>
        }
        return state
    }
}
