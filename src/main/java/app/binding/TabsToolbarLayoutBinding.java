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
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final GeneralToolbar toolbar;

    /**
     * The first ConstraintLayout is dropped, and constraintLayout2 becomes contentLayout.
     */
    public TabsToolbarLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull ConstraintLayout constraintLayout2, @NonNull TabLayout tabLayout, @NonNull GeneralToolbar toolbarVTB) {
        this.searchField = appCompatEditText;
        this.contentLayout = constraintLayout2;
        this.tabLayout = tabLayout;
        this.toolbar = toolbarVTB;
    }
}
