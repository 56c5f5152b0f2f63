/*
 * Binds an already inflated ConstraintLayout root to its search field, search layout, tab layout
 * and toolbar. bind looks the four children up in that order and throws a NullPointerException
 * naming the first one not found. A binding returned by bind therefore has all four set; only
 * direct constructor use can leave searchEditText null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltevo.vtbarmenia.R;

public final class TabsToolbarBinding implements ViewBinding {
    public final AppCompatEditText searchEditText;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final GeneralToolbar toolbar;

    private final ConstraintLayout rootView;

    /**
     * searchEditText may be passed as null. The other three views are stored as given.
     */
    public TabsToolbarBinding(@NonNull ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, @NonNull ConstraintLayout constraintLayout2, @NonNull TabLayout tabLayout, @NonNull GeneralToolbar toolbarVTB) {
        this.rootView = constraintLayout;
        this.searchEditText = appCompatEditText;
        this.searchLayout = constraintLayout2;
        this.tabLayout = tabLayout;
        this.toolbar = toolbarVTB;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must already be inflated and must be a ConstraintLayout, or the cast on the success
     * path throws a ClassCastException.
     */
    @NonNull
    public static TabsToolbarBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so when the nested checks fall through, the message
        // names the failed view. For example, tabLayout is reported when the search views exist
        // but the tabs do not.
        int id = R.id.searchEditText;
        AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
        if (searchEditText != null) {
            id = R.id.searchLayout;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.toolbar;
                    GeneralToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new TabsToolbarBinding((ConstraintLayout) rootView, searchEditText, searchLayout, tabLayout, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
