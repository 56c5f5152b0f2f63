/*
 * Backs a two-page ViewPager2 owned by a fragment: position 0 builds a ContactUsFragment and
 * position 1 a ConnectListFragment, with a new instance made for each call.
 */
package ui.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import connect.ConnectListFragment;
import connect.ContactUsFragment;

public final class BankPagerAdapter extends FragmentStateAdapter {
    public BankPagerAdapter(final Fragment f) {
        super(f);
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(final int position) {
        switch (position) {
            case 0:
                return new ContactUsFragment();
            case 1:
                return new ConnectListFragment();
            // Any other position gets a plain empty Fragment instead of an exception.
            default:
                return new Fragment();
        }
    }
}
