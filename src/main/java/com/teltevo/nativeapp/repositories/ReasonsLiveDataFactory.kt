/*
 * Supplies a new, empty MutableLiveData for callback reasons, used lazily by QuaroFenRepository.
 */
package com.teltevo.nativeapp.repositories

import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.ReferenceModel

object ReasonsLiveDataFactory : () -> MutableLiveData<List<ReferenceModel>> {
    override fun invoke(): MutableLiveData<List<ReferenceModel>> {
        return MutableLiveData()
    }
}
