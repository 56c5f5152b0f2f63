/*
 * Screen for adding a utility bill to a payment group or viewing an existing one. When the
 * launching intent carries a company name, a field list, a bill id and a read-only flag, onCreate
 * asks the view model's repository for utility companies and passes a FillBillFieldsAction that
 * holds those values. It then inflates the layout, shows either Cancel and Add or Delete according
 * to the flag, and hosts UtilityBillFragment. finishWithResult returns the bill and a delete flag
 * to the caller.
 */
package com.teltevo.nativeapp.main.transfers.new_group.new_bill_addition

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.teltevo.vtbarmenia.R

import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.binding.AddNewBillBinding
import app.solremex.ui.BillPaymentViewModel
import app.solremex.ui.CheckDuplicateBillAction
import app.solremex.ui.CloseBillActivityAction
import app.solremex.ui.FieldsLoadedHandler
import app.solremex.ui.FillBillFieldsAction
import app.solremex.ui.SaveBillAction
import app.solremex.ui.UtilityBillFragment
import app.dialog.replaceFragment
import app.listitems.GroupBillsItem
import com.teltevo.nativeapp.data.models.requests.ValueModel
import org.koin.androidx.viewmodel.ViewModelOwner
import ui.common.BaseActivity

class AddNewBillActivity : BaseActivity() {

    val viewModel: BillPaymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = BillPaymentViewModel::class)
    }

    lateinit var binding: AddNewBillBinding

    private var isReadOnly: Boolean = false

    /**
     * The four extras are read in nested lets, so the load starts only when all four are present.
     * If any is missing, isReadOnly stays false and the editable buttons are shown. All of this
     * runs before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        (intent.extras?.get("ARGUMENT_COMPANY_NAME") as String?)?.let { companyName ->

            (intent.extras?.get("ARGUMENT_COMPANY_FIELDS") as List<Parcelable>?)?.let { fields ->

                (intent.extras?.get("ARGUMENT_BILL_ID") as String?)?.let { billId ->

                    (intent.extras?.get("ARGUMENT_IS_READ_ONLY") as Boolean?)?.let { readOnly ->

                        isReadOnly = readOnly

                        // isLoading takes the read-only flag, so it starts true only for a
                        // read-only bill.
                        viewModel.isLoading = isReadOnly

                        viewModel.repository.getUtilityCompanies(FieldsLoadedHandler(
                            viewModel,
                            FillBillFieldsAction(
                                this,
                                billId,
                                companyName,
                                fields as List<ValueModel>)))
                    }
                }
            }
        }

        super.onCreate(savedInstanceState)

        binding = AddNewBillBinding.inflate(layoutInflater).apply { setContentView(rootView) }

        // In read-only mode only Delete is visible; otherwise Cancel and Add are visible, and the
        // three are never shown together.
        binding.cancelButton.visibility = if (isReadOnly) View.GONE else View.VISIBLE
        binding.addButton.visibility = if (isReadOnly) View.GONE else View.VISIBLE
        binding.deleteBillButton.visibility = if (isReadOnly) View.VISIBLE else View.GONE

        binding.headerTextView.text = getString(R.string.select_category)

        binding.exitImageButton.setOnClickListener {
            finish()
        }

        binding.cancelButton.setOnClickListener(CloseBillActivityAction(this))

        binding.addButton.setOnClickListener(CheckDuplicateBillAction(this))

        binding.deleteBillButton.setOnClickListener(SaveBillAction(this))

        replaceFragment(UtilityBillFragment())
    }

    object AddNewBillIntents {

        fun createIntent(
            context: FragmentActivity,
            companyName: String?,
            fields: List<Parcelable>?,
            billId: String?,
            readOnly: Boolean?
        ): Intent {
            // Each null argument is left out of the intent, and a missing one makes onCreate skip
            // the bill load entirely.
            return Intent(context, AddNewBillActivity::class.java).apply {
                companyName?.let { putExtra("ARGUMENT_COMPANY_NAME", it) }
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only an ArrayList.
                fields?.let { putParcelableArrayListExtra("ARGUMENT_COMPANY_FIELDS", ArrayList(it)) }
                billId?.let { putExtra("ARGUMENT_BILL_ID", it.toString()) }
                readOnly?.let { putExtra("ARGUMENT_IS_READ_ONLY", it) }
            }
        }

        /**
         * Reads the key that finishWithResult writes, and throws Resources.NotFoundException if
         * the value is missing or null.
         */
        fun getBillModel(intent: Intent): GroupBillsItem {
            return intent.extras?.get("ARGUMENT_GROUP_BILL_MODEL") as GroupBillsItem?
                ?: throw Resources.NotFoundException("No data model found!!")
        }
    }

    companion object {

        private val TAG = AddNewBillActivity::class.simpleName

        @JvmStatic
        fun finishWithResult(activity: AddNewBillActivity, groupBill: GroupBillsItem, deleteBill: Boolean) {
            activity.apply {
                setResult(RESULT_OK, Intent().apply {
                    putExtra("ARGUMENT_GROUP_BILL_MODEL", groupBill)
                    putExtra("ARGUMENT_DELETE_BILL", deleteBill)
                })
                finish()
            }
        }
    }
}
