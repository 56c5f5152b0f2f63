/*
 * Wraps one Kotlin callback as a TabLayout listener, so callers supply a function instead of
 * implementing all three methods.
 */
package selection;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tab listener that passes only selections on to the given callback.
 */
public final class OnTabSelectedAdapter implements TabLayout.OnTabSelectedListener {
    public final Function1<TabLayout.Tab, Unit> onSelected;

    public OnTabSelectedAdapter(Function1<TabLayout.Tab, Unit> onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.onSelected.invoke(tab);
    }

    /**
     * Unselect and reselect are ignored, so tapping the current tab again does not call
     * onSelected.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
