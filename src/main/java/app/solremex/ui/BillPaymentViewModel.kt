/*
 * Holds the state of a bill-payment form: the loaded utility companies, the chosen company, that
 * company's fields, and the values the user typed. selectCompany needs utilityCompanies to be
 * loaded already. It updates the provider selector in formState, posts it to selectedBillLiveData,
 * and requests the company's fields. getDropDownValues reads options from companyFields, which is
 * only filled after that request. buildPayment validates the posted dynamic fields, copies the
 * text inputs into dynamicFieldsInput, and turns them and the chosen company into a
 * GroupBillsItem.
 */
package app.solremex.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import app.listitems.GroupBillsItem
import app.listitems.TextInputItem
import app.model.IconUrlTitleSubtitleData
import app.model.Titles
import app.payment.BillProviderSelector
import app.payment.BillField
import api.Validatable
import com.teltevo.nativeapp.data.models.requests.ValueModel
import com.teltevo.nativeapp.data.models.response.DropDownValueModel
import com.teltevo.nativeapp.data.models.response.UtilityCompanyFieldModel
import com.teltevo.nativeapp.data.models.response.UtilityCompanyModel
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentRepository
import utils.areAllValid
import utils.matches
import java.util.HashMap
import java.util.UUID

class BillPaymentViewModel(application: Application) : MultiRepositoryViewModel(application, BillPaymentRepository::class) {

    val repository = getRepository<BillPaymentRepository>()

    @JvmField
    val formState = BillProviderSelector()

    val submitEnabledLiveData by kotlin.lazy {
        MutableLiveData<Boolean>()
    }
    val dynamicFieldsLiveData by kotlin.lazy {
        MutableLiveData<Any>()
    }
    val selectedBillLiveData by kotlin.lazy {
        MutableLiveData<Any>()
    }

    val errorLiveData4 by kotlin.lazy {
        MutableLiveData<Any>()
    }

    @JvmField
    var utilityCompanies: List<UtilityCompanyModel>? = null
    var selectedCompany: UtilityCompanyModel? = null
    @JvmField
    var companyFields: List<UtilityCompanyFieldModel>? = null
    @JvmField
    var valueModels: List<ValueModel>? = null
    @JvmField
    var dynamicFieldsInput: HashMap<String, String> = HashMap()
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var transactionId: String? = null



    fun getDropDownValues(dropDownId: String) : List<DropDownValueModel>? {
        // Returns null until the company fields are loaded, and also when no field has this id.
        val fields = companyFields?:return null
        return fields.firstOrNull { it.id == dropDownId }?.dropdownValues
    }

    fun selectCompany(company: String) {
        // Throws if the companies are not loaded or no company has this name. With duplicate names
        // the first match wins.
        utilityCompanies!!.first { it.name == company }.apply {
            selectedCompany = this
            formState.providerSelector.text = company


            // With an empty name the existing limit on the selector is kept.
            if (company.isNotEmpty()) {
                formState.providerSelector.limit = null
            }
            selectedBillLiveData.postValue(formState.providerSelector)
            // Inside apply, id is the selected company's id, so fields are requested for that
            // company.
            repository.getUtilityCompanyFields(
                id, UtilityFieldsResponseHandler(
                    this@BillPaymentViewModel
                )::invoke
            )
        }
    }


    /**
     * When isDisabled is true, validation is skipped and a payment is built regardless.
     */
    fun buildPayment(isDisabled: Boolean): GroupBillsItem? {
        if (!isDisabled) {
            submitEnabledLiveData.value = false


            // Submit is forced off first. If no dynamic fields were ever posted, valid is null,
            // submit stays false and the method returns null.
            val fields = dynamicFieldsLiveData.value as List<*>?
            val valid = fields?.filterIsInstance<Validatable>()?.areAllValid()

            valid?.let {
                submitEnabledLiveData.value = it
            }

            if (submitEnabledLiveData.value != true) {

                return null
            }
        }
        // Each dynamic text input is stored under its value as key, with null text stored as "".
        // Repeated keys overwrite, and entries from earlier calls stay in the map.
        formState.items.filterIsInstance<TextInputItem<*>>().forEach {
            if (it.matches(BillField.DYNAMIC_TEXT_INPUT)) {
                dynamicFieldsInput[it.value] = it.text ?: ""
            }
        }

        // Returns null when no company is chosen. first throws if the form has no dynamic text
        // input. The title uses the company name and that first input's text, or "-".
        return selectedCompany?.let {
            with (formState.items.first { it.matches(BillField.DYNAMIC_TEXT_INPUT) } as TextInputItem<*>) {
                // The generated id is not stored back, so without a set transactionId each call
                // gets a new random id.
                val transactionIdCurrent = transactionId ?: UUID.randomUUID().toString()

                val fields = dynamicFieldsInput.map { ValueModel(it.key, it.value) }

                return@with GroupBillsItem(transactionIdCurrent, IconUrlTitleSubtitleData(it.icon ?: "", Titles(it.name, this.text ?: "-"), false), it.id, fields)
            }
        }
    }
}
