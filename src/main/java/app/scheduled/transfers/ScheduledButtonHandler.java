/*
 * Two-argument callback held for a ScheduledFragment that reacts to a button on a listed standing
 * order, given the button kind and the order's reference number. Cancel opens a dialog built from
 * the cancel_standing_order text and wired to CancelListedStandingOrderAction for that reference.
 * Edit shows the fragment's loading view and looks the order up in the view model's current list
 * of scheduled transactions. When the order is found, Edit hides the loading view and opens the
 * edit screen through the fragment's refreshLauncher. Any other button kind does nothing.
 */
package app.scheduled.transfers;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.binding.FragmentBinding;
import app.viewholders.EditMode;

import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel;
import com.teltevo.nativeapp.transfers.scheduled.EditScheduledActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import standingorder.StandingOrdersViewModel;
import utils.ContextUtilsKt;

public final class ScheduledButtonHandler extends Lambda<Unit> implements Function2<EditMode, String, Unit> {
    public final ScheduledFragment this$0;

    public ScheduledButtonHandler(ScheduledFragment scheduledFragment) {
        super(2);
        this.this$0 = scheduledFragment;
    }

    @Override
    public final Unit invoke(EditMode obj, String obj2) {
        EditMode editMode = (EditMode) obj;
        String str = (String) obj2;
        // Both arguments are required; a null kind or id throws before anything is shown.
        Intrinsics.checkNotNullParameter(editMode, "buttonType");
        Intrinsics.checkNotNullParameter(str, "transactionId");
        switch (editMode) {
            case CANCEL:
                FragmentActivity requireActivity = this.this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                String string = this.this$0.getString(com.teltevo.vtbarmenia.R.string.cancel_standing_order);
                ScheduledFragment scheduledFragment = this.this$0;
                // Only the dialog's positive button, labelled delete, cancels the order; 96 is the
                // defaults mask passed to showDialog.
                ContextUtilsKt.showDialog(requireActivity, (String) null, string, com.teltevo.vtbarmenia.R.string.delete, new CancelListedStandingOrderAction(scheduledFragment, str), com.teltevo.vtbarmenia.R.string.cancel, 96);
                break;
            case EDIT:
                // Edit needs the fragment's binding, so it must only run while the fragment's view
                // exists; checkNotNull throws otherwise.
                FragmentBinding fragmentBinding = (FragmentBinding) this.this$0.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                fragmentBinding.loadingView.setVisibility(0);
                String str2 = ScheduledFragment.TAG;
                StandingOrdersViewModel viewModel = this.this$0.getViewModel();
                viewModel.getClass();
                // Reads the current LiveData value without observing it, so the search only sees
                // orders already loaded; a null value means nothing has been loaded yet.
                List list = (List) ((MutableLiveData) viewModel.getScheduledTransactions()).getValue();
                ScheduledTransactionModel scheduledTransactionModel = null;
                Object obj3 = null;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // Matches on reference number and stops at the first hit: given orders A1
                        // and B2 and the id B2, the loop ends on the second order.
                        if (Intrinsics.areEqual((Object) ((ScheduledTransactionModel) next).getReferenceNumber(), (Object) str)) {
                            obj3 = next;
                            break;
                        }
                    }
                    scheduledTransactionModel = (ScheduledTransactionModel) obj3;
                    obj3 = scheduledTransactionModel;
                }
                // If the list is null or no reference matches, nothing is launched.
                if (obj3 != null) {
                    FragmentBinding fragmentBinding2 = (FragmentBinding) this.this$0.binding;
                    Intrinsics.checkNotNull(fragmentBinding2);
                    fragmentBinding2.loadingView.setVisibility(8);
                    int i = EditScheduledActivity.DEFAULT_INDEX;
                    FragmentActivity requireActivity2 = this.this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    Intent intent = new Intent(requireActivity2, EditScheduledActivity.class);
                    // The found model goes to the edit screen under the editable-standing-order
                    // key, and the screen's result goes to whatever callback refreshLauncher was
                    // registered with.
                    intent.putExtra("editable-standing-order", scheduledTransactionModel);
                    this.this$0.refreshLauncher.launch(intent);
                    break;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
