/*
 * Runs block with the value as receiver, and does nothing for null.
 */
package com.teltevo.nativeapp.main.pfm.calendar

inline fun <T : Any> T?.applyIfNotNull(block: T.() -> Unit) {
    this?.block()
}
