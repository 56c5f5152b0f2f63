/*
 * Serves as one LiveData Observer for many screens, routing each emitted value to a single
 * screen's update code chosen by the fixed integer selector given at construction. The target is
 * the activity or fragment that owns the observed data, and each branch casts both target and
 * value to the types that case expects before touching views, adapters or launchers. A selector,
 * target and value that do not match the branch's expected types throw ClassCastException when a
 * value arrives rather than at construction. Most branches ignore null payloads, but several cast
 * to non-null types and so require a non-null emission.
 */
package app.products

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.accounts.AccountDetailsFragment
import app.binding.ActionsProgressRecyclerBinding
import app.binding.DefaultRecyclerBinding
import app.binding.FilterRecyclerBinding
import app.binding.RecyclerPlaceholderBinding
import app.binding.RefreshRecyclerBinding
import app.binding.SwipeRefreshRecyclerBinding
import app.biometric.SingleUseEvent
import app.bills.ConfirmGroupFragment as BillsFragment
import app.solremex.ui.UtilityBillFragment
import app.fentetix.FentetixFragment
import app.grouppayment.BillReviewFragment
import app.grouppayment.SelectAccountFragment
import api.ItemType
import app.listitems.AlertChannelCheckableItem
import app.listitems.EstatementSeparatedItem
import app.listitems.GroupsWidgetItem
import app.loan.schedule.LoanScheduleFragment
import app.login.LoginOtpFragment
import app.settings.SettingsFragment
import app.templates.TemplatesFragment
import app.transfer.OtpFragment
import app.transfer.TransferBaseFragment
import alerts2.AlertChannelsFragment
import alerts2.AlertsListFragment
import billpayment.BillPaymentDetailsFragment
import billpayment.UtilityCompanyFragment
import com.teltevo.nativeapp.data.models.RequestStatus
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.BicCountryModel
import com.teltevo.nativeapp.data.models.response.EstatementModel
import com.teltevo.nativeapp.data.models.response.FileModel
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.main.products.account_details.TransactionDetailsActivity
import com.teltevo.nativeapp.main.products.account_details.loan_schedule.LoanScheduleActivity
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusActivity
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentSuccessActivity
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity
import com.teltevo.nativeapp.main.transfers.group_payment.edit_group_amount.ChangeGroupAmountActivity
import com.teltevo.nativeapp.main.transfers.select_country.SelectCountryActivity
import com.teltevo.nativeapp.otp.GeneralOtpActivity
import com.teltevo.nativeapp.registration.RegistrationActivity
import com.teltevo.nativeapp.repositories.OtpRepository
import com.teltevo.nativeapp.settings.change_pin.ChangePinActivity
import com.teltevo.vtbarmenia.R
import utils.updateSeparators
import app.filter3.FilterState
import registration.ui.ConfirmationFragment
import registration.ui.RegistrationFragment
import transfers.ui.MoneyTabFragment
import utils.showContextToast
import utils.showContextToastRes
import utils.showToast

/**
 * The selector picks the branch in onChanged and never changes, so each instance serves one screen
 * and one LiveData; any selector outside 0 to 28 falls to the else branch, which requires a
 * ChangePinActivity target.
 */
class ObserverDispatcher(val selector: Int, val target: Any) : Observer<Any?> {

    /**
     * The generic casts such as List<EstatementModel> cannot be checked at runtime, so a list
     * holding the wrong element type passes this cast and fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (selector) {
            0 -> {
                val fragment = (target as TransactionHistoryFragment)
                // The cast is to a non-null FilterState, so a null emission throws here before any
                // view is updated.
                val filterState = value as FilterState
                TransactionHistoryFragment.TAG
                with(fragment.binding as FilterRecyclerBinding) {
                    filterView.setTitle(filterState.title)
                    filterView.setIndicatorVisible(filterState.isIndicatorVisible)
                }
                // Every filter state emission reloads all accounts' history ("ALL" is the account
                // id), which the view model filters by the stored state.
                fragment.viewModel.applyFilter("ALL")
            }

            1 -> {
                val fragment = (target as AccountDetailsFragment)
                val error = value as String?
                AccountDetailsFragment.TAG
                // Null skips the toast, but unlike cases 2, 23 and 26 an empty string is still
                // shown as an empty toast.
                error?.let { Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show() }
            }

            2 -> {
                val activity = (target as TransactionDetailsActivity)
                val error = value as String?
                TransactionDetailsActivity.TAG
                // Both null and empty are filtered out, so the following !! cannot throw.
                if (error.isNullOrEmpty().not()) {
                    activity.showContextToast(error!!)
                }
            }

            3 -> {
                val fragment = (target as FentetixFragment)
                // An empty list shows the placeholder and still replaces the adapter contents with
                // an empty list, clearing any earlier statements.
                val models = value as List<EstatementModel>
                (fragment.binding as RefreshRecyclerBinding).placeholderLayout.setVisibility(
                    if (models.isEmpty()) View.VISIBLE else View.GONE
                )
                val items = models.map {
                    EstatementSeparatedItem(it)
                }
                // Separators are updated on the mapped list before it reaches the adapter, so the
                // adapter receives items already marked.
                items.updateSeparators()
                fragment.estatementAdapter.setItems2(items)
            }

            4 -> {
                val activity = (target as LoanScheduleActivity)
                val accounts = value as List<AccountModel>?
                LoanScheduleActivity.DEFAULT_ID
                // The account is matched by id against loanAccountId; with a null list or no
                // match, the header keeps whatever text it already had.
                accounts?.find { it.id == activity.loanAccountId }?.let {
                    activity.binding.subtitleView.text = it.accountNumber
                    activity.binding.titleView.text = it.accountBalance
                }
            }

            5 -> {
                val fragment = (target as LoanScheduleFragment)
                val isRefreshing = value as Boolean
                (fragment.binding as RecyclerPlaceholderBinding).rootView.setRefreshing(
                    isRefreshing,
                )
            }

            6 -> {
                val activity = (target as TransferActivity)
                val event = value as SingleUseEvent<Boolean>
                TransferActivity.NO_REQUEST
                // Only non-null content from the event is acted on, so a null result from
                // contentIfNotHandled leaves the menu item as it was.
                event.contentIfNotHandled?.let { isTemplateEnabled ->
                    val canSaveTemplate =
                        activity.transferType.canSaveTemplate && isTemplateEnabled
                    activity.setMenuItemVisible(
                        R.id.action_save_template,
                        canSaveTemplate,
                    )
                    // Styling is applied only when the item has just been made visible.
                    if (canSaveTemplate) {
                        activity.styleMenuItem(R.id.action_save_template)
                    }
                }
            }

            7 -> {
                val fragment = (target as TransferBaseFragment)
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    with(fragment.binding as DefaultRecyclerBinding) {
                        if (isLoading) {
                            progressBar.show()
                        } else {
                            progressBar.hide()
                        }
                    }
                }
            }

            8 -> {
                val fragment = (target as OtpFragment)
                val isLoading = value as Boolean
                fragment.setLoading(isLoading)
            }

            9 -> {
                val activity = (target as TransferStatusActivity)
                val details = value as String?
                details?.let {
                    activity.showContextToast(it)
                }
            }

            10 -> {
                val fragment = (target as BillPaymentDetailsFragment)
                // The value must be a non-null String and the hosting activity must be a
                // BillPaymentActivity, otherwise the casts throw.
                val companyName = value as String
                (fragment.requireActivity() as BillPaymentActivity).setToolbarTitle(companyName)
            }

            11 -> {
                val fragment = (target as UtilityCompanyFragment)
                val isRefreshing = value as Boolean
                (fragment.binding as RecyclerPlaceholderBinding).rootView.setRefreshing(
                    isRefreshing,
                )
            }

            12 -> {
                val activity = (target as BillPaymentSuccessActivity)
                val file = value as FileModel?
                BillPaymentSuccessActivity.DEFAULT_ID
                file?.let {
                    // The bytes are stored on the activity before the create-document picker is
                    // launched, with the file's name as the suggested title.
                    activity.fileBytes = it.bytes
                    activity.exportLauncher.launch(
                        Intent(Intent.ACTION_CREATE_DOCUMENT).run {
                            type = "application/pdf"
                            putExtra(Intent.EXTRA_TITLE, it.name)
                        },
                    )
                    // Clearing the shared LiveData makes this observer run again with null, which
                    // the let skips, and stops a later re-delivery of the old file, such as to a
                    // new observer, from launching the picker a second time.
                    activity.viewModel.transferStatusRepository.transferExportFileLiveData.value = null
                }
            }

            13 -> {
                val activity = (target as GroupPaymentActivity)
                val settings = value as OTPSettings?
                if (settings != null) {
                    activity.confirmationLauncher.launch(
                        Intent(
                            activity,
                            GeneralOtpActivity::class.java,
                        ).apply {
                            putExtra("otp-settings-extra", settings)
                        },
                    )
                }
            }

            14 -> {
                val fragment = (target as BillReviewFragment)
                val items = value as ArrayList<ItemType>?
                if (items != null) {
                    fragment.adapter.setItems2(items)
                }
            }

            15 -> {
                val fragment = (target as SelectAccountFragment)
                val hasError = value as Boolean
                // Only true triggers a full adapter rebind; false changes nothing.
                if (hasError) {
                    fragment.adapter.notifyDataSetChanged()
                }
            }

            16 -> {
                val activity = target as ChangeGroupAmountActivity
                // This branch requires a non-null list; a null emission throws on the cast.
                val items = value as ArrayList<ItemType>
                activity.adapter.setItems2(items)
            }

            17 -> {
                val fragment = (target as MoneyTabFragment)
                val groupItem = value as GroupsWidgetItem?
                if (groupItem != null) {
                    // Null items are skipped, and a non-null one refreshes only that item in the
                    // adapter, not the whole list.
                    fragment.adapter.refreshItem(groupItem)
                }
            }

            18 -> {
                val fragment = (target as BillsFragment)
                val isLoading = value as Boolean
                // True shows the progress bar and false hides it, and a null value throws on the
                // non-null Boolean cast.
                if (isLoading) {
                    (fragment.binding as ActionsProgressRecyclerBinding).progressBar.show()
                } else {
                    (fragment.binding as ActionsProgressRecyclerBinding).progressBar.hide()
                }
            }

            19 -> {
                val fragment = (target as UtilityBillFragment)
                val items = value as List<ItemType>
                UtilityBillFragment.DEFAULT_INDEX
                fragment.adapter.setItems2(items)
            }

            20 -> {
                val activity = target as SelectCountryActivity
                val country = value as BicCountryModel?
                SelectCountryActivity.DEFAULT_INDEX
                // A null country keeps the activity open; a non-null one is returned with
                // RESULT_OK under "country-extra" and the activity finishes.
                country?.let {
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "country-extra",
                            it,
                        ),
                    )
                    activity.finish()
                }
            }

            21 -> {
                val fragment = (target as TemplatesFragment)
                val isRefreshing = value as Boolean
                TemplatesFragment.TAG
                (fragment.binding as SwipeRefreshRecyclerBinding).refreshLayout.isRefreshing =
                    isRefreshing
            }

            22 -> {
                val fragment = (target as LoginOtpFragment)
                val settings = value as OTPSettings?
                fragment.pinView?.clearPinInput()
                // The server expiration wins when present; otherwise the countdown is 60 minus
                // seconds since creation, for example 15 elapsed seconds give 45 and no status at
                // all gives 60.
                val otpTimerDuration = settings?.expirationTime ?: run {
                    // Without a server expiration, count down what is left of 60 seconds since the request was created
                    val repository = fragment.viewModel.repositories[OtpRepository::class.java] as OtpRepository
                    val status = repository.requestStatusLiveData.value as RequestStatus?
                    60 - (status?.timeSinceCreation ?: 0)
                }
                // retryCount is set before it is copied into the arguments and before
                // startOtpTimer runs, so both the arguments and the timer use the new duration.
                fragment.retryCount = otpTimerDuration
                // The arguments are replaced with a new Bundle holding only the remaining time
                // under "args-remaining-time".
                fragment.arguments = Bundle().apply {
                    putInt("args-remaining-time", fragment.retryCount)
                }
                fragment.startOtpTimer()
            }

            23 -> {
                val activity = (target as RegistrationActivity)
                val result = value as String?
                RegistrationActivity.NO_RESULT
                // Null and empty results are both skipped, so only a non-empty message produces a
                // toast.
                if (result.isNullOrEmpty().not()) {
                    Toast.makeText(activity, result, Toast.LENGTH_SHORT).show()
                }
            }

            24 -> {
                val fragment = (target as ConfirmationFragment)
                val isValid = value as Boolean?
                ConfirmationFragment.DEFAULT_INDEX
                // Any non-null value, true or false, rebinds the whole adapter, unlike case 15,
                // which rebinds only on true.
                if (isValid != null) {
                    fragment.adapter.notifyDataSetChanged()
                }
            }

            25 -> {
                val fragment = (target as RegistrationFragment)
                val items = value as List<ItemType>?
                RegistrationFragment.DEFAULT_INDEX
                // A null list is skipped, so the adapter keeps its previous items.
                if (items != null) {
                    fragment.adapter.setItems2(items)
                }
            }

            26 -> {
                val fragment = (target as SettingsFragment)
                val error = value as String?
                if (error.isNullOrEmpty().not()) {
                    Toast.makeText(fragment.requireContext(), error, Toast.LENGTH_SHORT).show()
                }
            }

            27 -> {
                val fragment = (target as AlertChannelsFragment)
                val channels = value as ArrayList<AlertChannelCheckableItem>?
                if (channels.isNullOrEmpty().not()) {
                    fragment.adapter.setItems2(channels!!)
                }
            }

            28 -> {
                val fragment = (target as AlertsListFragment)
                val error = value as String?
                if (error != null) {
                    // Only null is filtered, so an empty string is still passed to showToast.
                    showToast(fragment.requireActivity(), error)
                }
            }

            else -> {
                // Every selector not matched above lands here, so a wrong selector with a
                // different target type fails on this cast.
                val activity = (target as ChangePinActivity)
                val success = (value as Boolean)

                ChangePinActivity.DEFAULT_INDEX
                // False leaves the activity open with no message; true shows the success message
                // and then finishes.
                if (success) {
                    activity.showContextToastRes(R.string.change_pin_success)
                    activity.finish()
                }
            }
        }
    }
}
