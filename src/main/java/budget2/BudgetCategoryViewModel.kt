/*
 * Holds the form state for splitting a budget total across category sliders. The submit result
 * from the budget repository becomes a Result, and BudgetForm reads and writes the account and
 * amount straight into the shared selection object. A change of total in the amount field resets
 * every slider item and publishes a copy of the item list to categoriesLiveData.
 */
package budget2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.Amount
import androidx.lifecycle.map
import app.dashboard.details.MultiRepositoryViewModel
import app.listitems.LabeledSeekBarItem
import app.payment.BudgetFormState
import app.transfer.CallbackDispatcher
import com.teltevo.nativeapp.data.models.response.BudgetCategoryModel
import com.teltevo.nativeapp.main.pfm.budget.mvvm.BudgetRepository

class BudgetCategoryViewModel(application: Application) :
    MultiRepositoryViewModel(application, BudgetRepository::class) {
    val selection = BudgetFormState()
    val budgetRepository: BudgetRepository =
        repositories[BudgetRepository::class.java] as BudgetRepository
    val sliderLiveData by lazy {
        MutableLiveData<ArrayList<ItemType>>()
    }
    val statusLiveData by lazy {
        // check throws when event.content is false, so observers get a failure Result for a false
        // event and a success for a true one.
        budgetRepository.budgetSubmitSuccessfulLiveData.map { event -> runCatching { check(event.content) } }
    }
    val validationLiveData = MutableLiveData<Boolean>()
    val selectionLiveData = MutableLiveData<Boolean>()
    /**
     * This getter returns the same selectionLiveData object, so both names observe and post the
     * same values.
     */
    val dataChangedLiveData get() = selectionLiveData
    val budgetForm = BudgetForm()

    /**
     * BudgetForm keeps no state of its own. Its setters write through to selection, so any other
     * reader of selection sees the change.
     */
    inner class BudgetForm {
        var selectedAccount: AccountModel?
            get() = selection.budgetingAccount.account
            set(value) { selection.budgetingAccount.account = value }
        var amount: Amount?
            get() = selection.amountField.amount
            set(value) { selection.amountField.setAmount(value) }
    }
    val categoriesLiveData by lazy {
        MutableLiveData<ArrayList<LabeledSeekBarItem<*>>>()
    }

    private val loadingLiveData5 = MutableLiveData<Boolean>()
    val amountLiveData = loadingLiveData.map(CallbackDispatcher(2,this)::apply)
    /**
     * Whole-number total from the amount field. toInt drops the fraction, so 1500.75 becomes 1500.
     */
    var totalAmount = 0
    var originalAmount = 0
    var categories: List<BudgetCategoryModel?> = arrayListOf()
    init {
        loadingLiveData5.value = false

        // A new total resets every category slider to zero
        selection.amountField.onChange = {
            if (it.amountDouble?.toInt() != totalAmount) {
                // A null amount gives a total of 0 here.
                totalAmount = it?.amountDouble?.toInt() ?: 0
                originalAmount = totalAmount
                selection.items.forEach {
                    it.value = 0
                    if (it.value!= null) {
                        it.errorMessage = null
                    }
                    // Every item gets the same full total as its initialValue.
                    it.initialValue = totalAmount
                }
                // A shallow copy of the list is posted, so observers never get selection.items
                // itself. postValue may be called from any thread.
                categoriesLiveData.postValue(ArrayList(selection.items))
            }
        }
    }
}
