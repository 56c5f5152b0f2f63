/*
 * Connects a tab strip to a fixed fragment list. The list must hold one fragment per tab, in tab
 * order, because the tab position is used directly as the list index.
 */
package launch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function1;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Called with the selected tab; shows the fragment at the tab's index in the list.
 */
public final class TabSelectionHandler extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final ArrayList<Fragment> fragments;

    @Override
    public final Object invoke(Object o1) {
        TabLayout.Tab selectedTab = (TabLayout.Tab) o1;
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        // replace drops whatever the container held, and commit schedules the change
        // asynchronously; a position at or past the list size throws IndexOutOfBoundsException.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragments.get(selectedTab.getPosition())).commit();
        return Unit.INSTANCE;
    }

    public TabSelectionHandler(FragmentActivity activity, ArrayList<Fragment> fragments) {
        super(1);
        this.activity = activity;
        this.fragments = fragments;
    }
}
