/*
 * Inflates netteller_recycler and binds its ConstraintLayout root with a recycler view and two
 * buttons. inflate optionally adds the root to the parent, then looks up the recycler, the first
 * button and the second button in that order. It throws a NullPointerException naming the first
 * one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.teltevo.vtbarmenia.R;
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
     * The recycler comes before the buttons here, although the fields list the buttons first.
     */
    public NettellerRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull VTBRecyclerView vtbRecyclerView, @NonNull NettellerButton nettellerButton, @NonNull NettellerButton nettellerButton2) {
        this.rootView = constraintLayout;
        this.firstButton = nettellerButton;
        this.secondButton = nettellerButton2;
        this.recyclerView = vtbRecyclerView;
    }

    @NonNull
    public static NettellerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. With attachToParent true the root is added to the parent before any
        // lookup, so a true value needs a non-null parent.
        View root = inflater.inflate(R.layout.netteller_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // missingId holds the ID of the lookup currently being tried, so the throw below names
        // exactly that view. For example, a missing secondButton leaves it at secondButton.
        int missingId = R.id.recyclerView;
        VTBRecyclerView recyclerView = ViewBindings.findChildViewById(root, missingId);
        if (recyclerView != null) {
            missingId = R.id.firstButton;
            NettellerButton firstButton = ViewBindings.findChildViewById(root, missingId);
            if (firstButton != null) {
                missingId = R.id.secondButton;
                NettellerButton secondButton = ViewBindings.findChildViewById(root, missingId);
                if (secondButton != null) {
                    return new NettellerRecyclerBinding((ConstraintLayout) root, recyclerView, firstButton, secondButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
