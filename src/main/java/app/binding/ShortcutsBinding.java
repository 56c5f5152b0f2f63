/*
 * Holds direct references to the views of a screen whose root is a ConstraintLayout: a profile
 * image, a VTBRecyclerView list inside a SwipeRefreshLayout, a floating action button, a title
 * button and a DashboardToolbar. The constructor only stores the views it is given and looks none
 * of them up, and getRoot hands back the root so the whole layout can be attached or set as
 * content.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.nativeapp.subviews.toolbars.DashboardToolbar;

public final class ShortcutsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView profileImageView;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final FloatingActionButton shortcutsFab;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Typed as a MaterialButton despite its name, so button APIs such as click listeners and icons
     * apply to it.
     */
    @NonNull
    public final MaterialButton titleTextView;

    @NonNull
    public final DashboardToolbar toolbar;

    public ShortcutsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView profileImageView, @NonNull VTBRecyclerView recyclerView, @NonNull FloatingActionButton shortcutsFab, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialButton titleTextView, @NonNull DashboardToolbar toolbar) {
        this.rootView = rootView;
        this.profileImageView = profileImageView;
        this.recyclerView = recyclerView;
        this.shortcutsFab = shortcutsFab;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

    /**
     * Satisfies ViewBinding, so generic code can get the layout's top view without knowing this
     * class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
