/*
 * Wraps a value together with a flag that records whether it has been handled.
 */
package app.core

/**
 * A value delivered through live data that is to be acted on once: consume() is true only on its
 * first call, so an observer re-attached after a configuration change does not act on it again.
 */
class OneTimeEvent<T>(val content: T) {

    private var consumed = false

    /**
     * The first call returns true and every later call returns false. content stays readable
     * whatever consume returns.
     */
    fun consume(): Boolean {
        if (consumed) return false
        consumed = true
        return true
    }
}
