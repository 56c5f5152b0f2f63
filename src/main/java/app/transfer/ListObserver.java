/*
 * LiveData observer for the transfer form fragment with two jobs chosen by kind. Kind 0 takes a
 * freshly built item list and hands it to the adapter. It then resets the view model's items
 * LiveData to null, so the same list is not delivered again when the observer re-attaches. Any
 * other kind shows a non-empty string as a toast.
 */
package app.transfer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Objects;

import app.observers.BaseStatusSheet;

import utils.ContextUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver implements Observer {
    public final int kind;
    public final TransferFormFragment fragment;

    public ListObserver(TransferFormFragment transferFormFragment, int kind) {
        this.kind = kind;
        this.fragment = transferFormFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                TransferFormFragment fragment2 = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                int statusSheetValue = BaseStatusSheet.defaultValue;
                Objects.toString(arrayList);
                if (arrayList != null) {
                    fragment2.adapter.refreshItems(arrayList);
                    // Setting null calls this observer again at once, and the null check above
                    // absorbs that call.
                    fragment2.getViewModel().getItemsLiveData().setValue(null);
                    return;
                }
                return;
            }
            default: {
                Fragment fragment3 = this.fragment;
                String str = (String) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Null and empty messages are skipped, so the source can clear its value without a
                // toast appearing.
                if (!(str == null || str.length() == 0)) {
                    FragmentActivity requireActivity = fragment3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    Intrinsics.checkNotNullExpressionValue(str, "message");
                    ContextUtilsKt.showToast(requireActivity, str);
                    return;
                }
                return;
            }
        }
    }
}
