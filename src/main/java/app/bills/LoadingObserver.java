/*
 * Observes NewGroupFragment's data in one of two modes picked by kind. With kind 0 the value is an
 * executing flag that shows or hides the binding's progress bar. With any other kind the value is
 * a changed row that is refreshed in the adapter, after which null is posted back so the same
 * update is not applied twice.
 */
package app.bills;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import api.ItemType;

import app.binding.ProgressOutlinedSolidBinding;
import app.payments.BindingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer {
    public final int kind;
    public final NewGroupFragment owner;

    public LoadingObserver(NewGroupFragment newGroupFragment, int kind) {
        this.kind = kind;
        this.owner = newGroupFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The fragment is used through its BindingFragment base, and its binding is cast
                // to ProgressOutlinedSolidBinding, so the fragment must inflate that binding type.
                BindingFragment bindingFragment = this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "isExecuting");
                if (bool.booleanValue()) {
                    // Throws NullPointerException when the binding is null.
                    Intrinsics.checkNotNull(bindingFragment.binding);
                    ((ProgressOutlinedSolidBinding) bindingFragment.binding).progressBar.show();
                    break;
                } else {
                    Intrinsics.checkNotNull(bindingFragment.binding);
                    ((ProgressOutlinedSolidBinding) bindingFragment.binding).progressBar.hide();
                    break;
                }
            default:
                NewGroupFragment newGroupFragment = this.owner;
                ItemType itemType = (ItemType) obj;
                Intrinsics.checkNotNullParameter(newGroupFragment, "this$0");
                // Null means no pending update, including the null this branch posts after a
                // refresh.
                if (itemType != null) {
                    newGroupFragment.adapter.refreshItem(itemType);
                    ((MutableLiveData) newGroupFragment.getViewModel().updatedItem.getValue()).postValue(null);
                    break;
                }
                break;
        }
    }
}
