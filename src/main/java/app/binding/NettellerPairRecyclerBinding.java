/*
 * Holds a ConstraintLayout root with two buttons and a recycler view, built only through its
 * constructor. The arguments come in the order root, first button, recycler, second button.
 * NettellerRecyclerBinding's constructor instead takes the recycler before both buttons.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.uicomponents.subviews.NettellerButton;

import androidx.viewbinding.ViewBinding;

public final class NettellerPairRecyclerBinding implements ViewBinding {

    @NonNull
    public final NettellerButton firstButton;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final NettellerButton secondButton;

    private final ConstraintLayout rootView;

    public NettellerPairRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull NettellerButton nettellerButton, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull NettellerButton nettellerButton2) {
        this.rootView = constraintLayout;
        this.firstButton = nettellerButton;
        this.recyclerView = vtbRecyclerView;
        this.secondButton = nettellerButton2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
