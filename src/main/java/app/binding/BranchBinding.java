/*
 * Groups the views of a branch row into one final object: the root, name, title, address, distance
 * container and text, and a show-more button. It has no inflate or bind method, so whoever
 * constructs it must already have found each view. The constructor stores them as given, and
 * getRoot returns the root passed in.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class BranchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView addressView;

    @NonNull
    public final ConstraintLayout branchDistanceLinearLayout;

    @NonNull
    public final AppCompatTextView distanceView;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatTextView branchTitleTextView;

    @NonNull
    public final MaterialButton showMoreButton;

    public BranchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addressView, @NonNull ConstraintLayout branchDistanceLinearLayout, @NonNull AppCompatTextView distanceView, @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView branchTitleTextView, @NonNull MaterialButton showMoreButton) {
        this.rootView = rootView;
        this.addressView = addressView;
        this.branchDistanceLinearLayout = branchDistanceLinearLayout;
        this.distanceView = distanceView;
        this.nameView = nameView;
        this.branchTitleTextView = branchTitleTextView;
        this.showMoreButton = showMoreButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
