/*
 * Hosts a fixed list of page fragments in a ViewPager2 and links a TabLayout to it. The
 * constructor only stores the configuration. onCreateView inflates the layout, and onViewCreated
 * wires the pager adapter, the tab color and spacing, the selection listener and the
 * TabLayoutMediator. The viewPager and tabLayout fields must be assigned before the mediator is
 * attached.
 */
package app.ui.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.CallbackDispatcher;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import selection.OnTabSelectedAdapter;

import utils.ViewUtils;

import java.util.ArrayList;

public final class TabsPagerFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public final ArrayList<Fragment> pages;
    public final int initialPage;
    public final Function1<TabLayout.Tab, Unit> onTabSelected;
    public TabLayout tabLayout;
    public final Integer tabColor;
    public final int tabSpace;
    public ViewPager2 viewPager;

    /**
     * tabSpace is an integer resource id that is resolved later. A null tabColor leaves the
     * layout's own tab color in place, and onTabSelected may be null.
     */
    public TabsPagerFragment(ArrayList<Fragment> pages, int initialPage, int tabSpace, Integer tabColor, Function1<? super TabLayout.Tab, Unit> onTabSelected) {
        this.pages = pages;
        this.initialPage = initialPage;
        this.tabSpace = tabSpace;
        this.tabColor = tabColor;
        this.onTabSelected = (Function1<TabLayout.Tab, Unit>) onTabSelected;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.view_pager_layout, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View viewPagerView = view.findViewById(R.id.viewPager2);
        ((ViewPager2) viewPagerView).setAdapter(new TabsPagerAdapter(this.pages, this));
        Intrinsics.checkNotNullExpressionValue(viewPagerView, "view.findViewById<ViewPa…wPagerFragment)\n        }");
        this.viewPager = (ViewPager2) viewPagerView;
        View tabLayoutView = view.findViewById(R.id.tabLayout);
        TabLayout tabLayout = (TabLayout) tabLayoutView;
        Integer tabColor = this.tabColor;
        if (tabColor != null) {
            int intValue = tabColor.intValue();
            Intrinsics.checkNotNullExpressionValue(tabLayout, "");
            ViewUtils.applyTabColor(tabLayout, intValue);
        }
        Intrinsics.checkNotNullExpressionValue(tabLayout, "");
        // The spacing is the resource's integer multiplied by the page count. For example, a
        // resource value of 20 with 3 pages passes 60.
        ViewUtils.applyTabSpace(tabLayout, tabLayout.getResources().getInteger(this.tabSpace) * this.pages.size());
        Intrinsics.checkNotNullExpressionValue(tabLayoutView, "view.findViewById<TabLay…eger(tabSpace))\n        }");
        TabLayout tabLayout2 = (TabLayout) tabLayoutView;
        this.tabLayout = tabLayout2;
        // Selections reach onTabSelected through TabSelectedHandler, which reads the callback from
        // this fragment.
        tabLayout2.addOnTabSelectedListener(new OnTabSelectedAdapter(new TabSelectedHandler(this)));
        TabLayout tabLayout3 = this.tabLayout;
        if (tabLayout3 != null) {
            ViewPager2 viewPager2 = this.viewPager;
            if (viewPager2 != null) {
                // The mediator keeps the tabs and the pager in step and sets up each tab through
                // the CallbackDispatcher.
                new TabLayoutMediator(tabLayout3, viewPager2, new CallbackDispatcher(19, this)).attach();
            } else {
                // Both fields are assigned earlier in this method, so these throw branches are not
                // reached on this path.
                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
    }

    /**
     * Each position maps directly to an index in the list, so the page count equals the list size.
     * createFragment returns the instance stored in the list rather than building a new one.
     */
    public static final class TabsPagerAdapter extends FragmentStateAdapter {
        public final ArrayList<Fragment> fragments;

        public TabsPagerAdapter(ArrayList<Fragment> arrayList, Fragment fragment) {
            super(fragment);
            Intrinsics.checkNotNullParameter(arrayList, "arrayList");
            Intrinsics.checkNotNullParameter(fragment, "fragmentManager");
            this.fragments = arrayList;
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        public Fragment createFragment(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return this.fragments.size();
        }
    }
}
