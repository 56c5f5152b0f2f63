/*
 * Hosts the pending-authorisations list and reacts to the outcome of approving or declining.
 * onCreate observes two repository LiveData values. A non-null confirmation triggers a refetch,
 * and a non-null set of completed actions opens MultipleTransactionsStatusActivity. When that
 * activity returns RESULT_OK, the back stack is popped and the list refetched. Leaving by the
 * toolbar or the back button first nulls four LiveData values so stale results are not replayed.
 */
package com.teltevo.nativeapp.main.actions.pending

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.teltevo.vtbarmenia.R
import app.dialog.replaceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pending.PendingTransactionsFragment
import app.pending.PendingTransactionsViewModel
import app.observers2.BaseFragment

class PendingTransactionsActivity: BaseFragment() {

    /**
     * Registered as a property initializer, since the Activity Result API requires registration
     * before the component reaches STARTED.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            supportFragmentManager.popBackStack()
            viewModel.fetchPendingTransactions()
        }
    }

    private val viewModel: PendingTransactionsViewModel by viewModel()

    override fun setupToolbar() {

        page(null)

        binding.toolbar.setNavigationOnClickListener {
            with(viewModel) {
                // LiveData hands its last value to any new observer. Clearing these stops a later
                // screen from refetching or reopening the status screen for old results.
                pendingTransactions().value = null
                transactionsRepository.pendingAuthActionsConfirmationsLiveData.value = null
                pendingActions.value = null
                transactionsRepository.pendingAuthActionsCompletedLiveData.value = null
            }
            finish()
        }

        replaceFragment(PendingTransactionsFragment())
    }

    override fun getSubtitle(): String? = null

    override fun createFragment(): Fragment = PendingTransactionsFragment()

    override fun getTitleText(): String = getString(R.string.pending_authorisations)

    override fun onBackPressed() {
        with(viewModel) {
            pendingTransactions().value = null
            transactionsRepository.pendingAuthActionsConfirmationsLiveData.value = null
            pendingActions.value = null
            transactionsRepository.pendingAuthActionsCompletedLiveData.value = null
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.transactionsRepository.pendingAuthActionsConfirmationsLiveData.observe(this) { confirmations ->
            if (confirmations != null) {
                viewModel.fetchPendingTransactions()
            }
        }
        viewModel.transactionsRepository.pendingAuthActionsCompletedLiveData.observe(this) { completedActions ->
            if (completedActions != null) {
                // The map's values become the list extra, in the map's iteration order.
                resultLauncher.launch(
                    Intent(this, MultipleTransactionsStatusActivity::class.java)
                        .putParcelableArrayListExtra(MultipleTransactionsStatusActivity.TRANSACTIONS_EXTRA, ArrayList(completedActions.values))
                )
            }
        }

    }
}
