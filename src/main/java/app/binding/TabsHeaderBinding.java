package app.binding;

/**
 * Header binding with a help icon, a menu button, a toolbar title and tabs.
 */
public final class TabsHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.appcompat.widget.AppCompatImageView helpIconImageView;
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitleTextView;
    public final com.google.android.material.textview.MaterialTextView menuButtonTextView;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The toolbar title comes last in the arguments, after the tabs, unlike the field order.
     */
    public TabsHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                    androidx.appcompat.widget.AppCompatImageView helpIconImageView,
                                    com.google.android.material.textview.MaterialTextView menuButtonTextView,
                                    com.google.android.material.tabs.TabLayout tabLayout,
                                    androidx.appcompat.widget.AppCompatTextView toolbarTitleTextView) {
        this.rootView = root;
        this.helpIconImageView = helpIconImageView;
        this.menuButtonTextView = menuButtonTextView;
        this.tabLayout = tabLayout;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
