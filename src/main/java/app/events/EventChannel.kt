/*
 * A mutable LiveData whose values are SingleUseEvent objects of any type argument.
 */
package app.events

import androidx.lifecycle.MutableLiveData
import app.biometric.SingleUseEvent

class EventChannel : MutableLiveData<SingleUseEvent<*>>()
