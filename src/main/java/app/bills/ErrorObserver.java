/*
 * Observes a NewGroupFragment's LiveData in one of two modes picked by kind. With kind 0 the value
 * is an error flag, and a true flag redraws the fragment's whole adapter. With any other kind the
 * value is a message, shown as a toast when it is not empty.
 */
package app.bills;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import utils.ContextUtilsKt;

public final class ErrorObserver implements Observer {
    /**
     * 0 selects the error-flag branch; every other value, for example 1, selects the message
     * branch.
     */
    public final int kind;
    public final NewGroupFragment owner;

    public ErrorObserver(NewGroupFragment newGroupFragment, int kind) {
        this.kind = kind;
        this.owner = newGroupFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                NewGroupFragment newGroupFragment = this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(newGroupFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "hasError");
                // A false flag does nothing, and this branch never resets the flag.
                if (bool.booleanValue()) {
                    newGroupFragment.adapter.notifyDataSetChanged();
                    break;
                }
                break;
            default:
                Fragment fragment = this.owner;
                str = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean isEmpty = true;
                // Null and a zero-length string both count as empty and show no toast.
                if (str != null && str.length() != 0) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Intrinsics.checkNotNullExpressionValue(str, "message");
                    ContextUtilsKt.showToast(activity, str);
                    break;
                }
                break;
        }
    }
}
