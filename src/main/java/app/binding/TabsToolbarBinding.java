package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar;

import androidx.viewbinding.ViewBinding;

public final class TabsToolbarBinding implements ViewBinding {
    public final AppCompatEditText searchField;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final GeneralToolbar toolbar;

    /**
     * searchField may be passed as null. The other three views are stored as given.
     */
    public TabsToolbarBinding(@NonNull ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, @NonNull ConstraintLayout constraintLayout2, @NonNull TabLayout tabLayout, @NonNull GeneralToolbar toolbarVTB) {
        this.searchField = appCompatEditText;
        this.contentLayout = constraintLayout2;
        this.tabLayout = tabLayout;
        this.toolbar = toolbarVTB;
    }
}
