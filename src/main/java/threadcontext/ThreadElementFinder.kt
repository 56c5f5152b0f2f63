/*
 * Fold step that keeps the first ThreadContextElement met in a context and ignores all later ones.
 * It yields null when the context has none.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
object ThreadElementFinder : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {

    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        if (found != null) {
            return found
        }
        return element as? ThreadContextElement<*>
    }
}
