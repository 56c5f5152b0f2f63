/*
 * Supplies a new, empty MutableLiveData for beneficiary lists; BeneficiariesRepository passes this
 * object to Kotlin's lazy() as its initializer.
 */
package com.teltevo.nativeapp.repositories

import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.BeneficiaryModel

object BeneficiariesLiveDataFactory : () -> MutableLiveData<List<BeneficiaryModel>> {
    override operator fun invoke(): MutableLiveData<List<BeneficiaryModel>> {
        return MutableLiveData()
    }
}
