/*
 * Supplies a new MutableLiveData whose value is explicitly set to null, usable as a lazy
 * initializer.
 */
package app.callback

import androidx.lifecycle.MutableLiveData

internal object NullableLiveDataFactory : () -> MutableLiveData<Any?> {
    override fun invoke() = MutableLiveData<Any?>(null)
}
