/*
 * Opens the budget setup screen with BudgetCategoriesFragment, seeding BudgetCategoryViewModel
 * from optional intent extras before the form is used. When the budget repository reports a
 * successful submit, it launches SetUpBudgetStatusActivity through a result launcher. It finishes
 * itself when that screen returns SetUpBudgetStatusActivity.defaultCode.
 */
package com.teltevo.nativeapp.main.pfm.budget

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import base.BaseActivity
import app.budget.BudgetCategoriesFragment
import budget2.BudgetCategoryViewModel
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetUpBudgetActivity : BaseActivity() {

    private val viewModel: BudgetCategoryViewModel by viewModel()

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity is started. The result is routed to the private onActivityResult.
     */
    var statusLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An account extra selects that account and resets the amount to a null value in the
        // account's currency. TOTAL_AMOUNT_EXTRA is read afterwards, so when both extras are
        // present the passed amount replaces that reset.
        intent.extras?.get("FROM_ACCOUNT_EXTRA")?.let {
            (it as AccountModel).let { account ->
                viewModel.budgetForm.selectedAccount = account
                viewModel.budgetForm.amount = Amount(null, account.currencyCode)
            }
            viewModel.selectionLiveData.value = true
        }
        intent.extras?.get("TOTAL_AMOUNT_EXTRA")?.let {
            (it as Amount).let { amount ->
                viewModel.budgetForm.amount = amount
            }
            viewModel.selectionLiveData.value = true
        }

        intent.extras?.get("BUDGET_CATEGORIES_EXTRA")?.let {
            val categories = (it as List<CategoryTypeModel>)
            viewModel.categories = categories.toMutableList()
        }

        // Only a value whose getContentIfNotHandled result is true launches the status screen;
        // false or null does nothing.
        viewModel.budgetRepository.budgetSubmitSuccessfulLiveData.observe(this) {
            if (it.getContentIfNotHandled() == true) {
                statusLauncher.launch(Intent(this, SetUpBudgetStatusActivity::class.java))
            }
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.set_up_budget_message)
    }

    override fun getFragment(): Fragment? {
        return BudgetCategoriesFragment()
    }

    override fun getFragmentTitle(): String {
        return getString(R.string.set_up_budget)
    }

    private fun onActivityResult(activityResult: ActivityResult) {
        when(activityResult.resultCode){
            // defaultCode is 0, which equals Activity.RESULT_CANCELED. The status screen finishing
            // without setResult, through its Done button or back, therefore closes this screen
            // too. Any other code leaves it open.
            SetUpBudgetStatusActivity.defaultCode -> {
                finish()
            }else -> {}
        }
    }

    companion object {
        const val defaultCode: Int = 0
        private val TAG = SetUpBudgetActivity::class.simpleName
    }
}
