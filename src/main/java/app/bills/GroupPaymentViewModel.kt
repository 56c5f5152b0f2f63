package app.bills

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import api.ItemType
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import app.listitems.GroupBillsItem
import app.payment.GroupForm
import com.teltevo.nativeapp.data.models.requests.BillCompanyWithFields
import com.teltevo.nativeapp.data.models.response.GroupPaymentTemplateResponse
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentRepository
import com.teltevo.nativeapp.repositories.GroupPaymentsRepository

class GroupPaymentViewModel(application: Application) : MultiRepositoryViewModel(
    application,
    BillPaymentRepository::class,
    GroupPaymentsRepository::class
) {

    private val groupPaymentsRepository: GroupPaymentsRepository

    @JvmField val billsStore = GroupForm()
    val billsLiveData by lazy { MutableLiveData(billsStore.buildFields()) }
    val loadingLiveData7 by lazy { MutableLiveData<Boolean>() }
    private val canSubmit by lazy { MutableLiveData(false) }


    private val pendingItems by lazy { MutableLiveData<ArrayList<ItemType>>() }
    private val canAddBills by lazy { MutableLiveData(true) }
    private val hasSelectedBills by lazy { MutableLiveData<Boolean>() }
    val isSubmitting by lazy { MutableLiveData(false) }
    private val billsMappedLiveData by lazy { billsLiveData.map { it.filterIsInstance<GroupBillsItem>() } }

    private var groupTemplate: GroupPaymentTemplateResponse? = null

    private var pendingRequests = 0
    var selectedBillNames = ArrayList<String>()

    init {
        val repository: BillPaymentRepository = getRepository()
        groupPaymentsRepository = getRepository()
    }



    /**
     * Adds a bill and counts it as pending; once five bills are pending, adding is switched off
     * until one reports it was paid.
     */
    fun addBill(bill: GroupBillsItem) {
        // The paid callback removes the bill, frees one pending slot and always re-enables adding.
        bill.onPaid = {
            billsStore.bills.remove(bill)
            billsLiveData.postValue(billsStore.buildFields())
            if (groupTemplate != null) {
                // The group id is recorded only when a group template has been loaded.
                selectedBillNames.add(bill.groupId)
            }
            pendingRequests--
            canAddBills.postValue(true)
        }
        billsStore.bills.add(bill)
        billsLiveData.postValue(billsStore.buildFields())
        pendingRequests++

        if (pendingRequests == 5) {
            canAddBills.postValue(false)
        }
    }

    /**
     * Collects only bills whose flag is true; a null flag counts as not selected. Returns an empty
     * list when none qualify.
     */
    fun getSelectedBillCompanies(): ArrayList<BillCompanyWithFields> {
        val list = ArrayList<BillCompanyWithFields>()
        for (bill in billsStore.bills) {
            if (bill.flag == true) {
                list.add(BillCompanyWithFields(bill.companyId, bill.fields))
            }
        }
        return list
    }
}
