/*
 * Connects the callback-request screen to its view model by reacting to two kinds of observed
 * values, chosen by the type passed at construction. When a new list of form items arrives, it
 * finds the date-time picker in the list, gives it a handler that opens the time-slot options
 * sheet, and then hands the list to the fragment's adapter. When a booking result arrives, only a
 * true value shows a success dialog whose action resets the booking and closes the activity, and
 * then it clears the loading state. The fragment owns the adapter, the view model and the dialog
 * host that both paths use.
 */
package app.callback2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import api.ItemType;
import app.list.BaseItemAdapter;
import app.listitems.DateTimePickerItem;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackObserver implements Observer {

    /**
     * Selects the branch in onChanged, so the value the observer is attached to must match it: a
     * list for 0, a Boolean for anything else, or the cast fails.
     */
    public final int type;
    public final CallbackRequestFragment owner;

    // Type 0 observes the form items, any other type observes the booking result.
    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                invoke((ArrayList)value);
                break;
            default:
                invoke((Boolean) value);
                break;
        }
    }

    public CallbackObserver(CallbackRequestFragment callbackRequestFragment, int i) {
        this.type = i;
        this.owner = callbackRequestFragment;
    }

    public final void invoke(ArrayList arrayList) {
        int i = CallbackRequestFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // A null list leaves the adapter unchanged.
        if (arrayList != null) {
            BaseItemAdapter adapter = this.owner.adapter;
            Iterator it = arrayList.iterator();

            Object next;
            // Linear search for the first DateTimePickerItem; next ends as null when none exists,
            // so a list without a picker still reaches the adapter.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = it.next();
                    if (next instanceof DateTimePickerItem) {
                        break;
                    }
                }
            }

            ItemType itemType = (ItemType) next;
            DateTimePickerItem model = (DateTimePickerItem) itemType;
            if (model != null) {
                // Wiring happens before setItems2, so the adapter receives the picker with its
                // handler already set.
                model.onPicked = new ShowReasonOptionsAction(this.owner);
            }

            adapter.setItems2(arrayList);
        }
    }

    public final void invoke(Boolean bool) {
        int i = CallbackRequestFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // areEqual is null-tolerant, so both null and false are ignored and only true opens the
        // dialog.
        if (Intrinsics.areEqual(bool, true)) {
            BaseActivity requireActivity = (BaseActivity)this.owner.requireActivity();
            String str = "getString(R.string.callb…est_created_successfully)";
            String string = this.owner.getString(R.string.callback_request_created_successfully);
            Intrinsics.checkNotNullExpressionValue(string, str);
            requireActivity.showMessageDialog(string, new CloseAfterBookingAction(this.owner));
            MutableLiveData loadingState = (MutableLiveData) this.owner.getViewModel().getLoadingState();
            Boolean valueOf = Boolean.FALSE;
            // Clears the loading flag only on success; a false or null result leaves it as it was.
            loadingState.setValue(valueOf);
        }
    }
}
