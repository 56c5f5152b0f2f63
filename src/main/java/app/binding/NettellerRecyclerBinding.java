package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.uicomponents.subviews.NettellerButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two buttons and a recycler. The root is not stored.
 */
public final class NettellerRecyclerBinding implements ViewBinding {

    @NonNull
    public final NettellerButton firstButton;

    @NonNull
    public final NettellerButton secondButton;

    @NonNull
    public final VTBRecyclerView recyclerView;

    /**
     * The recycler comes before the buttons in the argument list, unlike the field order.
     */
    public NettellerRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull NettellerButton nettellerButton, @NonNull NettellerButton nettellerButton2) {
        this.firstButton = nettellerButton;
        this.secondButton = nettellerButton2;
        this.recyclerView = vtbRecyclerView;
    }
}
