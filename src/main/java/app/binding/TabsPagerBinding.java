/*
 * Bundles a ConstraintLayout root with a TabLayout and a ViewPager2, both supplied by the caller;
 * getRoot returns the root as given.
 */
package app.binding;

public final class TabsPagerBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Nothing here links the tabs to the pager; any connection between them is made by whoever
     * uses the binding.
     */
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager2.widget.ViewPager2 pager;

    public TabsPagerBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                    com.google.android.material.tabs.TabLayout tabs,
                                    androidx.viewpager2.widget.ViewPager2 pager) {
        this.root = root;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
