/*
 * Supplies a new, empty MutableLiveData for callback time slots, used lazily by
 * QuaroFenRepository.
 */
package com.teltevo.nativeapp.repositories

import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.ReferenceModel

object TimeSlotsLiveDataFactory : () -> MutableLiveData<List<ReferenceModel>> {
    override fun invoke(): MutableLiveData<List<ReferenceModel>> {
        return MutableLiveData()
    }
}
