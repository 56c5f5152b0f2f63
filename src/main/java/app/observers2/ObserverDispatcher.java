/*
 * Routes LiveData change notifications to per-screen handlers. Each ObserverDispatcher is built
 * with an integer type and a screen object. onChanged switches on type, casts target and value to
 * the classes that case expects, and reacts to a single stream. Messages become toasts or dialogs,
 * loading flags toggle view visibility, and steps, accounts and list items swap fragments, refresh
 * adapters or reset view models. Type must agree with both the target's class and the observed
 * data, since a mismatch shows up only as a ClassCastException when the first value arrives. Any
 * type outside 0–28 falls through to the expenses handler.
 */
package app.observers2;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.activities.LoginForceMessageActivity;
import com.teltevo.nativeapp.change_password.ChangePasswordActivity;
import com.teltevo.nativeapp.data.models.constants.FirstPage;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.Branch;
import com.teltevo.nativeapp.forgot_credentials.AnswerSecurityQuestionsActivity;
import com.teltevo.nativeapp.login.ActivationActivity;
import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity;
import com.teltevo.nativeapp.login.LoginActivity;
import com.teltevo.nativeapp.login.SetUpSecurityQuestionsActivity;
import com.teltevo.nativeapp.main.actions.messages.MessageDetailsActivity;
import com.teltevo.nativeapp.main.actions.messages.NewMessageActivity;
import com.teltevo.nativeapp.main.actions.user_details.UserProfileDetailsActivity;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.auth.ActivationViewModel;
import app.bankinfo.CallbackViewModel;
import app.extensions.StringExtensionsKt;
import app.branch.MapFragment;
import app.budget.BudgetCategoriesFragment;
import app.budget.BudgetFragment;
import app.callback2.CallbackRequestFragment;
import app.changepassword.ChangePasswordDoneCallback;
import app.changepassword.ChangePasswordFragment;
import app.datefilter.AccountSelectionViewModel;
import app.dialog.ActivityExtensionsKt;
import app.expenses.ExpensesFragment;
import app.filter.FilterFragment;
import app.home.DashboardFragment;
import app.home2.DashboardViewModel;
import app.list.BaseItemAdapter;
import app.listitems.InfoCardItem;
import app.listitems.SolidButtonItem;
import app.login.ActivationOtpFragment;
import app.login.ActivationVerificationFragment;
import app.login.LoginOtpFragment;
import app.login.PinNextFragment;
import app.login.PinSubmitFragment;
import app.login.flow.ForceChangeFragment;
import app.messages.MessagesFragment;
import app.pending.DismissClickListener;
import app.pending.PendingActionFragment;
import app.pending.PendingTransactionsFragment;
import app.screens.BranchLocatorFragment;
import app.transfers.items.SelraLixFragment;
import app.ui.state.MessagesViewModel;
import app.binding.AccountBinding;
import app.binding.BranchBinding;
import app.binding.ExecuteButtonBinding;
import app.binding.GeneralStepsBinding;
import app.binding.ProgressRecyclerSolidBinding;
import app.binding.RecyclerButtonsBinding;
import app.binding.RecyclerPlaceholderBinding;
import app.binding.SecurityQuestionsBinding2;
import app.binding.SolidButtonRecyclerBinding;
import actions.ActionsFragment;
import connect.ContactUsFragment;
import auth.CredentialsFragment;
import budget.BudgetListAdapter;
import budget2.BudgetViewModel;
import utils.ContextUtilsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Observer shared by several screens; {@code type} selects which screen's handler runs
 * and {@code target} is that screen.
 */
public final class ObserverDispatcher implements Observer<Object> {
    /**
     * Fixed at construction: values 0 to 28 pick a numbered case, and every other value runs the
     * default branch.
     */
    public final int type;
    /**
     * Cast inside onChanged to the class the chosen case expects; a null target passes the cast
     * but then fails the non-null parameter check that follows it.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing here checks that type and target belong together.
     */
    public ObserverDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * LiveData calls this on the main thread with each new value. Most message and model cases
     * skip a null value, while Boolean cases that check their value throw NullPointerException on
     * null.
     */
    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                LoginForceMessageActivity activity = (LoginForceMessageActivity) target;
                Boolean isCanceled = (Boolean) value;

                // Throws on a null target or flag before anything runs; a null Boolean would
                // otherwise fail when the if unboxes it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(isCanceled, "isCanceled");
                if (isCanceled) {
                    // Only true ends the screen, with result 0 (RESULT_CANCELED) reported to the
                    // caller; false does nothing.
                    activity.setResult(0);
                    activity.finish();
                }
                return;
            }

            case 1: {
                final ChangePasswordActivity activity = (ChangePasswordActivity) target;
                final Boolean hasChangePasswordCompleted = (Boolean) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(hasChangePasswordCompleted, "hasChangePasswordCompleted");
                if (hasChangePasswordCompleted) {
                    // Passes a ChangePasswordDoneCallback wrapping the activity to the activity's
                    // own dialog helper, along with the password-changed text.
                    activity.showErrorDialog(R.string.password_changed, new ChangePasswordDoneCallback(activity));
                }
                return;
            }

            case 2: {
                final ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                final String message = (String) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The message goes to showDialog as is, including null, with OK as the button
                // label; the other arguments, 120 among them, are passed through unchanged.
                ContextUtilsKt.showDialog(activity, null, message, R.string.ok, null, null, 120);
                return;
            }

            case 3: {
                final FilterFragment fragment = (FilterFragment) target;
                final Boolean hasError = (Boolean) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(hasError, "hasError");
                if (hasError) {
                    // Only true triggers a full adapter refresh; false is ignored.
                    fragment.getAdapter().notifyDataSetChanged();
                }
                return;
            }

            case 4: {
                final AnswerSecurityQuestionsActivity activity = (AnswerSecurityQuestionsActivity) target;
                final String message = (String) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (message != null) {
                    // Null messages are skipped; duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, message, 0).show();
                }
                return;
            }

            case 5: {
                final CredentialsFragment fragment = (CredentialsFragment) target;
                final ArrayList list = (ArrayList) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (list != null) {
                    // Replaces the adapter's items with the posted list; a null list keeps the
                    // current items.
                    fragment.adapter.setItems(list);
                }
                return;
            }

            case 6: {
                final BranchLocatorFragment fragment = (BranchLocatorFragment) target;
                final Branch branch = (Branch) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null branch keeps the loading indicator visible; a non-null branch hides it
                // and fills the name, address and distance labels.
                if (branch == null) {
                    fragment.setLoadingVisible(true);
                } else {
                    fragment.setLoadingVisible(false);
                    // requireView throws IllegalStateException when the fragment has no view, so
                    // the labels below are only written while a view exists.
                    fragment.requireView();
                    ViewBinding viewBinding = fragment.binding;
                    // binding is re-read and null-checked before each label write.
                    Intrinsics.checkNotNull(viewBinding);
                    ((BranchBinding) viewBinding).nameView.setText(branch.getBranchName());
                    ViewBinding viewBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((BranchBinding) viewBinding2).addressView.setText(branch.getBranchAddress());
                    ViewBinding viewBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    ((BranchBinding) viewBinding3).distanceView.setText(branch.getFormattedDistance());
                }
                return;
            }

            case 7: {
                final MapFragment fragment = (MapFragment) target;
                final Branch branch = (Branch) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Forwards the branch, null included, into the view model's selectedBranch
                // LiveData.
                fragment.viewModel().getSelectedBranch().setValue(branch);
                return;
            }
            case 8: {
                ActivationActivity activity = (ActivationActivity) target;
                ActivationViewModel.Step step = (ActivationViewModel.Step) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null step is ignored entirely: progress, toolbar and fragment stay unchanged.
                if (step != null) {
                    GeneralStepsBinding binding = activity.binding;
                    if (binding == null) {
                        // binding is a late-initialised field; reading it before it is set throws
                        // UninitializedPropertyAccessException from this call, so the throw null
                        // line is not reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The progress bar is set from the step's own number, so its position follows
                    // getStepNumber.
                    binding.stepsProgress.setProgress(step.getStepNumber());
                    // Only the OTP step shows the cancel action; every other step hides it.
                    if (step == ActivationViewModel.Step.ACTIVATE_OTP) {
                        GeneralStepsBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        MenuItem cancelItem = binding3.toolbar.getMenu().findItem(R.id.action_cancel);
                        if (cancelItem != null) {
                            cancelItem.setVisible(true);
                        }
                        GeneralStepsBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The cancel action's view is restyled separately: azure text color and
                        // mixed-case text instead of all caps.
                        TextView cancelView = (TextView)binding4.toolbar.findViewById(R.id.action_cancel);
                        cancelView.setTextColor(activity.getColor(R.color.colorAzureBlue));
                        cancelView.setAllCaps(false);
                    } else {
                        GeneralStepsBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        MenuItem cancelItem1 = binding5.toolbar.getMenu().findItem(R.id.action_cancel);
                        if (cancelItem1 != null) {
                            cancelItem1.setVisible(false);
                        }
                    }

                    final Fragment fragment;
                    // Each handled step gets a new fragment instance; any other step returns here
                    // before replaceFragment, so the current fragment stays on screen.
                    switch (step) {
                        case SET_UP_PIN:
                            fragment = new PinNextFragment();
                            break;
                        case CONFIRM_SET_UP_PIN:
                            fragment = new PinSubmitFragment();
                            break;
                        case ACTIVATE_OTP: {
                            ActivationOtpFragment fragment2 = new ActivationOtpFragment();
                            Bundle args = new Bundle();
                            // Hands the view model's otpSettings to the new fragment as a
                            // Parcelable under the "otp-settings-extra" key.
                            args.putParcelable("otp-settings-extra", activity.getViewModel().otpSettings);
                            fragment2.setArguments(args);
                            fragment = fragment2;
                            break;
                        }
                        case VALIDATE_USER:
                            fragment = new ActivationVerificationFragment();
                            break;
                        default:
                            return;
                    }
                    ActivityExtensionsKt.replaceFragment(activity, fragment);
                }
                return;
            }
            case 9: {
                ActivationSuccessStatusActivity activity = (ActivationSuccessStatusActivity) target;
                String message = (String) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (message != null) {
                    // Null messages are skipped.
                    ContextUtilsKt.showContextToast(activity, message);
                }
                return;
            }

            case 10: {
                final LoginActivity activity = (LoginActivity) target;
                final String message = (String) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (message != null) {
                    ContextUtilsKt.showContextToast(activity, message);
                    // Once the toast is shown, the view model is asked to clear its error message;
                    // a later null value is ignored by the check above.
                    activity.getViewModel().clearErrorMessage();
                }
                return;
            }
            case 11: {
                final ForceChangeFragment fragment = (ForceChangeFragment) target;
                String message = (String) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // message must be non-null. It is trimmed, parsed as HTML and turned back into
                // plain text, so " <b>Hi</b> " reaches the label as "Hi".
                Intrinsics.checkNotNullExpressionValue(message, "message");

                String result = StringExtensionsKt.fromHtml(StringsKt.trim(message).toString())
                        .toString();

                if (result != null) {
                    ViewBinding executeButtonBinding = fragment.binding;
                    Intrinsics.checkNotNull(executeButtonBinding);
                    ((ExecuteButtonBinding) executeButtonBinding).messageView.setText(result);
                }
                return;
            }
            case 12: {
                SetUpSecurityQuestionsActivity activity = (SetUpSecurityQuestionsActivity) target;
                Boolean isExecuting = (Boolean) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null flag throws here before any field or view changes.
                Intrinsics.checkNotNullExpressionValue(isExecuting, "it");

                // All three visibilities derive from isLoading. When true, submit and cancel get 4
                // (INVISIBLE, still taking layout space) and the progress layout gets 0 (VISIBLE).
                // When false, the buttons get 0 and the progress layout gets 8 (GONE).
                activity.isLoading = isExecuting;
                SecurityQuestionsBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View view = binding.submitButton;
                Intrinsics.checkNotNullExpressionValue(view, "binding.submitButton");

                view.setVisibility((activity.isLoading ? 4 : 0));

                SecurityQuestionsBinding2 binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View view2 = binding2.cancelButton;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.cancelButton");

                view2.setVisibility((!activity.isLoading ? 0 : 4));

                SecurityQuestionsBinding2 binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View view3 = binding3.progressBarLayout;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.progressBarLayout");

                view3.setVisibility((activity.isLoading ? 0 : 8));
                return;
            }
            case 13: {
                final ActivationOtpFragment fragment = (ActivationOtpFragment) target;
                final String message = (String) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null and empty strings are both skipped, so only non-empty messages raise a
                // short toast.
                boolean isEmpty = message == null || message.length() == 0;
                if (!isEmpty) {
                    Toast.makeText(fragment.requireContext(), message, 0).show();
                }
                return;
            }
            case 14: {
                ActivationVerificationFragment fragment = (ActivationVerificationFragment) target;
                Boolean isExecuting = (Boolean) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");

                // The flag is stored in isInitialized. While it is true, the root view is disabled
                // and dimmed to 0.7 alpha and the primary button shows its loading state; false
                // restores full alpha and re-enables the root.
                fragment.isInitialized = isExecuting;
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SolidButtonRecyclerBinding) binding).rootView.setEnabled(!fragment.isInitialized);
                ViewBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((SolidButtonRecyclerBinding) binding2).rootView.setAlpha(fragment.isInitialized ? 0.7f : 1.0f);
                ViewBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((SolidButtonRecyclerBinding) binding3).primaryButton.setLoading(isExecuting);
                return;
            }
            case 15: {
                LoginOtpFragment fragment = (LoginOtpFragment) target;
                FirstPage firstPage = (FirstPage) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only DASHBOARD ends the flow: the host activity reports -1 (RESULT_OK) and
                // finishes. Any other page, or null, leaves the screen in place.
                if (firstPage == FirstPage.DASHBOARD) {
                    fragment.requireActivity().setResult(-1);
                    fragment.requireActivity().finish();
                }
                return;
            }
            case 16: {
                ActionsFragment fragment = (ActionsFragment) target;
                String message = (String) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (message != null) {
                    DashboardViewModel viewModel = fragment.getViewModel();

                    // The loyalty card item is mutated in place: its text becomes the posted
                    // amount, a space, then the currency string, so "1500" becomes "1500 "
                    // followed by that string.
                    InfoCardItem infoCard = viewModel.stateHolder.loyaltyBalanceItem;

                    VTBApp application = VTBApp.instance;
                    String amountText = message + " " + VTBApp.Companion.getString(R.string.currency_code_amd);
                    infoCard.getClass();
                    Intrinsics.checkNotNullParameter(amountText, "<set-?>");
                    infoCard.text = amountText;

                    // The menu items are re-posted so observers of the filter LiveData see the
                    // edited card; postValue delivers on the main thread later, not immediately.
                    viewModel.getFilterLiveData().postValue(viewModel.stateHolder.getMenuItems());
                }
                return;
            }
            case 17: {
                ContactUsFragment fragment = (ContactUsFragment) target;
                String message = (String) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (message != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

                    ContextUtilsKt.showContextToast(activity, message);
                    // The toast comes first, then the view model is asked to clear its error
                    // message.
                    fragment.getViewModel().clearErrorMessage();
                }
                return;
            }
            case 18: {
                CallbackRequestFragment fragment = (CallbackRequestFragment) target;
                Boolean isExecuting = (Boolean) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");

                // hasPendingRequest mirrors the flag and drives the progress layout: 0 (VISIBLE)
                // while true, 8 (GONE) otherwise. The button's own loading state is switched off
                // for both values.
                fragment.hasPendingRequest = isExecuting;
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ProgressRecyclerSolidBinding) binding).button.setLoading(false);

                ViewBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                View view = ((ProgressRecyclerSolidBinding) binding2).progressLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.progressBarLayout");

                view.setVisibility(fragment.hasPendingRequest ? 0 : 8);
                return;
            }
            case 19: {
                MessageDetailsActivity activity = (MessageDetailsActivity) target;
                String message = (String) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (message != null) {
                    ContextUtilsKt.showContextToast(activity, message);
                    // activity.viewModel is a holder whose getValue yields the MessagesViewModel;
                    // its error is cleared after the toast.
                    MessagesViewModel viewModel = (MessagesViewModel) activity.viewModel.getValue();
                    viewModel.clearErrorMessage();
                }
                return;
            }
            case 20: {
                MessagesFragment fragment = (MessagesFragment) target;
                Boolean isExecuting = (Boolean) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                SwipeRefreshLayout swipeRefreshLayout = ((RecyclerPlaceholderBinding) binding).rootView;
                Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");

                // The swipe-to-refresh spinner follows the flag directly; a null flag has already
                // thrown at the check above.
                swipeRefreshLayout.setRefreshing(isExecuting);
                return;
            }
            case 21: {
                NewMessageActivity activity = (NewMessageActivity) target;
                String message = (String) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (message != null) {
                    ContextUtilsKt.showContextToast(activity, message);

                    MenuItem menuItem = activity.sendMenuItem;
                    if (menuItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendMenuItem");
                        throw null;
                    }

                    // After an error is shown, the send action is enabled again. sendMenuItem must
                    // already be set, or the guard above throws.
                    menuItem.setEnabled(true);
                    activity.getViewModel().clearErrorMessage();
                }
                return;
            }
            case 22: {
                PendingActionFragment fragment = (PendingActionFragment) target;
                Boolean isExecuting = (Boolean) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // A null flag is ignored and the buttons keep their state.
                if (isExecuting != null) {
                    isExecuting.booleanValue();

                    fragment.hasLoaded = isExecuting;

                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);

                    View view = ((RecyclerButtonsBinding) binding).negativeButton;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.negativeButton");

                    // While hasLoaded is true, the negative button gets 4 (INVISIBLE); otherwise
                    // it gets 0 (VISIBLE).
                    view.setVisibility((fragment.hasLoaded ? 4 : 0));

                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);

                    View view2 = ((RecyclerButtonsBinding) binding2).positiveButton;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.positiveButton");

                    // Uses XOR with 4: true gives 0 ^ 4 = 4 (INVISIBLE) and false gives 4 ^ 4 = 0
                    // (VISIBLE), the same result as the negative button.
                    view2.setVisibility(((fragment.hasLoaded ? 0 : 4) ^ 4));

                    ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);

                    View view3 = ((RecyclerButtonsBinding) binding3).progressBarLayout;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.progressBarLayout");
                    // The progress layout is the opposite of the buttons: 0 (VISIBLE) while true,
                    // 8 (GONE) otherwise.
                    view3.setVisibility((fragment.hasLoaded ? 0 : 8));
                }
                return;
            }

            case 23: {
                // Accepts any Fragment, so one case serves every screen whose message stream
                // should open this dialog.
                final androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                String message = (String) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean isEmpty = message == null || message.length() == 0;
                if (!isEmpty) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                    Intrinsics.checkNotNullExpressionValue(message, "message");


                    // The message is rendered as HTML so markup shows as formatting; the OK button
                    // is wired to a DismissClickListener.
                    Spanned spanned = StringExtensionsKt.fromHtml(message);
                    builder.setMessage(spanned);
                    builder.setPositiveButton(R.string.ok, new DismissClickListener());
                    builder.create().show();
                }
                return;
            }
            case 24: {
                final UserProfileDetailsActivity activity = (UserProfileDetailsActivity) target;
                String title = (String) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (title != null) {
                    // A null title leaves the toolbar title unchanged.
                    activity.getBinding().toolbar.setTitle(title);
                }
                return;
            }
            case 25: {
                DashboardFragment fragment = (DashboardFragment) target;
                String message = (String) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (message != null) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Null messages are skipped; the toast uses the fragment's context, which
                    // requireContext demands be attached.
                    ContextUtilsKt.showContextToast(context, message);
                }
                return;
            }
            case 26: {
                BudgetFragment fragment = (BudgetFragment) target;
                AccountModel account = (AccountModel) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (account != null) {
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);

                    ((AccountBinding) binding).selectAccountView.setAccount(account);
                    // Once the account is shown in the selector, the start icon is refreshed and
                    // the budget view model is reset for it.
                    fragment.updateStartIcon();
                    BudgetViewModel budgetViewModel = fragment.getViewModel();

                    // Picking an account hides the period picker and moves the date to the current
                    // time. setValue is synchronous, so the new date is already set when
                    // requestBudget runs.
                    budgetViewModel.showPeriodPicker = false;

                    Calendar dateCal = new GregorianCalendar();
                    budgetViewModel.getDateLiveData()
                            .setValue(dateCal.getTime());

                    budgetViewModel.requestBudget();
                }
                return;
            }
            case 27: {
                BudgetCategoriesFragment fragment = (BudgetCategoriesFragment) target;
                SolidButtonItem button = (SolidButtonItem) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                BudgetListAdapter adapter = fragment.adapter;
                Intrinsics.checkNotNullExpressionValue(button, "button");
                // Redraws only the row holding the posted button, found by indexOfItem in the
                // adapter's list; a null button throws at the check first.
                adapter.notifyItemChanged(adapter.indexOfItem(button));
                return;
            }
            case 28: {
                SelraLixFragment fragment = (SelraLixFragment) target;
                List items = (List) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                BaseItemAdapter calendarAdapter = fragment.calendarAdapter;
                Intrinsics.checkNotNullExpressionValue(items, "items");

                // The calendar adapter's items are replaced by the posted list; a null list has
                // already thrown at the check above.
                calendarAdapter.setItems(items);
                return;
            }
            default: {
                // Reached for type 29 and for every value outside 0–28, because the switch has no
                // other fallback.
                final ExpensesFragment fragment = (ExpensesFragment) target;
                final AccountModel account = (AccountModel) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (account != null) {
                    AccountSelectionViewModel viewModel = fragment.getViewModel();

                    // Loading is switched off, then the range is reset to the current month and
                    // expenses are requested for it; a null account changes nothing.
                    viewModel.loadingLiveData.setValue(Boolean.FALSE);
                    // Each new GregorianCalendar holds the current time, so both ends keep today's
                    // time of day; only their dates move.
                    Calendar minDate = new GregorianCalendar();
                    Calendar maxDate = new GregorianCalendar();

                    // First day of the current month to the last day of the current month
                    minDate.set(Calendar.DATE, 1);
                    // add clamps the day when today is past the next month's length. Setting day 0
                    // then steps back to the last day of the current month, so the end date is
                    // correct for months of any length.
                    maxDate.add(Calendar.MONTH, 1);
                    maxDate.set(Calendar.DATE, 0);

                    viewModel.startDate.setValue(minDate.getTime());
                    viewModel.endDate.setValue(maxDate.getTime());
                    // The selected year comes from the range start, as a plain decimal string.
                    viewModel.selectedYear.setValue(String.valueOf(minDate.get(Calendar.YEAR)));
                    // Runs last, after the start, end and year are all set synchronously.
                    viewModel.requestExpenses();
                }
            }
        }
    }
}
