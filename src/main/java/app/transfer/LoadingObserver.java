/*
 * LiveData observer with two jobs for the transfer form fragment, selected by kind. Kind 0 hides
 * the soft keyboard whenever a true value arrives. Any other kind mirrors an executing flag onto
 * the screen's loading indicators. It chooses between the swipe-refresh spinner and a progress bar
 * by whether the list already shows any rows.
 */
package app.transfer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RecyclerPlaceholderBinding;
import app.dialog.ActivityExtensionsKt;
import app.payments.BindingFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer {
    public final int kind;
    public final TransferFormFragment fragment;

    public LoadingObserver(TransferFormFragment transferFormFragment, int kind) {
        this.kind = kind;
        this.fragment = transferFormFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Fragment fragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null value makes this check throw, so the source must always post a Boolean.
                Intrinsics.checkNotNullExpressionValue(bool, "hide");
                // False is ignored, so this observer never shows the keyboard again.
                if (bool.booleanValue()) {
                    FragmentActivity requireActivity = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    ActivityExtensionsKt.hideKeyboard(requireActivity);
                    return;
                }
                return;
            }
            default: {
                BindingFragment bindingFragment = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                ViewBinding binding = bindingFragment.binding;
                // This runs only while the view binding exists; after the view is destroyed
                // checkNotNull throws.
                Intrinsics.checkNotNull(binding);
                // An empty list uses the full-screen refresh spinner. For example, with no rows
                // yet and isExecuting true the spinner turns on. With rows already shown, the
                // spinner is forced off and the progress bar is shown or hidden instead, so only
                // one indicator appears at a time.
                if (((RecyclerPlaceholderBinding) binding).recyclerView.getChildCount() == 0) {
                    ViewBinding binding1 = bindingFragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    SwipeRefreshLayout swipeRefreshLayout = ((RecyclerPlaceholderBinding) binding1).rootView;
                    Intrinsics.checkNotNullExpressionValue(bool2, "isExecuting");
                    swipeRefreshLayout.setRefreshing(bool2.booleanValue());
                    return;
                }
                ViewBinding binding1 = bindingFragment.binding;
                Intrinsics.checkNotNull(binding1);
                ((RecyclerPlaceholderBinding) binding1).rootView.setRefreshing(false);
                Intrinsics.checkNotNullExpressionValue(bool2, "isExecuting");
                if (bool2.booleanValue()) {
                    ViewBinding binding2 = bindingFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((RecyclerPlaceholderBinding) binding2).progressBar.show();
                } else {
                    ViewBinding binding2 = bindingFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((RecyclerPlaceholderBinding) binding2).progressBar.hide();
                }
                return;
            }
        }
    }
}
