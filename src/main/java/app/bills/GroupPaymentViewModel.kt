/*
 * Keeps the state of a form that creates or edits a group of bill payments, with a GroupForm as
 * the one store of name, icon and bills. Each change to the bills rebuilds the field list from
 * that store and posts it to billsLiveData. loadGroup fills the store from a saved template
 * through addBill. submit only posts which step comes next. saveGroup sends the stored name, icon,
 * recorded groupIds and flagged bills in one request.
 */
package app.bills

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import api.ItemType
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import app.listitems.GroupBillsItem
import app.model.IconUrlTitleSubtitleData
import app.model.Titles
import app.views.BaseSeparatorView.SeparatorPosition
import com.teltevo.nativeapp.data.models.constants.GroupType
import com.teltevo.nativeapp.data.models.requests.SaveGroupChangesRequest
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

    /**
     * Assigned in init, so it is set before any method of the view model runs.
     */
    private val groupPaymentsRepository: GroupPaymentsRepository

    @JvmField val billsStore = GroupForm()
    /**
     * Lazy: the first read builds its starting list from billsStore, so bills added before then
     * are already in it.
     */
    val billsLiveData by lazy { MutableLiveData(billsStore.buildFields()) }
    val loadingLiveData7 by lazy { MutableLiveData<Boolean>() }
    private val canSubmit by lazy { MutableLiveData(false) }


    private val pendingItems by lazy { MutableLiveData<ArrayList<ItemType>>() }
    private val canAddBills by lazy { MutableLiveData(true) }
    private val hasSelectedBills by lazy { MutableLiveData<Boolean>() }
    val isSubmitting by lazy { MutableLiveData(false) }
    @JvmField val noBills = lazy { MutableLiveData(false) }
    @JvmField val updatedItem = lazy { MutableLiveData<ItemType?>() }
    val resultLiveData by lazy { MutableLiveData(false) }
    val hasError by lazy { MutableLiveData(false) }
    private var requestedGroupId: String? = null
    private val billsMappedLiveData by lazy { billsLiveData.map { it.filterIsInstance<GroupBillsItem>() } }

    private var groupTemplate: GroupPaymentTemplateResponse? = null

    /**
     * Counts bills added minus bills paid. addBill posts false to canAddBills when it reaches
     * exactly 5, and each onPaid posts true. Example: five addBill calls give 5 and block adding;
     * one payment brings it to 4 and allows adding again.
     */
    private var pendingRequests = 0
    /**
     * Holds the groupIds of bills paid while a saved template is loaded; saveGroup sends this list
     * as it stands.
     */
    var selectedBillNames = ArrayList<String>()

    init {
        val repository: BillPaymentRepository = getRepository()
        groupPaymentsRepository = getRepository()
    }



    fun addBill(bill: GroupBillsItem) {
        // Set before the bill is stored, so a later payment removes it, reposts the list and frees
        // one slot.
        bill.onPaid = {
            billsStore.bills.remove(bill)
            billsLiveData.postValue(billsStore.buildFields())
            if (groupTemplate != null) {
                // Recorded only when a group was loaded; for a new group the list is left
                // unchanged.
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

    fun getSelectedBillCompanies(): ArrayList<BillCompanyWithFields> {
        val list = ArrayList<BillCompanyWithFields>()
        for (bill in billsStore.bills) {
            // A null flag counts as unselected, the same as false.
            if (bill.flag == true) {
                list.add(BillCompanyWithFields(bill.companyId, bill.fields))
            }
        }
        return list
    }

    /**
     * Loads a saved group once into the form: its name, icon and bills; the loaded bills are not
     * sent again as additions.
     */
    fun loadGroup(groupId: String) {
        // A repeated call with the same id makes no request.
        if (requestedGroupId == groupId) return
        requestedGroupId = groupId
        groupPaymentsRepository.getGroupPayment(groupId) { template ->
            groupTemplate = template
            billsStore.groupNameField.setText(template.name)
            selectIcon(GroupType.byId(template.icon)?.icon)
            for (bill in template.billTemplates) {
                // The subtitle is the first field's value, or "-" when the bill has no fields or
                // that value is null.
                val titles = Titles(bill.billName, bill.billFields.firstOrNull()?.value ?: "-")
                addBill(GroupBillsItem(bill.templateId, IconUrlTitleSubtitleData(bill.billIcon.orEmpty(), titles, false), bill.billId, bill.billFields, false, SeparatorPosition.BOTTOM_ONLY, 128))
            }
            resultLiveData.postValue(true)
        }
    }

    fun selectIcon(icon: Int?) {
        val iconField = billsStore.iconField
        // Only the icons equal to the given one end up selected; a null icon deselects every icon
        // whose own value is non-null.
        iconField.icons.forEach { it.isSelected = it.icon == icon }
        iconField.selectedId = GroupType.byIcon(icon)?.id
        // updatedItem is a Lazy, so value creates the LiveData on first use before the icon field
        // is posted.
        updatedItem.value.postValue(iconField)
    }

    /** The name must be valid and at least one bill linked before the group goes to confirmation. */
    fun submit() {
        when {
            // A true result from validate() is treated as an error here. The name is checked
            // first, so an empty bill list is reported only after the name passes.
            billsStore.groupNameField.validate() -> hasError.postValue(true)
            billsStore.bills.isEmpty() -> noBills.value.postValue(true)
            else -> isSubmitting.postValue(true)
        }
    }

    fun saveGroup(onSaved: () -> Unit) {
        // groupTemplate's id is null for a group that was never loaded, so the request then
        // carries no id.
        groupPaymentsRepository.saveGroupChanges(SaveGroupChangesRequest(
            groupTemplate?.id,
            billsStore.groupNameField.text.orEmpty(),
            billsStore.iconField.selectedId,
            selectedBillNames,
            getSelectedBillCompanies()
        ), onSaved)
    }

    fun clearErrorMessage() = clearRequestStatuses()
}
