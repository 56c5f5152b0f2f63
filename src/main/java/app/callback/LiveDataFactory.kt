/*
 * Supplies a new MutableLiveData with no initial value, usable as a lazy initializer.
 */
package app.callback

import androidx.lifecycle.MutableLiveData

internal object LiveDataFactory : () -> MutableLiveData<Any> {
    override fun invoke() = MutableLiveData<Any>()
}
