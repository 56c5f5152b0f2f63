/*
 * Passes each selected tab to the fragment's optional onTabSelected callback. A null tab or a null
 * callback makes the selection a no-op.
 */
package app.ui.tabs;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TabSelectedHandler extends Lambda<Unit> implements Function1<TabLayout.Tab, Unit> {
    public final TabsPagerFragment fragment;

    public TabSelectedHandler(TabsPagerFragment tabsPagerFragment) {
        super(1);
        this.fragment = tabsPagerFragment;
    }

    @Override
    public Unit invoke(TabLayout.Tab tab) {
        TabLayout.Tab it = tab;
        // The callback is read from the fragment on each selection.
        if (it != null) {
            Function1<TabLayout.Tab, Unit> onTabSelected = this.fragment.onTabSelected;
            if (onTabSelected != null) {
                onTabSelected.invoke(it);
            }
        }
        return Unit.INSTANCE;
    }
}
