/*
 * Drives a group bill payment: it keeps the bill selection state and takes its repositories from
 * the base view model's registry. submitTransfer first checks that the selected items are valid.
 * It then builds a transfer request from the loaded group payment, the chosen source account and
 * the active bills, and sends it through the group payments repository. Results come back through
 * the repository's confirmation LiveData, which this class exposes after mapping.
 */
package app.grouppayment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.AccountModel
import androidx.lifecycle.map
import utils.areAllValid
import api.Validatable
import app.dashboard.details.MultiRepositoryViewModel
import app.listitems.SelectableAccountItem
import com.teltevo.nativeapp.data.models.requests.GroupBillPaymentModel
import com.teltevo.nativeapp.data.models.requests.GroupPaymentTransferRequest
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.nativeapp.data.models.response.LoadGroupPaymentResponse
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentRepository
import com.teltevo.nativeapp.repositories.AccountsRepository
import com.teltevo.nativeapp.repositories.GroupPaymentsRepository
import state.BillState

class GroupPaymentViewModel(application: Application) :
    MultiRepositoryViewModel(
        application,
        BillPaymentRepository::class,
        AccountsRepository::class,
        GroupPaymentsRepository::class,
    ) {

    @JvmField
    val billState = BillState(3)

    // Repositories registered with the base view model
    @JvmField
    val groupPaymentsRepository: GroupPaymentsRepository =
        repositories[GroupPaymentsRepository::class.java] as GroupPaymentsRepository
    val accountsRepository: AccountsRepository =
        repositories[AccountsRepository::class.java] as AccountsRepository

    @JvmField
    var groupPayment: LoadGroupPaymentResponse? = null
    val confirmed by lazy { MutableLiveData(false) }
    /**
     * Created on first access; each confirmation from the repository passes through
     * GroupPaymentResponseMapper before observers see it.
     */
    val transferConfirmationLiveData by lazy {
        groupPaymentsRepository.transferConfirmationLiveData.map(
            GroupPaymentResponseMapper::apply
        )
    }
    val pendingState by lazy { MutableLiveData<Any>() }
    val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val selectedAccountLiveData by lazy { MutableLiveData<AccountModel?>() }
    val submitState by lazy { MutableLiveData<Any>() }
    val selectedItems by lazy {
        MutableLiveData(arrayListOf<Any>())
    }
    @JvmField
    var referenceId: String? = null

    fun resetState() {
        loading.value = false
    }

    fun submitTransfer(otpCode: String?, confirm: Boolean) {
        // Cleared first so that a true left over from an earlier call cannot let the request
        // through when selectedItems holds null.
        loading.value = false
        // Only items implementing Validatable are checked; items of other types do not affect the
        // gate.
        selectedItems.value?.filterIsInstance<Validatable>()?.let {
            loading.value = it.areAllValid()
        }
        // The request runs (loading) only when every selected item is valid.
        if (loading.value != true)
            return
        // The selected account item must be a SelectableAccountItem or this cast throws; a null
        // selected account becomes an empty id below.
        val selectedFrom = (billState.selectedAccountItem as SelectableAccountItem<*>).selectedAccount
        billState.billsWidget.let {
            val transferRequest = GroupPaymentTransferRequest(
                groupPayment?.id.orEmpty(),
                selectedFrom?.id.orEmpty(),
                it.bills.filter { it.isActive == true }.mapTo(ArrayList()) {
                    GroupBillPaymentModel(
                        it.templateId,
                        Amount(it.amount?.value, it.amount?.currencyCode)
                    )
                },
                confirm,
                otp = otpCode,
                referenceOtp = groupPaymentsRepository.transferOtpSettings?.referenceOtp
            )
            groupPaymentsRepository.groupPaymentTransfer(transferRequest)
        }
    }
}
