/*
 * Supplies three pages for one goal. Only position 2 holds a GoalDetailFragment built with the
 * goal id. Positions 0 and 1, and any other position, get a plain empty Fragment.
 */
package app.goals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.goalinfo.GoalDetailFragment;

import java.util.HashMap;

/**
 * Pager adapter for the goal pages; it keeps each created fragment by its position.
 */
public final class GoalPagerAdapter extends FragmentStateAdapter {
    /**
     * Read only when page 2 is created, so changing it later does not affect a detail page that
     * already exists.
     */
    public String goalId;
    public final HashMap<Integer, Fragment> fragments;

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        switch(position) {
            case 0:
                fragment = new Fragment();
                break;
            case 1:
                fragment = new Fragment();
                break;
            case 2:
                fragment = new GoalDetailFragment(this.goalId);
                break;
            default:
                fragment = new Fragment();
        }

        Integer key = position;
        // A page recreated at the same position replaces the earlier entry, so the map keeps only
        // the newest fragment for each position.
        this.fragments.put(key, fragment);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Fixed at 3, so createFragment is only asked for positions 0 to 2.
        return 3;
    }

    public GoalPagerAdapter(FragmentActivity fragmentActivity, String goalId) {
        super(fragmentActivity);
        this.goalId = goalId;
        this.fragments = new HashMap<>();
    }

}
