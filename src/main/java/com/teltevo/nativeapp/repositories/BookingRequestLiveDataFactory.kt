/*
 * Creates an empty LiveData of single-use Boolean events, used lazily by QuaroFenRepository for
 * booking requests.
 */
package com.teltevo.nativeapp.repositories

import androidx.lifecycle.MutableLiveData
import app.biometric.SingleUseEvent

object BookingRequestLiveDataFactory :
    () -> MutableLiveData<SingleUseEvent<Boolean>> {

    override fun invoke() =
        MutableLiveData<SingleUseEvent<Boolean>>()
}
