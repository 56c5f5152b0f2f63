/*
 * A view binding that holds only the root ConstraintLayout; getRoot returns the same view that was
 * passed to the constructor.
 */
package app.layouts;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class Flows implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public Flows(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
