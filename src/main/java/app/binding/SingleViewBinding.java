/*
 * Holds a ConstraintLayout root and one content view given to the constructor; getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {

    @NonNull
    public final View contentView;

    private final ConstraintLayout rootView;

    /**
     * Nothing is checked, so contentView may be any View passed in.
     */
    public SingleViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, int i) {
        this.rootView = constraintLayout;
        this.contentView = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
