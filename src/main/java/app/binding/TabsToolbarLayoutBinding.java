/*
 * Holds a ConstraintLayout root with a search field, a nested search layout, a tab layout and a
 * toolbar, all supplied by the caller. It follows TabsToolbarBinding's constructor order but has
 * no bind method, and here the search field is marked non-null.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar;

import androidx.viewbinding.ViewBinding;

public final class TabsToolbarLayoutBinding implements ViewBinding {

    @NonNull
    public final AppCompatEditText searchField;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final GeneralToolbar toolbar;

    /**
     * Private, so it is exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * constraintLayout2 becomes searchLayout.
     */
    public TabsToolbarLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull ConstraintLayout constraintLayout2, @NonNull TabLayout tabLayout, @NonNull GeneralToolbar toolbarVTB) {
        this.rootView = constraintLayout;
        this.searchField = appCompatEditText;
        this.searchLayout = constraintLayout2;
        this.tabLayout = tabLayout;
        this.toolbar = toolbarVTB;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
