/*
 * Holds the beneficiary form and the LiveData the form screen observes. At creation the account
 * number input is given a ResetVerificationListener for its text changes, and validateBeneficiary
 * sends that input to the repository.
 */
package app.beneficiary

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import app.payment.BeneficiaryForm
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.nativeapp.repositories.BeneficiariesRepository

class NewBeneficiaryViewModel(application: Application) :
    MultiRepositoryViewModel(application, BeneficiariesRepository::class) {

    /**
     * Resolved from the repositories this view model was built with; BeneficiariesRepository is
     * the only one passed.
     */
    val repository: BeneficiariesRepository = getRepository()

    @JvmField
    val form = BeneficiaryForm()

    @JvmField
    var currencyCode: String? = null

    val items = MutableLiveData<List<ItemType>>(form.allFields.value)

    val shouldRefresh = MutableLiveData<Boolean>()

    val bicSelected = MutableLiveData<Boolean>()

    val resultLiveData = MutableLiveData<BeneficiaryInfoModel>()

    init {
        form.accountNumberInput.onTextChanged = ResetVerificationListener(this, form.accountNumberInput)
    }

    fun validateBeneficiary(functionalityCode: String) {
        // A null input is sent as an empty string, and the reply goes to a ValidationResultHandler
        // bound to this view model.
        repository.validateBeneficiary(functionalityCode, form.accountNumberInput.text ?: "", ValidationResultHandler(this))
    }
}
