/*
 * Inflates card_text and binds a FrameLayout root holding a card and three text views for a
 * branch's name, details and distance. inflate first attaches the root when asked, then looks up
 * each child in order. It throws a NullPointerException naming the first missing ID, so inflate
 * never returns a binding with a null field. The constructor's argument order matches that lookup
 * order.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a card with a branch name, its details and its distance.
 */
public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView branchNameTextView;

    @NonNull
    public final AppCompatTextView branchDetailsTextView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView branchDistanceTextView;

    private final FrameLayout rootView;

    /**
     * The three text views are stored in argument order as name, details and distance.
     */
    public CardTextBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull MaterialCardView materialCardView, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = frameLayout;
        this.branchNameTextView = appCompatTextView;
        this.branchDetailsTextView = appCompatTextView2;
        this.cardView = materialCardView;
        this.branchDistanceTextView = appCompatTextView3;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it. The root is
     * added before any child lookup runs.
     */
    public static CardTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding by hand keeps the returned view as the
        // layout's own root. With true, LayoutInflater would return the parent instead.
        android.view.View root = inflater.inflate(com.teltevo.vtbarmenia.R.layout.card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup, so every throw names the view that was just
        // searched for.
        int id;
        id = com.teltevo.vtbarmenia.R.id.branchNameTextView;
        AppCompatTextView branchNameTextView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (branchNameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = com.teltevo.vtbarmenia.R.id.branchDetailsTextView;
        AppCompatTextView branchDetailsTextView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (branchDetailsTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = com.teltevo.vtbarmenia.R.id.cardView;
        MaterialCardView cardView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = com.teltevo.vtbarmenia.R.id.branchDistanceTextView;
        AppCompatTextView branchDistanceTextView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (branchDistanceTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast assumes card_text's top element is a FrameLayout; any other type throws a
        // ClassCastException here.
        return new CardTextBinding((FrameLayout) root, branchNameTextView, branchDetailsTextView, cardView, branchDistanceTextView);
    }
}
