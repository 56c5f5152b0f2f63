/*
 * Supplies a new, empty MutableLiveData for BIC country lists, passed to lazy() in BicRepository.
 */
package com.teltevo.nativeapp.repositories

import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.BicCountryModel

object BicCountriesLiveDataFactory : () -> MutableLiveData<List<BicCountryModel>> {
    override fun invoke(): MutableLiveData<List<BicCountryModel>> {
        return MutableLiveData()
    }
}
