/*
 * One observer class serves two LiveData sources of BillPaymentActivity, chosen by kind. Kind 0
 * receives BillPaymentStep values: it updates the step message and progress bar, then for four
 * known steps sets isStarted, the save-template menu item and the toolbar back handler, and swaps
 * in that step's fragment. Any other kind receives SingleUseEvent values about save-template
 * visibility and shows the item only while isStarted is TRUE. Both kinds share the activity's
 * isStarted flag, so a visibility event gives a different result depending on which step arrived
 * last.
 */
package billpayment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import app.biometric.SingleUseEvent;
import app.binding.GeneralStepsBinding;
import app.dialog.ActivityExtensionsKt;
import app.observers2.DispatchingClickListener;
import app.observers2.ExtraIconClickHandler;
import app.payment.BillPaymentStep;
import app.payments.BindingFragment;
import app.screens.ActionClickListener;
import app.screens.ClickListener;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentStepChangeObserver implements Observer {
    /**
     * 0 selects the step branch; any other value selects the visibility-event branch.
     */
    public final int kind;
    public final BillPaymentActivity activity;

    public PaymentStepChangeObserver(BillPaymentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                final BillPaymentActivity this$0 = this.activity;
                BillPaymentStep it = (BillPaymentStep) obj;
                String str = BillPaymentActivity.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                GeneralStepsBinding binding5 = this$0.binding;
                // binding is a late-initialised property; reading it before the activity assigns
                // it throws UninitializedPropertyAccessException here.
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.messageView.setText(it.getDescription());
                binding5 = this$0.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The bar is set straight to getStepNumber(), so the bar's maximum has to match
                // the step numbering for progress to read correctly.
                binding5.stepsProgress.setProgress(it.getStepNumber());
                BindingFragment fragment;
                // Steps other than the four cases return early after the message and progress
                // update, leaving the current fragment, menu and back handler as they were.
                switch (it) {
                    case SELECT_TYPE: {
                        // Clearing isStarted makes later visibility events in the other branch
                        // keep the save-template item hidden until an input step sets it TRUE
                        // again.
                        this$0.isStarted = Boolean.FALSE;
                        this$0.updateSaveTemplateMenu(R.id.action_save_template, false);
                        binding5 = this$0.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Each step installs its own toolbar navigation listener, so what the back
                        // arrow does depends on the current step.
                        binding5.toolbar.setNavigationOnClickListener(new DispatchingClickListener(11, this$0));
                        // Returning to type selection clears the amount held in the view model.
                        this$0.getViewModel().resetAmount();
                        fragment = new UtilityCompanyFragment();
                        break;
                    }
                    case ONCE_OFF_INPUT: {
                        this$0.isStarted = Boolean.TRUE;
                        MutableLiveData arg3 = this$0.getViewModel().getAmountTypeVisible();
                        SingleUseEvent amount_type_visible_event = (SingleUseEvent) arg3.getValue();
                        // With no visibility event posted yet, the item defaults to visible;
                        // otherwise the event's content field is read directly instead of through
                        // getContentIfNotHandled.
                        this$0.updateSaveTemplateMenu(R.id.action_save_template, amount_type_visible_event == null ? true : ((Boolean) amount_type_visible_event.content).booleanValue());
                        binding5 = this$0.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.toolbar.setNavigationOnClickListener(new ClickListener(10, this$0));
                        fragment = new BillPaymentReviewFragment();
                        break;
                    }
                    case ONCE_OFF_INPUT_HAS_DEBT: {
                        this$0.isStarted = Boolean.TRUE;
                        MutableLiveData arg3_1 = this$0.getViewModel().getAmountTypeVisible();
                        SingleUseEvent amount_type_visible_event_1 = (SingleUseEvent) arg3_1.getValue();
                        this$0.updateSaveTemplateMenu(R.id.action_save_template, amount_type_visible_event_1 == null ? true : ((Boolean) amount_type_visible_event_1.content).booleanValue());
                        binding5 = this$0.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.toolbar.setNavigationOnClickListener(new ActionClickListener(4, this$0));
                        fragment = new DebtInputFragment();
                        break;
                    }
                    case ONCE_OFF_CONFIRM: {
                        // The confirm step hides the save-template item and clears isStarted, like
                        // SELECT_TYPE.
                        this$0.isStarted = Boolean.FALSE;
                        this$0.updateSaveTemplateMenu(R.id.action_save_template, false);
                        binding5 = this$0.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.toolbar.setNavigationOnClickListener(new ExtraIconClickHandler(11, this$0));
                        fragment = new BillPaymentDetailsFragment();
                        break;
                    }
                    default:
                        return;
                }
                // A new fragment instance is created for every step change, so no fragment state
                // carries over from an earlier visit to the same step.
                ActivityExtensionsKt.replaceFragment(this$0, fragment);
                return;
            }
            default: {
                final BillPaymentActivity this$0 = this.activity;
                SingleUseEvent event = (SingleUseEvent) obj;
                String str = BillPaymentActivity.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // getContentIfNotHandled yields null for an event already handled, and such an
                // event changes nothing.
                Boolean saveTemplateVisible = (Boolean) event.getContentIfNotHandled();
                if (saveTemplateVisible != null) {
                    boolean booleanValue = saveTemplateVisible;
                    // Example: isStarted TRUE and content true shows the item; isStarted FALSE or
                    // null hides it whatever the content, since areEqual treats null as not TRUE.
                    this$0.updateSaveTemplateMenu(R.id.action_save_template, Intrinsics.areEqual(this$0.isStarted, Boolean.TRUE) && booleanValue);
                }
                return;
            }
        }
    }
}
