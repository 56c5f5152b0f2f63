/*
 * One LiveData observer class used by three fragments, with kind choosing how each value is
 * applied: 0 loads a bank-code result list into BicSearchFragment's adapter, 1 drives
 * TransferFragment's pull-to-refresh spinner, and any other kind shows a message from
 * ForceMessageFragment as a short toast.
 */
package app.payments;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.RecyclerPlaceholderBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentObserver implements Observer {
    // Selects which fragment this observer serves
    public final int kind;
    public final /* synthetic */ BindingFragment this$0;

    /**
     * kind and the fragment's type must match, or the cast in onChanged throws ClassCastException.
     */
    public FragmentObserver(BindingFragment bindingFragment, int i10) {
        this.kind = i10;
        this.this$0 = bindingFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                BicSearchFragment bicSearchFragment = (BicSearchFragment) this.this$0;
                ArrayList list = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(bicSearchFragment, "this$0");
                // A null list leaves the adapter's current items in place.
                if (list != null) {
                    bicSearchFragment.adapter.setItems(list);
                }
                return;
            }
            case 1: {
                BindingFragment transferFragment = (TransferFragment) this.this$0;
                Boolean isExecuting = (Boolean) obj;
                Intrinsics.checkNotNullParameter(transferFragment, "this$0");
                ViewBinding viewBinding = transferFragment.binding;
                // The binding is non-null only while the view exists, so this observer must be
                // tied to the view lifecycle.
                Intrinsics.checkNotNull(viewBinding);
                SwipeRefreshLayout swipeRefreshLayout = ((RecyclerPlaceholderBinding) viewBinding).swipeRefresh;
                // A null value throws here rather than stopping the spinner.
                Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");
                swipeRefreshLayout.setRefreshing(isExecuting.booleanValue());
                return;
            }
            default: {
                Fragment messageFragment = (ForceMessageFragment) this.this$0;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(messageFragment, "this$0");
                // Null or empty messages produce no toast; 0 is the short duration.
                if (!(message == null || message.length() == 0)) {
                    Toast.makeText(messageFragment.requireContext(), message, 0).show();
                }
                return;
            }
        }
    }
}
