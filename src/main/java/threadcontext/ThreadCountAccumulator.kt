package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
// Counts the thread context elements; a single element is passed on as itself.
object ThreadCountAccumulator : (Any?, CoroutineContext.Element) -> Any? {

    override fun invoke(count: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>) {
            return count
        }
        // The fold starts at 0, and a second element finds the first element here, which counts as
        // 1. So zero, one or two elements give 0, the element, or 2.
        val intCount = count as? Int ?: 1
        return if (intCount == 0) element else intCount + 1
    }
}
