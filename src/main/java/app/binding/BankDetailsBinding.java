/*
 * Inflates fragment_bank_details and wraps its ConstraintLayout root together with a progress bar
 * and a recycler view. inflate looks the two children up in that order. It either builds the
 * binding or throws a NullPointerException naming the first child not found. The root is not
 * attached to the parent here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.vtbarmenia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BankDetailsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final VTBRecyclerView recyclerView;

    public BankDetailsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull VTBRecyclerView vtbRecyclerView) {
        this.rootView = constraintLayout;
        this.progressBar = contentLoadingProgressBar;
        this.recyclerView = vtbRecyclerView;
    }

    @NonNull
    public static BankDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // The parent is used only to build the root's layout parameters, because attachToRoot is
        // false. A null parent is accepted.
        View inflate = layoutInflater.inflate(R.layout.fragment_bank_details, viewGroup, false);
        // missingId starts at the progress bar so that a failed first lookup reports it. It moves
        // to the recycler ID only when the progress bar was found and the recycler was not.
        int missingId = R.id.progressBar;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
        if (contentLoadingProgressBar != null) {
            int i = R.id.recyclerView;
            VTBRecyclerView vtbRecyclerView = (VTBRecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (vtbRecyclerView != null) {
                return new BankDetailsBinding((ConstraintLayout) inflate, contentLoadingProgressBar, vtbRecyclerView);
            }
            missingId = i;
        }
        // Reached only after a failed lookup. getResourceName turns the numeric ID into its full
        // resource name for the message.
        @NonNull String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "+resourceName);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
