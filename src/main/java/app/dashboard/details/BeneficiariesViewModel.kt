/*
 * Gives a beneficiary screen the repository's beneficiary list, a switchMap over it, and holders
 * for search text and selection. loadBeneficiaries and intraBankBenValidation each resolve an API
 * transaction code from the transfer type and call BeneficiariesRepository. Validation results go
 * to BeneficiaryValidationHandler together with the beneficiary being checked. Construction resets
 * the repository's list to null.
 */
package app.dashboard.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.BeneficiaryModel
import com.teltevo.nativeapp.repositories.BeneficiariesRepository
import com.teltevo.nativeapp.data.models.requests.SavedBeneficiaryModel
import app.model.BeneficiaryData
import androidx.lifecycle.switchMap
import transfers.ui.TransformFunction

class BeneficiariesViewModel(application: Application) : MultiRepositoryViewModel(application, BeneficiariesRepository::class) {

    @JvmField
    var lastTransferType: String? = null

    val beneficiariesSearchLiveData: MutableLiveData<String> by lazy(BeneficiariesSearchLiveDataFactory)
    val beneficiariesSelection: MutableLiveData<Any?> by lazy(BeneficiariesLiveDataFactory)
    /**
     * Declared before the init block, so the switchMap already exists when the list is set to
     * null.
     */
    val beneficiariesMediator = getBeneficiariesLiveData().switchMap(TransformFunction<LiveData<List<BeneficiaryModel>>>(this, 2))

    init {
        // setValue must run on the main thread, so this view model has to be built there.
        getBeneficiariesLiveData().setValue(null)
    }

    fun loadBeneficiaries(transferType: TransferType, fromAccountId: String) {

        val transactionType: TransactionType? = TransactionType.Companion.byTransferType(transferType)
        // Uses "FUNC009" when the transfer type has no TransactionType, or when that type has no
        // API code.
        val apiTransactionType: String = when (transactionType) {
            null -> {
                "FUNC009"
            }
            else -> {
                    transactionType.apiTransactionType ?: "FUNC009"
            }
        }

        val repository =  getRepository<BeneficiariesRepository>() as BeneficiariesRepository
        // The call's result is not read here.
        repository.getBeneficiaries(apiTransactionType, fromAccountId)
    }

    // A saved beneficiary is picked only once the bank confirms its account.
    fun intraBankBenValidation(transferType: TransferType, beneficiary: SavedBeneficiaryModel, accountNumber: String) {
        // Same fallback as loadBeneficiaries, written as a safe-call chain.
        val code = TransactionType.byTransferType(transferType)?.apiTransactionType ?: "FUNC009"
        getRepository<BeneficiariesRepository>().validateBeneficiary(code, accountNumber, {
            // A new handler is built for each response and carries this view model and the
            // beneficiary being validated.
            BeneficiaryValidationHandler(this, beneficiary).invoke(it)
        })
    }

    /**
     * Looks up the repository on every call instead of caching it.
     */
    fun getBeneficiariesLiveData() : MutableLiveData<List<BeneficiaryModel>> {
        val repository =  getRepository<BeneficiariesRepository>() as BeneficiariesRepository
        return repository.beneficiariesLiveData
    }


    private object BeneficiariesSearchLiveDataFactory : () -> MutableLiveData<String> {
        /**
         * Search text starts empty rather than null.
         */
        override fun invoke() = MutableLiveData<String>("")
    }

    private object BeneficiariesLiveDataFactory : () -> MutableLiveData<Any?> {
        override fun invoke() = MutableLiveData<Any?>()
    }

}
