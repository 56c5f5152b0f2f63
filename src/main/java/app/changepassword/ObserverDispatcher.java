/*
 * Routes LiveData updates from many screens through one Observer class: each instance pairs a case
 * number with the object it acts on, and onChanged casts both that object and the emitted value to
 * the types the case expects. Most cases copy view-model state into views: messages become toasts,
 * busy flags drive progress bars and button visibility, and loaded lists are mapped into adapter
 * items. A few cases start or finish activities, restart an OTP timer or reload a statement
 * instead. In case 20 the target is a MediatorLiveData, which is filled with a map built from the
 * emitted list. Any index outside 0 to 28 falls through to the loan schedule handler.
 */
package app.changepassword;

import utils.ViewUtils;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.change_password.ChangePasswordActivity;
import com.teltevo.nativeapp.data.models.constants.AccountType;
import com.teltevo.nativeapp.data.models.constants.PendingAuthorizationAction;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.DetailsModel;
import com.teltevo.nativeapp.data.models.response.LoanInstallmentModel;
import com.teltevo.nativeapp.data.models.response.PendingTransactionModel;
import com.teltevo.nativeapp.data.models.response.SecurityQuestion;
import com.teltevo.nativeapp.data.models.response.SecurityQuestionsResponse;
import com.teltevo.nativeapp.data.models.response.UserDetails;
import com.teltevo.nativeapp.forgot_credentials.AnswerSecurityQuestionsActivity;
import com.teltevo.nativeapp.forgot_credentials.ForgotCredentialsStatusActivity;
import com.teltevo.nativeapp.login.ActivationActivity;
import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity;
import com.teltevo.nativeapp.login.SetUpSecurityQuestionsActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.actions.messages.NewMessageActivity;
import com.teltevo.nativeapp.main.products.account_details.CardInfoActivity;
import com.teltevo.uicomponents.utils.HorizontalCarouselRecyclerView;
import com.teltevo.vtbarmenia.R;

import app.model.AccountDetailData;
import app.model.GeneralInfoData;
import app.model.MultipleQuestionsViewData;
import app.model.TitleSubtitleData;
import app.model.Titles;

import kotlin.jvm.internal.Intrinsics;

import api.Transaction;

import app.login.ActivationVerificationFragment;
import app.login.LoginOtpFragment;
import app.login.PinSubmitFragment;
import app.login.flow.SecurityQuestionsEnableAction;

import app.budget.BudgetFragment;

import app.binding.AccountBinding;
import app.binding.AccountBinding2;
import app.binding.ActionsBinding;
import app.binding.BankDetailsBinding;
import app.binding.CoordinatorFilterRecyclerBinding;
import app.binding.FilterRecyclerBinding;
import app.binding.RecyclerPlaceholderBinding;
import app.binding.RefreshRecyclerBinding;
import app.binding.SecurityQuestionsBinding;
import app.binding.SecurityQuestionsBinding2;
import app.binding.SingleViewBinding;

import app.listitems.LoanInstallmentSeparatedItem;

import app.list.BaseItemAdapter;
import app.dashboard.details.AccountDetailItem;
import app.dashboard.details.AccountTransactionsItem;

import app.ui.pin.PinViewBase;

import app.pending.PendingTransactionsFragment;
import app.pending.TransactionGroupMode;

import app.products.AccountsFragment;
import app.products.TransactionHistoryFragment;

import app.accounts.AccountDetailsFragment2;
import app.accounts.AccountHistoryFragment;
import accounts.CardAccountAdapter;

import app.fentetix.FentetixFragment;
import app.loan.schedule.LoanScheduleFragment;
import app.messages.MessagesFragment;
import app.transfers.items.SelraLixFragment;
import app.callback2.CallbackRequestFragment;

import actions.ActionsFragment;

import connect.ConnectListFragment;
import connect.ContactUsFragment;

import app.filter.FilterFragment;

import auth.CredentialsFragment;

import app.filter3.FilterState;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import utils.CommonUtilsKt;
import utils.ContextUtilsKt;

import utils.ArrayUtils;

import kotlin.Unit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Observer shared by several screens: caseIndex picks the handler, target is the object it acts on.
public final class ObserverDispatcher implements Observer {

    /**
     * Chooses the branch of onChanged; 0 to 28 pick a named case and every other value, negative
     * ones included, runs the default loan schedule branch.
     */
    public final int caseIndex;
    /**
     * The activity, fragment or MediatorLiveData the chosen branch works on; its runtime type must
     * match the cast in that branch, or onChanged throws ClassCastException.
     */
    public final Object target;

    /**
     * Both the target and the emitted value are cast without checks, so whoever builds an instance
     * must pair caseIndex with the matching screen type and observe a LiveData of the matching
     * value type.
     */
    @Override
    public final void onChanged(Object it) {
        switch (caseIndex) {
            case 0: {
        // If messageTextView has not been assigned yet, the else branch throws an uninitialized
        // property exception naming it instead of ignoring the update.
        ChangePasswordActivity activity = (ChangePasswordActivity) target;
        final Integer subtitleStringId = (Integer) it;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView textView = activity.messageTextView;
        if (textView != null) {
            Intrinsics.checkNotNullExpressionValue(subtitleStringId, "subtitleStringId");
            // The emitted value is a string resource id, not text, so setText(int) resolves it
            // against the activity's resources.
            textView.setText(subtitleStringId.intValue());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
            throw null;
        }

                break;
            }
            case 1: {
        ChangePasswordFragment fragment = (ChangePasswordFragment) target;
        final String str = (String) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only null is filtered out here, so an empty string would still raise an empty toast.
        if (str != null) {
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ContextUtilsKt.showContextToast(requireActivity, str);
        }

                break;
            }
            case 2: {
        FilterFragment fragment = (FilterFragment) target;
        final Boolean bool = (Boolean) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // areEqual treats a null flag as false. After the adapter redraws, the flag is set back to
        // false through postValue, which applies it later on the main thread rather than during
        // this call.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            fragment.getAdapter().notifyDataSetChanged();
            ((MutableLiveData) fragment.getViewModel().applyState.getValue()).postValue(Boolean.FALSE);
        }

                break;
            }
            case 3: {
        AnswerSecurityQuestionsActivity activity = (AnswerSecurityQuestionsActivity) target;
        final Boolean isSubmitting = (Boolean) it;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(isSubmitting, "it");
        // The flag is kept on the activity as well as used here, so other code on the activity can
        // read the current submitting state.
        activity.isSubmitting = isSubmitting.booleanValue();
        SecurityQuestionsBinding binding = activity.binding;
        if (binding != null) {
            View view = binding.submitButton;
            Intrinsics.checkNotNullExpressionValue(view, "binding.submitButton");
            // Visibility 4 is INVISIBLE and 0 is VISIBLE: while submitting, the submit button
            // keeps its layout space but cannot be seen.
            view.setVisibility(activity.isSubmitting ? 4 : 0);
            SecurityQuestionsBinding binding2 = activity.binding;
            if (binding2 != null) {
                View view3 = binding2.cancelButton;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.cancelButton");
                view3.setVisibility(!activity.isSubmitting ? 0 : 4);
                SecurityQuestionsBinding binding3 = activity.binding;
                if (binding3 != null) {
                    View view5 = binding3.progressBar;
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.progressBar");
                    // Visibility 8 is GONE, so the progress bar takes no space when idle and shows
                    // only while submitting; the three buttons and the bar always flip together.
                    view5.setVisibility(!activity.isSubmitting ? 8 : 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Each of the three binding reads is checked on its own, and any unassigned binding
            // throws naming "binding".
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

                break;
            }
            case 4: {
        ForgotCredentialsStatusActivity activity = (ForgotCredentialsStatusActivity) target;
        final String str = (String) it;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (str != null) {
            ContextUtilsKt.showContextToast(activity, str);
        }

                break;
            }
            case 5: {
        CredentialsFragment fragment = (CredentialsFragment) target;
        final Boolean flag = (Boolean) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(flag, "flag");
        if (flag.booleanValue()) {
            // A true flag opens the security questions screen from the fragment's context; false
            // does nothing, so nothing is ever closed here.
            Intent intent = new Intent(fragment.requireContext(), AnswerSecurityQuestionsActivity.class);
            fragment.requireContext().startActivity(intent);
        }

                break;
            }
            case 6: {
        ActivationActivity activationActivity = (ActivationActivity) target;
        final String str = (String) it;
        Intrinsics.checkNotNullParameter(activationActivity, "this$0");
        boolean isEmpty = false;
        // Null and empty messages both count as empty, so only a message of at least one character
        // is shown as a toast.
        if (str == null || str.length() == 0) {
            isEmpty = true;
        }
        if (!isEmpty) {
            Intrinsics.checkNotNullExpressionValue(str, "message");
            ContextUtilsKt.showContextToast(activationActivity, str);
        }

                break;
            }
            case 7: {
        ActivationSuccessStatusActivity activity = (ActivationSuccessStatusActivity) target;
        final Boolean isExecuting = (Boolean) it;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only the first fragment in the support fragment manager is looked at; with no fragments,
        // firstOrNull gives null and the enable step is skipped.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        Fragment firstFragment = kotlin.collections.CollectionsKt.firstOrNull(fragments);
        View view = firstFragment != null ? firstFragment.getView() : null;
        if (view != null) {
            // The fragment's root view is disabled while the action runs and re-enabled when it
            // ends.
            view.setEnabled(!isExecuting.booleanValue());
        }
        Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");
        // ContentLoadingProgressBar's show and hide are used here instead of plain visibility
        // changes; either branch throws if progressBar is unassigned.
        if (isExecuting.booleanValue()) {
            ContentLoadingProgressBar contentLoadingProgressBar = activity.progressBar;
            if (contentLoadingProgressBar != null) {
                contentLoadingProgressBar.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                throw null;
            }
        } else {
            ContentLoadingProgressBar contentLoadingProgressBar2 = activity.progressBar;
            if (contentLoadingProgressBar2 != null) {
                contentLoadingProgressBar2.hide();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                throw null;
            }
        }

                break;
            }
            case 8: {
        SetUpSecurityQuestionsActivity activity = (SetUpSecurityQuestionsActivity) target;
        final SecurityQuestionsResponse response = (SecurityQuestionsResponse) it;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null response leaves the screen unchanged.
        if (response != null) {
            SecurityQuestionsBinding2 binding = activity.binding;
            if (binding != null) {
                // The header text is formatted with the number of answers required.
                binding.questionsCountTextView.setText(activity.getString(R.string.answer_n_questions, response.getNumberOfAnswers()));
                ArrayList arrayList = new ArrayList();
                // Question texts are collected in the order the response lists them.
                Iterator<SecurityQuestion> iterator = response.getQuestions().iterator();
                while (iterator.hasNext()) {
                    arrayList.add(iterator.next().getQuestion());
                }
                SecurityQuestionsBinding2 binding2 = activity.binding;
                if (binding2 != null) {
                    // The view gets the header state, the question texts, the required answer
                    // count and the total question count; for example, 5 questions with 3 required
                    // answers passes 3 and 5.
                    binding2.multipleQuestionsView.setMultipleQuestionsViewData(new MultipleQuestionsViewData(activity.getViewModel().getHeaderState(), arrayList, response.getNumberOfAnswers(), response.getQuestions().size(), new SecurityQuestionsEnableAction(activity)));
                    // Returning here ends onChanged the same way the break would, because nothing
                    // follows the switch.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

                break;
            }
            case 9: {
        PinSubmitFragment fragment = (PinSubmitFragment) target;
        final String str = (String) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Null and empty strings are skipped; a short toast (duration 0) shows any other message.
        if (!(str == null || str.length() == 0)) {
            Toast.makeText(fragment.requireContext(), str, 0).show();
        }

                break;
            }
            case 10: {
        ActivationVerificationFragment fragment = (ActivationVerificationFragment) target;
        final Boolean hasError = (Boolean) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(hasError, "hasError");
        // Only a true error flag refreshes the adapter, and a null adapter is skipped silently.
        if (hasError.booleanValue()) {
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

                break;
            }
            case 11: {
        LoginOtpFragment fragment = (LoginOtpFragment) target;
        final Boolean hasResent = (Boolean) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(hasResent, "hasResent");
        if (hasResent.booleanValue()) {
            PinViewBase pinView = fragment.getPinView();
            if (pinView != null) {
                // After a resend, any digits already typed are cleared so the new code is entered
                // from scratch.
                pinView.clearPinInput();
            }
            // The current remaining time is written into the fragment's arguments under
            // "args-remaining-time" before startOtpTimer is called.
            fragment.requireArguments().putInt("args-remaining-time", fragment.getRemainingTime());
            fragment.startOtpTimer();
        }

                break;
            }
            case 12: {
        MainActivity mainActivity = (MainActivity) target;
        final UserDetails userDetails = (UserDetails) it;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (userDetails != null) {
            // Corporate users are badged with their notification count and other users with their
            // new message count; both paths use the same actions tab badge.
            if (userDetails.isCorporate()) {
                int notificationCount = userDetails.getNotificationCount();
                SingleViewBinding binding = mainActivity.binding;
                // A count of zero removes the badge, and any non-zero count shows it with that
                // number; for example, 4 gives a badge reading 4.
                if (notificationCount != 0) {
                    if (binding != null) {
                        BadgeDrawable badgeDrawable = ((BottomNavigationView) binding.contentView).getOrCreateBadge(R.id.actionsTab);
                        // Both setVisible overloads are called before setNumber so the badge is
                        // made visible before the count is set.
                        badgeDrawable.setVisible(true, false);
                        badgeDrawable.setVisible(true);
                        badgeDrawable.setNumber(userDetails.getNotificationCount());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (binding != null) {
                    // Zero means no badge at all rather than a badge showing 0.
                    removeActionsBadge((BottomNavigationView) binding.contentView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Non-corporate users follow the same show-or-remove rule, with new messages as
                // the count.
                int newMessages = userDetails.getNewMessages();
                SingleViewBinding binding2 = mainActivity.binding;
                if (newMessages != 0) {
                    if (binding2 != null) {
                        BadgeDrawable badgeDrawable2 = ((BottomNavigationView) binding2.contentView).getOrCreateBadge(R.id.actionsTab);
                        badgeDrawable2.setVisible(true, false);
                        badgeDrawable2.setVisible(true);
                        badgeDrawable2.setNumber(userDetails.getNewMessages());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (binding2 != null) {
                    removeActionsBadge((BottomNavigationView) binding2.contentView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }

                break;
            }
            case 13: {
        ActionsFragment fragment = (ActionsFragment) target;
        final UserDetails userDetails = (UserDetails) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (userDetails != null) {
            String profilePicture = userDetails.getProfilePicture();
            ViewBinding viewBinding = fragment.binding;
            // checkNotNull throws if the fragment's binding has already been cleared, so this case
            // relies on the view still existing when the update arrives.
            Intrinsics.checkNotNull(viewBinding);
            ViewUtils.setBase64Image(((ActionsBinding) viewBinding).profileImageView, profilePicture);
            ViewBinding viewBinding2 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((ActionsBinding) viewBinding2).fullNameTextView.setText(userDetails.getFullName());
            ViewBinding viewBinding3 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding3);
            TextView textView = ((ActionsBinding) viewBinding3).lastLoginTextView;
            Object[] objArr = new Object[1];
            String lastLoginDate = userDetails.getLastLoginDate();
            // The last login date must be non-null; a null date throws here before any parsing
            // starts.
            Intrinsics.checkNotNullParameter(lastLoginDate, "<this>");
            Date parse;
            try {
                // Input must match "dd/MM/yyyy HH:mm:ss" with UK locale; text that does not parse
                // raises ParseException, which is rethrown unchecked through sneakyThrow.
                parse = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.UK).parse(lastLoginDate);
            } catch (ParseException e) {
                // Propagated unchecked, as the Kotlin caller does.
                throw sneakyThrow(e);
            }
            // The date is reformatted as "dd/MM/yyyy | HH:mm", which drops the seconds and puts a
            // bar between the date and the time; a null parse result passes null into the label.
            objArr[0] = parse != null ? new SimpleDateFormat("dd/MM/yyyy | HH:mm", Locale.UK).format(parse) : null;
            textView.setText(fragment.getString(R.string.last_login_label, objArr));
        }

                break;
            }
            case 14: {
        ConnectListFragment fragment = (ConnectListFragment) target;
        final Boolean isExecuting = (Boolean) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        View view = ((BankDetailsBinding) viewBinding).progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
        Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");
        // The progress bar is VISIBLE (0) only while executing and GONE (8) otherwise.
        view.setVisibility(!isExecuting.booleanValue() ? 8 : 0);

                break;
            }
            case 15: {
        ContactUsFragment fragment = (ContactUsFragment) target;
        final ArrayList arrayList = (ArrayList) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (arrayList != null) {
            // A null list keeps the adapter's current items; any non-null list, including an empty
            // one, replaces them.
            fragment.adapter.setItems2(arrayList);
        }

                break;
            }
            case 16: {
        CallbackRequestFragment fragment = (CallbackRequestFragment) target;
        final String str = (String) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (str != null) {
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ContextUtilsKt.showContextToast(requireActivity, str);
            // The error message is cleared in the view model right after the toast is shown.
            fragment.getViewModel().clearErrorMessage();
        }

                break;
            }
            case 17: {
        MessagesFragment fragment = (MessagesFragment) target;
        final String str = (String) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (str != null) {
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ContextUtilsKt.showContextToast(requireActivity, str);
            // As in case 16, a shown error is cleared from the view model after the toast.
            fragment.getViewModel().clearErrorMessage();
        }

                break;
            }
            case 18: {
        NewMessageActivity activity = (NewMessageActivity) target;
        final Boolean bool = (Boolean) it;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any non-null value, true or false, runs the success path; only null is ignored.
        if (bool != null) {
            bool.booleanValue();
            // The sent status in the repository is cleared first, then the send item is
            // re-enabled, a success toast is shown and the activity finishes.
            activity.getViewModel().repository.clearMessageSentStatus();
            MenuItem menuItem = activity.sendMenuItem;
            if (menuItem != null) {
                menuItem.setEnabled(true);
                ContextUtilsKt.showContextToastRes(activity, R.string.message_sent_successfully);
                activity.finish();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sendMenuItem");
                throw null;
            }
        }

                break;
            }
            case 19: {
        PendingTransactionsFragment fragment = (PendingTransactionsFragment) target;
        final Boolean bool = (Boolean) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (bool != null) {
            bool.booleanValue();
            fragment.isLoading = bool;
            ViewBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            View view = ((AccountBinding2) viewBinding).submitButton;
            Intrinsics.checkNotNullExpressionValue(view, "binding.submitButton");
            // Submit and cancel are hidden (INVISIBLE, 4) while loading or when the group mode is
            // HIDDEN, and shown otherwise; both buttons use the same condition.
            view.setVisibility(((fragment.isLoading || fragment.filter == TransactionGroupMode.HIDDEN) ? 1 : 0) != 0 ? 4 : 0);
            ViewBinding viewBinding2 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            View view2 = ((AccountBinding2) viewBinding2).cancelButton;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.cancelButton");
            view2.setVisibility(((fragment.isLoading || fragment.filter == TransactionGroupMode.HIDDEN) ? 1 : 0) != 0 ? 4 : 0);
            ViewBinding viewBinding3 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding3);
            View view3 = ((AccountBinding2) viewBinding3).progressBarLayout;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.progressBarLayout");
            // The progress layout depends only on loading: GONE (8) when idle, VISIBLE (0) while
            // loading.
            view3.setVisibility(!fragment.isLoading ? 8 : 0);
        }

                break;
            }
            case 20: {
        final List<PendingTransactionModel> list = (List) it;
        // Here the target is a MediatorLiveData rather than a screen, and it receives a map
        // derived from the emitted pending transaction list.
        MutableLiveData liveData = (MediatorLiveData) target;
        Intrinsics.checkNotNullParameter(liveData, "$this_apply");
        Unit unit = null;
        if (list != null) {
            // The map is sized for the list but never below 16; for example, 3 models give 16 and
            // 24 models give 33.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            Map<PendingTransactionModel, PendingAuthorizationAction> actions = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (PendingTransactionModel model : list) {
                // Every transaction starts with NO_ACTION; models that are equal collapse into one
                // key.
                actions.put(model, PendingAuthorizationAction.NO_ACTION);
            }
            // The ordered map is copied into a HashMap, so the insertion order of the list is not
            // kept in the published value.
            liveData.setValue(new HashMap<>(actions));
            unit = Unit.INSTANCE;
        }
        // unit stays null only for a null list, and in that case the mediator is set to null
        // instead of keeping its old map.
        if (unit == null) {
            liveData.setValue(null);
        }

                break;
            }
            case 21: {
        BudgetFragment fragment = (BudgetFragment) target;
        final Boolean isExecuting = (Boolean) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");
        // The progress bar follows the flag through show and hide; a null flag throws at the check
        // above.
        if (isExecuting.booleanValue()) {
            ViewBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((AccountBinding) viewBinding).progressBar.show();
        } else {
            ViewBinding viewBinding2 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((AccountBinding) viewBinding2).progressBar.hide();
        }

                break;
            }
            case 22: {
        SelraLixFragment fragment = (SelraLixFragment) target;
        final String str = (String) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Same null-only check as case 1; empty strings are still toasted.
        if (str != null) {
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ContextUtilsKt.showContextToast(requireActivity, str);
        }

                break;
            }
            case 23: {
        TransactionHistoryFragment fragment = (TransactionHistoryFragment) target;
        final List<Transaction> list = (List) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        View view = ((FilterRecyclerBinding) viewBinding).placeholderLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.placeholderLayout");
        // The placeholder is GONE when there are transactions and VISIBLE when the list is empty;
        // the list is not null-checked.
        view.setVisibility(!list.isEmpty() ? 8 : 0);
        BaseItemAdapter baseItemAdapter = fragment.adapter;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Transaction> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each transaction is wrapped in an item with the flag set to true, keeping the list
            // order.
            arrayList.add(new AccountTransactionsItem(iterator.next(), true));
        }
        baseItemAdapter.setItems2(arrayList);

                break;
            }
            case 24: {
        AccountsFragment fragment = (AccountsFragment) target;
        final String str = (String) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Null and empty messages are skipped, and others are shown as a short toast.
        if (str != null && str.length() != 0) {
            Toast.makeText(fragment.requireContext(), str, 0).show();
        }

                break;
            }
            case 25: {
        AccountDetailsFragment2 fragment = (AccountDetailsFragment2) target;
        final List<DetailsModel> list = (List) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (list != null) {
            ViewBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            View view = ((RecyclerPlaceholderBinding) viewBinding).placeholderLayout;
            Intrinsics.checkNotNullExpressionValue(view, "binding.placeholderLayout");
            // The placeholder depends on the incoming list, so it stays hidden even if every entry
            // is dropped below and the adapter ends up empty.
            view.setVisibility(list.isEmpty() ? 0 : 8);
            BaseItemAdapter baseItemAdapter = fragment.adapter;
            ArrayList arrayList = new ArrayList();
            Iterator<DetailsModel> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                DetailsModel detailsModel = iterator.next();
                AccountDetailItem accountDetailItem = null;
                String name = detailsModel.getName();
                if (name != null) {
                    // An empty name is turned into null, so entries with a null or empty name
                    // produce no item.
                    if (!(!(name.length() == 0))) {
                        name = null;
                    }
                    if (name != null) {
                        String value = detailsModel.getValue();
                        // A null or empty value is shown as "-"; for example, name "Balance" with
                        // value "" becomes the pair ("Balance", "-").
                        if (value == null || value.length() == 0) {
                            value = null;
                        }
                        if (value == null) {
                            value = "-";
                        }
                        TitleSubtitleData titleSubtitleData = new TitleSubtitleData(name, value);
                        Boolean isShareable = detailsModel.isShareable();
                        Boolean link = detailsModel.getLink();
                        accountDetailItem = new AccountDetailItem(new AccountDetailData(titleSubtitleData, isShareable, link));
                    }
                }
                // Dropped entries leave no gap; only built items reach the adapter.
                if (accountDetailItem != null) {
                    arrayList.add(accountDetailItem);
                }
            }
            baseItemAdapter.setItems2(arrayList);
        }

                break;
            }
            case 26: {
        AccountHistoryFragment fragment = (AccountHistoryFragment) target;
        final FilterState filterState = (FilterState) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((CoordinatorFilterRecyclerBinding) viewBinding).filterView.setTitle(filterState.getTitle());
        ViewBinding viewBinding2 = fragment.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((CoordinatorFilterRecyclerBinding) viewBinding2).filterView.setIndicatorVisible(filterState.isIndicatorVisible());
        // Every filter state change updates the filter view's title and indicator, then reloads
        // the statement for the fragment's account.
        fragment.getViewModel().loadStatement(fragment.accountId);

                break;
            }
            case 27: {
        CardInfoActivity activity = (CardInfoActivity) target;
        final Map<AccountType, ? extends List<AccountModel>> map = (Map) it;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (map != null) {
            // Only the CARD accounts are used; a null map or no CARD entry leaves the carousel
            // unchanged.
            List<AccountModel> list = map.get(AccountType.CARD);
            if (list != null) {
                CardAccountAdapter cardAccountAdapter = activity.carouselAdapter;
                cardAccountAdapter.items = list;
                cardAccountAdapter.notifyDataSetChanged();
                int index = 0;
                for (AccountModel accountModel : list) {
                    int nextIndex = index + 1;
                    // This guard catches index overflow after Integer.MAX_VALUE items, so it only
                    // fires on overflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // The account whose id equals the activity's accountId gets its position
                    // passed on; for example, a match on the third card passes index 2.
                    if (Intrinsics.areEqual(accountModel.getAccountId(), activity.accountId)) {
                        HorizontalCarouselRecyclerView horizontalCarouselRecyclerView = activity.recyclerView;
                        if (horizontalCarouselRecyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        // The loop does not stop at a match, so if several accounts share the id,
                        // each one triggers a call and the last match is applied last.
                        CommonUtilsKt.setCarouselSpacing(horizontalCarouselRecyclerView, index);
                    }
                    index = nextIndex;
                }
            }
        }

                break;
            }
            case 28: {
        FentetixFragment fragment = (FentetixFragment) target;
        final Boolean isExecuting = (Boolean) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        SwipeRefreshLayout swipeRefreshLayout = ((RefreshRecyclerBinding) viewBinding).swipeRefresh;
        Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");
        // The swipe refresh spinner mirrors the busy flag exactly.
        swipeRefreshLayout.setRefreshing(isExecuting.booleanValue());

                break;
            }
            default: {
        // Reached for any caseIndex other than 0 to 28; a null list leaves the schedule unchanged.
        LoanScheduleFragment fragment = (LoanScheduleFragment) target;
        final List<LoanInstallmentModel> list = (List) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (list != null) {
            ViewBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            View view = ((RecyclerPlaceholderBinding) viewBinding).placeholderLayout;
            Intrinsics.checkNotNullExpressionValue(view, "binding.placeholderLayout");
            // The placeholder is VISIBLE only for an empty list.
            view.setVisibility(!list.isEmpty() ? 8 : 0);
            BaseItemAdapter baseItemAdapter = fragment.adapter;
            ArrayList arrayList = new ArrayList();
            Iterator<LoanInstallmentModel> iterator = list.iterator();
            while (iterator.hasNext()) {
                LoanInstallmentModel loanInstallmentModel = iterator.next();
                // Each installment becomes an item titled with its due date and its installment
                // number as text (for example, number 7 becomes "7"), together with the overall
                // amount.
                arrayList.add(new LoanInstallmentSeparatedItem(new GeneralInfoData(new Titles(loanInstallmentModel.getDueDate(), String.valueOf(loanInstallmentModel.getInstallmentNumber())), loanInstallmentModel.getOverallAmount())));
            }
            // Separators are updated on the whole list before it is handed to the adapter, so each
            // item's separator reflects its final position.
            ArrayUtils.updateSeparators(arrayList);
            baseItemAdapter.setItems2(arrayList);
        }

                break;
            }

        }
    }

    /**
     * Both fields are final, so an instance stays tied to one case and one target for its whole
     * life.
     */
    public ObserverDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // Removes the badge of the actions tab from the bottom navigation.
    private static void removeActionsBadge(BottomNavigationView navigationView) {
        navigationView.removeBadge(R.id.actionsTab);
    }

    /**
     * Throws any Throwable without declaring it: erasure makes the cast to T unchecked at runtime,
     * so a checked exception such as ParseException leaves through a method with no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This line always throws, so the RuntimeException return type only lets callers write
        // "throw sneakyThrow(e)" and nothing is ever returned.
        throw (T) thrown;
    }

}
