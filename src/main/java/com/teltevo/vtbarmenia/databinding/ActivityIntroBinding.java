/*
 * View binding for the intro layout, holding its tab bar, fragment container, register and login
 * buttons and loading indicator as non-null fields. inflate builds the layout and passes it to
 * bind. bind looks up each view by id and builds the binding only when all five are present.
 */
package com.teltevo.vtbarmenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.teltevo.vtbarmenia.R;

public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final MaterialButton registerButton;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final ContentLoadingProgressBar loadingView;

    /**
     * Stores the views as given without checking them; bind supplies views found under one root.
     */
    public ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull FrameLayout fragmentContainer, @NonNull MaterialButton registerButton, @NonNull MaterialButton loginButton, @NonNull ContentLoadingProgressBar loadingView) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.fragmentContainer = fragmentContainer;
        this.registerButton = registerButton;
        this.loginButton = loginButton;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and never added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false and added by hand below, so bind receives the
        // layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so on failure it names the first missing view.
        // For example, a missing loginButton leaves id at R.id.loginButton.
        int id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = R.id.registerButton;
                MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
                if (registerButton != null) {
                    id = R.id.loginButton;
                    MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
                    if (loginButton != null) {
                        id = R.id.loadingView;
                        ContentLoadingProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
                        if (loadingView != null) {
                            // The root cast throws ClassCastException if the layout's root is not
                            // a ConstraintLayout.
                            return new ActivityIntroBinding((ConstraintLayout) rootView, tabLayout, fragmentContainer, registerButton, loginButton, loadingView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
