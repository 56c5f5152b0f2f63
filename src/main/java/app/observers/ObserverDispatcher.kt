/*
 * Routes each LiveData emission to one of many screens, picking a branch by a fixed integer and
 * casting a single owner object to the type that branch expects. Each branch casts the untyped
 * value to the shape it needs and then updates the owner directly: loading flags toggle views,
 * lists refill adapters, messages raise toasts or dialogs, and a few results start activities. The
 * instance keeps no state of its own; all reads and writes go to the owner's fields, bindings and
 * view models. The integer and the owner type must agree, because a mismatch makes the cast fail
 * when the first value arrives.
 */
package app.observers

import app.accounts.AccountDetailsFragment2
import app.accounts.AccountHistoryFragment
import app.products.AccountsFragment
import app.products.TransactionHistoryFragment
import actions.MenuActionHandler
import actions.ActionsFragment
import action.ActionView
import app.login.flow.ActivationSuccessDismissAction
import app.login.flow.ItemListAdapter
import android.content.Intent
import android.location.Location
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.login.ActivationVerificationFragment
import app.login.ForgotCredentialsAction
import app.login.LoginOtpFragment
import app.login.PinSubmitFragment
import app.branch.BranchListAdapter
import app.branch.MapFragment
import app.budget.BudgetCategoriesFragment
import app.transfers.items.SelraLixFragment
import app.callback2.CallbackRequestFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.teltevo.nativeapp.data.models.constants.ExpensesCategory
import com.teltevo.nativeapp.data.models.constants.PendingAuthorizationAction
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.Branch
import com.teltevo.nativeapp.data.models.response.GoalModel
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.data.models.response.PendingTransactionModel
import com.teltevo.nativeapp.data.models.response.SecurityQuestionsResponse
import com.teltevo.nativeapp.forgot_credentials.AnswerSecurityQuestionsActivity
import com.teltevo.nativeapp.forgot_credentials.ForgotCredentialsStatusActivity
import com.teltevo.nativeapp.login.ActivationActivity
import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity
import com.teltevo.nativeapp.main.MainActivity
import com.teltevo.nativeapp.main.pfm.goals.GoalInfoActivity
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferOtpActivity
import com.teltevo.vtbarmenia.R
import connect.ConnectListFragment
import auth.CredentialsFragment
import auth.EmptyAction
import app.dialog.DismissWithCallbackListener
import app.filter.FilterFragment
import app.goalinfo.GroupBillsFragment
import help.HelpFragment
import app.list3.ItemsFragment
import model.ItemId
import api.Transaction
import api.BaseItem
import api.ItemType
import app.model.BackgroundButtonData
import app.payment.UserLoginField
import app.payment.HomeMenuItem
import java.util.ArrayList
import java.util.HashMap
import app.listitems.OnlineHelpBankerItem
import app.listitems.ProgressWidgetItem
import app.listitems.TransactionPreviewItem
import map.BranchMarker
import app.changepassword.ChangePasswordFragment
import app.pending.PendingActionFragment
import securityquestions.AnswerSelectionCallback
import app.session.SessionManager
import app.settings.SettingsAdapter
import app.extensions.fromHtml
import utils.setCarouselSpacing
import utils.showContextToast
import utils.showDialog
import utils.showToast
import app.model.MultipleQuestionsViewData
import app.model.Titles
import app.model.ProgressWidgetViewData
import utils.toggleVisibleOrGone

/**
 * Shared LiveData observer for several screens; [caseId] selects which screen handler runs for [owner].
 */
class ObserverDispatcher(val caseId: Int, val owner: Any) : Observer<Any?> {

    /**
     * Each branch starts with casts. `owner as X` smart-casts owner for the rest of that branch
     * and throws ClassCastException if the types differ. A cast to a non-null type such as `as
     * Boolean` throws when the value is null, while branches that cast to a nullable type ignore
     * null. Any caseId outside 0 to 28, negatives included, falls to the last branch.
     */
    override fun onChanged(responseData: Any?) {
        when (caseId) {
            0 -> {
                val isLoading = responseData as Boolean
                owner as ActionsBottomSheet
                // findViewWithTag searches the container for the first view whose tag equals the
                // Boolean true. When no view carries that tag, the safe call skips the toggle and
                // nothing changes.
                owner.actionsView.actionViewsContainerLinearLayout
                    .findViewWithTag<ActionView>(true)
                    ?.toggleVisibleOrGone(isLoading)
            }

            1 -> {
                val isLoading = responseData as Boolean
                owner as ChangePasswordFragment
                // The flag is stored on the fragment first, so the enabled state and alpha below
                // read the value just set. For example, true gives a disabled root at 0.7 alpha
                // and a loading button.
                owner.submitting = isLoading
                with(owner.binding) {
                    root.isEnabled = !owner.submitting
                    root.alpha = if (owner.submitting) 0.7f else 1f
                    button.setLoading(isLoading)
                }
            }

            2 -> {
                val filters = responseData as List<*>?
                owner as FilterFragment
                filters?.let {
                    // Only non-null lists reach the adapter. The elements are assumed to be
                    // ItemType without a check, so a wrong element type fails later, inside
                    // toFilterItems or the adapter.
                    owner.adapter.setItems(owner.toFilterItems(filters as List<ItemType>))
                }
            }

            3 -> {
                val response = responseData as SecurityQuestionsResponse?
                owner as AnswerSecurityQuestionsActivity
                response?.let {
                    // The count in the prompt is numberOfAnswers, not the number of questions. For
                    // example, five questions with three required answers shows three, and both
                    // numbers go into the view data below.
                    owner.binding.answerCountText.text =
                        owner.getString(R.string.answer_all_n_questions, it.numberOfAnswers)
                    val questions = ArrayList<String>()
                    // Question texts are copied in the order the response lists them, so the
                    // view's positions match the response's question order.
                    for (question in it.questions) {
                        questions.add(question.question)
                    }
                    owner.binding.questionsView.multipleQuestionsViewData =
                        MultipleQuestionsViewData(
                            owner.viewModel().headerState,
                            questions,
                            it.numberOfAnswers,
                            it.questions.size,
                            AnswerSelectionCallback(owner)
                        )

                }
            }

            4 -> {
                val shouldBlur = responseData as Boolean
                owner as ForgotCredentialsStatusActivity
                // The last fragment in the manager is treated as the visible one. If the manager
                // holds no fragments, last() throws NoSuchElementException.
                val visibleFragment = owner.supportFragmentManager.fragments.last()
                visibleFragment.view?.isEnabled = !shouldBlur
                when (shouldBlur) {
                    true -> owner.progressBar.show()
                    else -> owner.progressBar.hide()
                }
            }

            5 -> {
                val message = responseData as String?
                owner as CredentialsFragment
                owner.requireActivity().showDialog(null, message, R.string.ok, EmptyAction.INSTANCE)
            }

            6 -> {
                val pairs = responseData as ArrayList<Branch>
                owner as BranchListAdapter
                // Clearing before adding replaces the adapter's list rather than appending to it.
                // notifyDataSetChanged then redraws every row.
                owner.branches.clear()
                owner.branches.addAll(pairs)
                owner.notifyDataSetChanged()
            }

            7 -> {
                val branches = responseData as List<Branch>
                owner as MapFragment
                // This returns from onChanged, so until the map is ready, branch lists are dropped
                // and no markers are drawn.
                if (owner.googleMap == null) return
                val clusterManager = ClusterManager<BranchMarker>(owner.context, owner.googleMap)
                // Every emission creates a new cluster manager. It is stored on the fragment
                // before the renderer is built, because the renderer reads it from
                // owner.clusterManager.
                owner.clusterManager = clusterManager
                val renderer = MapFragment.MarkerRenderer(
                    owner.context,
                    owner.googleMap,
                    owner.clusterManager
                )
                clusterManager.setRenderer(renderer)
                // Camera-idle, marker and info-window events from the map are forwarded to the
                // cluster manager, which is what lets clustering and clicks on clustered markers
                // work.
                owner.googleMap?.setOnCameraIdleListener(owner.clusterManager)
                owner.googleMap?.setOnMarkerClickListener(owner.clusterManager)
                owner.googleMap?.setOnInfoWindowClickListener(owner.clusterManager)
                owner.clusterManager.setOnClusterClickListener(owner)
                owner.clusterManager.setOnClusterItemClickListener(owner)
                // Clearing removes every marker already on the map, including a user-location
                // marker from an earlier emission, before one is added again.
                owner.googleMap?.clear()
                val boundsBuilder = LatLngBounds.Builder()
                val location = owner.viewModel().location.value as Location?
                val allMarkerLatLng =
                    location?.let { LatLng(it.latitude, location.longitude) }
                allMarkerLatLng?.let {
                    // The user's position is added straight to the map as a default marker, not to
                    // the cluster manager, so it is never grouped with branches.
                    owner.googleMap?.addMarker(
                        MarkerOptions()
                            .position(it)
                            .icon(BitmapDescriptorFactory.defaultMarker())
                    )
                }
                allMarkerLatLng?.let { boundsBuilder.include(it) }
                for (branch in branches) {
                    owner.clusterManager.addItem(BranchMarker(branch))
                    boundsBuilder.include(LatLng(branch.latitude, branch.longitude))
                }
                // LatLngBounds.Builder.build() throws IllegalStateException when no point was
                // included. The camera moves only when branches exist, so a known location with
                // zero branches leaves the camera where it is. Padding 0 fits the bounds to the
                // map's edges.
                if (branches.isNotEmpty()) {
                    val bounds = boundsBuilder.build()
                    owner.googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds, 0
                        )
                    )
                }
            }

            8 -> {
                val isSuccessful = responseData as Boolean
                owner as ActivationActivity
                // finish() right after starting the success screen takes the activation screen off
                // the back stack. A false value does nothing.
                if (isSuccessful) {
                    owner.startActivity(
                        Intent(
                            owner,
                            ActivationSuccessStatusActivity::class.java
                        )
                    )
                    owner.finish()
                }
            }

            9 -> {
                val shouldShow = responseData as Boolean
                owner as ActivationSuccessStatusActivity
                if (shouldShow) {
                    val message =
                        owner.getString(R.string.biometrics_not_permitted)
                    val continueAction = ActivationSuccessDismissAction(owner)
                    // The OK button wraps ActivationSuccessDismissAction in
                    // DismissWithCallbackListener, so pressing it dismisses the dialog and runs
                    // that action.
                    AlertDialog.Builder(owner)
                        .setMessage(message)
                        .setPositiveButton(
                            R.string.ok,
                            DismissWithCallbackListener(continueAction)
                        ).create().show()
                    // show() does not block, so the continue button is enabled as soon as the
                    // dialog appears, not after it is dismissed.
                    owner.continueButton?.isEnabled = true
                }
            }

            10 -> {
                val isLoading = responseData as Boolean
                owner as PinSubmitFragment
                owner.setLoading(isLoading)
            }

            11 -> {
                val info = responseData as ArrayList<*>?
                owner as ActivationVerificationFragment
                info?.let {
                    // The adapter is built on the first non-null list and attached to the
                    // RecyclerView. Later lists only replace its items. binding!! throws if the
                    // fragment's binding is null when a value arrives.
                    if (owner.adapter == null) {
                        info.size
                        owner.adapter =
                            ItemListAdapter(info as ArrayList<BaseItem<UserLoginField>>, ForgotCredentialsAction(owner))

                        owner.binding!!.recyclerView.adapter = owner.adapter
                    } else {
                        owner.adapter?.setItems(info as List<BaseItem<UserLoginField>>)
                    }
                }
            }

            12 -> {
                val message = responseData as String?
                owner as LoginOtpFragment
                message?.let {
                    // A null message is skipped, so no empty toast appears.
                    owner.requireActivity().showContextToast(message)
                }
            }

            13 -> {
                val notices = responseData as List<String>
                owner as MainActivity
                // Notices are joined in list order, each one trimmed, with three HTML line breaks
                // between neighbours. For example, ["A ", " B"] becomes "A<br/><br/><br/>B", which
                // is converted with fromHtml before it is shown.
                if (!notices.isEmpty()) {
                    var noticesMessage = ""
                    val iterator = notices.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val notice = iterator.next()
                        if (index++ != 0) {
                            noticesMessage += "<br/><br/><br/>"
                        }
                        noticesMessage += notice.trim()
                    }
                    owner.showMessageDialog(
                        noticesMessage.fromHtml(),
                        null
                    )
                    // After the dialog is shown, the welcome-message LiveData is reset to an empty
                    // list. An empty list passed to this branch is skipped by the isEmpty check,
                    // so it opens no dialog.
                    owner.viewModel.value.userRepository.welcomeMessagesLiveData.setValue(
                        emptyList()
                    )
                }
            }

            14 -> {
                val info = responseData as ArrayList<BaseItem<HomeMenuItem>>?
                owner as ActionsFragment
                info?.let {
                    if (owner.adapter == null) {
                        // The same lazy pattern as the login-field list applies: the first
                        // non-null list creates a SettingsAdapter with a MenuActionHandler for the
                        // fragment, and later lists only call setItems.
                        val action = MenuActionHandler(owner)
                        owner.adapter =
                            SettingsAdapter(info, action)
                        owner.binding!!.recyclerView.adapter = owner.adapter
                    } else {
                        owner.adapter?.setItems(info)
                    }
                }
            }

            15 -> {
                val message = responseData as String?
                owner as ConnectListFragment
                message?.let {
                    owner.requireActivity()
                    // Any non-null message triggers a view-model refresh; the message text itself
                    // is not shown.
                    owner.viewModel.refresh()
                }
            }

            16 -> {
                val chip = responseData as ItemType
                owner as CallbackRequestFragment
                owner.adapter.refreshItem(chip)
            }

            17 -> {
                val items = responseData as ArrayList<*>?
                owner as HelpFragment
                items?.let {
                    for (item in items) {
                        // Every OnlineHelpBankerItem gets its phoneNumber from the session user's
                        // branch before the list goes to the adapter. The items are changed in
                        // place, and the value is null when no user details are held.
                        if (item is OnlineHelpBankerItem) {
                            // checkNotNull throws IllegalStateException with this message if
                            // SessionManager has no instance, which aborts the whole update.
                            val sessionManager = checkNotNull(SessionManager.instance) {
                                "Must call init() method in your application"
                            }
                            item.phoneNumber = sessionManager.userDetails?.branch
                        }
                    }
                    owner.adapter.setItems(items as List<ItemType>)
                }
            }

            18 -> {
                val actionsMap = responseData as HashMap<*, *>?
                owner as PendingActionFragment
                actionsMap?.let {
                    val items = ArrayList<TransactionPreviewItem>()
                    for (entry in actionsMap.entries) {
                        // Entries whose action is NO_ACTION are left out. The rest become preview
                        // rows in the map's own iteration order.
                        if (entry.value !== PendingAuthorizationAction.NO_ACTION) {
                            // Each key must be both a Transaction and a PendingTransactionModel,
                            // or one of the two casts throws.
                            val transaction = entry.key as Transaction
                            val type: TransferType? = TransferType.byId(
                                (entry.key as PendingTransactionModel).transactionType
                            )
                            // When TransferType.byId finds no type, the generic transfers icon is
                            // used.
                            val icon: Int? = if (type != null) type.icon else R.drawable.ic_transfers
                            val action = (entry.value as PendingAuthorizationAction).toTransactionStatusData()
                            items.add(TransactionPreviewItem(
                                transaction,
                                icon,
                                R.attr.defaultIconBackgroundColor,
                                null,
                                action
                            ))
                        }
                    }
                    owner.adapter.setItems(items)
                }
            }

            19 -> {
                val isLoading = responseData as Boolean
                owner as ItemsFragment
                // The progress bar is shown only while loading and otherwise set to GONE, so it
                // takes no layout space.
                owner.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            20 -> {
                val budgetGoals = responseData as ArrayList<*>?
                owner as BudgetCategoriesFragment
                budgetGoals?.let {
                    owner.adapter.refreshItems(it as List<ItemType>)
                }
            }

            21 -> {
                val isLoading = responseData as Boolean?
                owner as SelraLixFragment
                isLoading?.let {
                    // The root is disabled while loading and enabled again when the flag is false.
                    // A null flag changes nothing.
                    owner.binding.rootView.isEnabled = !it
                    when (it) {
                        true -> owner.binding.progressBar.show()
                        else -> owner.binding.progressBar.hide()
                    }
                }
            }

            22 -> {
                val goals = responseData as List<GoalModel>?
                owner as GoalInfoActivity
                goals?.let {
                    val items: MutableList<ProgressWidgetItem> = ArrayList<ProgressWidgetItem>()
                    var index: Int? = null
                    var itemIndex = 0
                    for (goal in goals) {
                        // Progress is a whole percentage, truncated toward zero. For example, 250
                        // covered of 1000 target gives 25. A zero target gives Int.MAX_VALUE from
                        // an infinite quotient, or 0 when both amounts are zero.
                        val progress =
                            (goal.coveredAmount.toFloat() * 100 / goal.targetAmount.toFloat()).toInt()
                        // Every goal uses the category found by the "Shopping" icon code for its
                        // color and icon.
                        val category = ExpensesCategory.byIconCode("Shopping")
                        val progressWidgetItem = ProgressWidgetItem(
                            goal.goalId,
                            ProgressWidgetViewData(
                                progress,
                                category.color,
                                category.iconDrawable,
                                goal.goalName,
                                Titles(goal.coveredAmount, goal.remainingAmount)
                            )
                        )
                        items.add(progressWidgetItem)
                        // If several goals match the activity's goalId, the last match's position
                        // wins. With no match, index stays null and the carousel is not
                        // repositioned.
                        if (goal.goalId == owner.goalId) index = itemIndex
                        itemIndex += 1
                    }
                    // The list replaces positionListener's items, and a full refresh follows
                    // before the carousel is positioned.
                    owner.positionListener.items = items
                    owner.positionListener.notifyDataSetChanged()
                    index?.let { owner.recyclerView.setCarouselSpacing(it) }
                }
            }

            23 -> {
                val groups = responseData as ArrayList<*>?
                owner as GroupBillsFragment
                groups?.let {
                    owner.adapter.setItems(groups as List<ItemType>)
                }
            }

            24 -> {
                val errorMessage = responseData as String?
                owner as TransactionHistoryFragment
                errorMessage?.let {
                    // The toast uses the message text, and then the view model's request statuses
                    // are cleared. A null message does neither.
                    showToast(owner.requireActivity(), it)
                    owner.viewModel.clearRequestStatuses()
                }
            }

            25 -> {
                val items = responseData as ArrayList<*>
                owner as AccountsFragment
                // The adapter receives the emitted list object itself, cast without checking its
                // elements, so later changes to that list are seen by the adapter.
                owner.adapter.secondaryItems = items as MutableList<BackgroundButtonData>
            }

            26 -> {
                val errorMessage = responseData as String?
                owner as AccountDetailsFragment2
                errorMessage?.let {
                    showToast(owner.requireActivity(), errorMessage)
                    owner.viewModel.clearRequestStatuses()
                }
            }

            27 -> {
                val items = responseData as ArrayList<*>
                owner as AccountHistoryFragment
                // The placeholder is visible only for an empty list and is hidden as soon as any
                // item exists.
                owner.binding.placeholderLayout.visibility =
                    if (items.isNotEmpty()) View.GONE else View.VISIBLE
                owner.adapter.setItems(items as List<ItemType>)
            }

            28 -> {
                val sortedMap = responseData as Map<*, *>?
                owner as AccountInfoActivity
                sortedMap?.let {
                    val typeSortedAccounts =
                        sortedMap[owner.viewModel.accountsRepository.getAccountTypeById(owner.accountId)] as List<AccountModel>?
                    typeSortedAccounts?.let {
                        owner.carouselAdapter.items = typeSortedAccounts
                        owner.carouselAdapter.notifyDataSetChanged()
                        // The carousel is positioned at the current account's index. For example,
                        // with accounts [A, B, C] and the current account B, setCarouselSpacing(1)
                        // is called. If ids repeat, it is called once per match.
                        for ((index, account) in typeSortedAccounts.withIndex()) {
                            if (account.accountId == owner.accountId) owner.recyclerView.setCarouselSpacing(
                                index
                            )
                        }
                    }
                }
            }

            else -> {
                val otpSettings = responseData as OTPSettings?
                owner as TransferActivity
                otpSettings?.let {
                    // The OTP settings travel to TransferOtpActivity as the "otp-settings-extra"
                    // extra. The screen is started through resultLauncher, so its result comes
                    // back to the transfer activity's registered callback.
                    val intent = Intent(owner, TransferOtpActivity::class.java)
                    intent.putExtra("otp-settings-extra", otpSettings)
                    owner.resultLauncher.launch(intent)
                }
            }
        }
    }
}
