package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.uicomponents.subviews.NettellerButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two buttons and a recycler.
 */
public final class NettellerRecyclerBinding implements ViewBinding {

    @NonNull
    public final NettellerButton firstButton;

    @NonNull
    public final NettellerButton secondButton;

    @NonNull
    public final VTBRecyclerView recyclerView;

    private final ConstraintLayout rootView;

    /**
     * The recycler comes before the buttons in the argument list, unlike the field order.
     */
    public NettellerRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull NettellerButton nettellerButton, @NonNull NettellerButton nettellerButton2) {
        this.rootView = constraintLayout;
        this.firstButton = nettellerButton;
        this.secondButton = nettellerButton2;
        this.recyclerView = vtbRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
