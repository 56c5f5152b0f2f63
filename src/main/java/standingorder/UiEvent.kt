/*
 * Wraps one value. Consumption only goes one way: requestDismiss sets isConsumed, and nothing
 * clears it.
 */
package standingorder

/**
 * A value for the screen to act on once: after requestDismiss, data reads null, so an observer
 * that is attached again does not repeat the action.
 */
class UiEvent<out T>(private val content: T) {
    var isConsumed = false
        private set

    val data: T?
        get() = if (isConsumed) null else content

    fun requestDismiss() {
        isConsumed = true
    }
}
