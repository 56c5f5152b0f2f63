/*
 * Creates the BIC search LiveData already holding an empty list, so observers receive an initial
 * value.
 */
package com.teltevo.nativeapp.repositories

import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.BicModel

object BicSearchLiveDataFactory : () -> MutableLiveData<List<BicModel>> {
    override fun invoke(): MutableLiveData<List<BicModel>> {
        return MutableLiveData(emptyList())
    }
}
