/*
 * Drives the group payment screen: it reads an optional group id from its intent, loads that
 * group's payment for the default bill-payment account, and wires view model and repository live
 * data to observers. Each observer is built with a distinct integer code and this screen. The
 * toolbar gets a groups menu whose manage item opens MyGroupsActivity, and the cancel action
 * starts hidden. The default bill-payment account is always preselected in the bill state, whether
 * or not a group id was given.
 */
package com.teltevo.nativeapp.main.transfers.group_payment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.events.CallbackRouter
import callbacks.CallbackDispatcher
import app.grouppayment.GroupPaymentViewModel
import app.grouppayment.LoadGroupPaymentAction
import app.grouppayment.SelectAccountFragment
import app.observers2.BaseFragment
import app.session.SessionManager
import app.fentetix.DispatchingObserver
import app.products.LiveDataObserver
import app.products.ObserverDispatcher
import transfer.TransferObserver
import transfer.TransferStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.main.transfers.my_groups.MyGroupsActivity
import com.teltevo.nativeapp.data.models.requests.LoadGroupPaymentRequest
import com.teltevo.vtbarmenia.R

class GroupPaymentActivity : BaseFragment() {

    object Launcher {

        /**
         * Puts the group id under GROUP_ID_EXTRA, the key onCreate reads back. A start made
         * without this extra loads no group.
         */
        @JvmStatic
        fun start(context: FragmentActivity, groupId: String) {
            val intent = Intent(context, GroupPaymentActivity::class.java)
            intent.putExtra(GROUP_ID_EXTRA, groupId)

            with(context) {
                startActivity(intent)
            }
        }
    }

    /**
     * The view model is resolved lazily through Koin on its first access.
     */
    val viewModel: GroupPaymentViewModel by viewModel()

    /**
     * Both result launchers are registered as field initializers, because activity result
     * registration has to happen before the component reaches the started state.
     */
    val confirmationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(16, this))
    val completionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(18, this)::onActivityResult)

    override fun getTitleText(): String {
        return getString(R.string.group_payment)
    }

    override fun createFragment(): Fragment {
        return SelectAccountFragment()
    }

    override fun getSubtitle(): String {
        return getString(R.string.please_confirm_group_details)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (intent.extras?.get(GROUP_ID_EXTRA) as String?)?.let { groupId ->
            viewModel.confirmed.value = true
            // The load runs only when a default bill-payment account exists and has an account id.
            // Otherwise confirmed stays true but no group payment is requested.
            SessionManager.instance.getDefaultAccountForTransfer(TransferType.BILL_PAYMENT)?.let { defaultAccount ->
                defaultAccount.accountId?.let { accountId ->
                    viewModel.groupPaymentsRepository.loadGroupPayment(LoadGroupPaymentRequest(accountId, groupId), LoadGroupPaymentAction(viewModel))
                }
            }
        }

        toolbarBinding().toolbar.apply {
            inflateMenu(R.menu.groups_menu)

            // The cancel item is hidden right after the menu is inflated, so it only appears once
            // something makes it visible again.
            setCancelActionVisible(R.id.action_cancel, false)

            // True is returned only for the manage groups item. Every other item returns false and
            // is left to default handling.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_manage_groups -> {
                        startActivity(Intent(this@GroupPaymentActivity, MyGroupsActivity::class.java))
                        return@setOnMenuItemClickListener true
                    }
                }

                false
            }
        }

        // Observers are attached in onCreate with this screen as the lifecycle owner, so they stop
        // receiving updates when it is destroyed.
        viewModel.selectedAccountLiveData.observe(this, TransferStateObserver(4, this))

        viewModel.errorLiveData.observe(this, TransferObserver(8, this))
        viewModel.submitState.observe(this, ObserverDispatcher(13, this))

        viewModel.groupPaymentsRepository.transferConfirmationLiveData.observe(this, LiveDataObserver(11, this))
        viewModel.groupPaymentsRepository.transferCompletionLiveData.observe(this, DispatchingObserver(7, this))

        // Selected default account
        SessionManager.instance.getDefaultAccountForTransfer(TransferType.BILL_PAYMENT)?.let {
            // This lookup runs separately from the group load above. The account is set even when
            // no group id was passed, and pendingState is set to true.
            with(viewModel){
                billState.selectedAccountItem.setSelectedAccount(it)
                pendingState.value = true
            }
        }
    }

    // Always toggles the cancel action, whatever id is passed
    fun setCancelActionVisible(actionId: Int, visible: Boolean) {
        toolbarBinding().toolbar.menu.findItem(R.id.action_cancel).isVisible = visible

        // Colour and case styling are applied only when the item is shown. The view is found by
        // the same id as the menu item.
        if (visible) {
            val tv = toolbarBinding().toolbar.findViewById<TextView>(R.id.action_cancel)
            tv.setTextColor(getColor(R.color.colorAzureBlue))
            tv.isAllCaps = false
        }
    }

    companion object {

        /**
         * This key is shared by Launcher.start and onCreate, so renaming it in only one place
         * would break passing the group id.
         */
        private const val GROUP_ID_EXTRA = "GROUP_ID_EXTRA"

        private val TAG = GroupPaymentActivity::class.simpleName

    }
}
