/*
 * Holds a ConstraintLayout root, a solid primary button and a recycler view, built only through
 * the constructor.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;

import androidx.viewbinding.ViewBinding;

public final class SolidButtonRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SolidButton primaryButton;

    @NonNull
    public final VTBRecyclerView recyclerView;

    /**
     * rootView, and so getRoot, takes the second ConstraintLayout argument. The button comes last,
     * after the recycler.
     */
    public SolidButtonRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull SolidButton solidButton) {
        this.rootView = constraintLayout2;
        this.primaryButton = solidButton;
        this.recyclerView = vtbRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
