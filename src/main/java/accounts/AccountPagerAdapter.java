/*
 * Supplies three account pages to a ViewPager2 and keeps them in step with the account being
 * shown. The constructor collects pages already held by the fragment manager, createFragment
 * records each new page, and updateAccountId walks those recorded pages so each one reloads for
 * the new account. accountId is shared state: pages created after a change receive the newest id
 * through createFragment.
 */
package accounts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.EmptyList;

import app.accounts.AccountDetailsFragment;
import app.accounts.AccountDetailsViewModel;
import app.accounts.AccountHistoryFragment;
import app.accounts.AccountDetailsFragment2;

import app.filter3.FilterState;

/**
 * Three fixed pages: 0 is history, 1 is info, 2 is details. Each created page, or page restored
 * with its recreated activity, is remembered by position so a later account change can reach it.
 */
public final class AccountPagerAdapter extends FragmentStateAdapter {
    /**
     * Maps position to page. The constructor and createFragment fill it and updateAccountId reads
     * it. A second createFragment for the same position replaces the earlier entry.
     */
    public final HashMap<Integer, Fragment> fragments;
    /**
     * Current account id. createFragment reads it for new pages and updateAccountId replaces it.
     */
    public String accountId;

    public AccountPagerAdapter(FragmentActivity fragmentActivity, String accountId) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.fragments = new HashMap<>();
        // Restored pages are not made by createFragment; they stand in the fragment manager under
        // FragmentStateAdapter's tags.
        for (int position = 0; position < getItemCount(); position++) {
            // "f" plus the item id is the tag FragmentStateAdapter gives its fragments. With the
            // default getItemId the id equals the position, so position 2 is looked up as "f2".
            Fragment page = fragmentActivity.getSupportFragmentManager().findFragmentByTag("f" + getItemId(position));
            if (page != null) {
                this.fragments.put(position, page);
            }
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment accountDetailsFragment;
        if (position == 0) {
            accountDetailsFragment = new AccountHistoryFragment(this.accountId);
        } else if (position == 1) {
            accountDetailsFragment = new AccountDetailsFragment2(this.accountId);
        } else if (position != 2) {
            accountDetailsFragment = new Fragment();
        } else {
            accountDetailsFragment = new AccountDetailsFragment(this.accountId);
        }
        // Recorded before returning so that updateAccountId can also reach pages made after
        // construction.
        this.fragments.put(position, accountDetailsFragment);
        return accountDetailsFragment;
    }

    // Passes the new account id to every page created so far.
    public final void updateAccountId(String newAccountId) {
        Intrinsics.checkNotNullParameter(newAccountId, "newAccountId");
        this.accountId = newAccountId;
        for (Map.Entry<Integer, Fragment> entry : this.fragments.entrySet()) {
            int iIntValue = entry.getKey().intValue();
            // The casts below rely on the position layout used by createFragment. A restored
            // fragment found under a position's tag must therefore be the same class
            // createFragment would make there.
            if (iIntValue != 0) {
                if (iIntValue != 1) {
                    if (iIntValue == 2) {
                        AccountDetailsFragment accountDetailsFragment = (AccountDetailsFragment) entry.getValue();
                        accountDetailsFragment.getClass();
                        // Pages already on this id are skipped, so repeating the same id triggers
                        // no reload.
                        if (!Intrinsics.areEqual(newAccountId, accountDetailsFragment.accountId)) {
                            accountDetailsFragment.accountId = newAccountId;
                            // An IllegalStateException from populateActions is swallowed. The page
                            // keeps the new id and the loop goes on to the remaining pages.
                            try {
                                accountDetailsFragment.populateActions();
                            } catch (IllegalStateException e) {
                            }
                        }
                    }
                } else {
                    AccountDetailsFragment2 accountInfoFragment = (AccountDetailsFragment2) entry.getValue();
                    accountInfoFragment.getClass();
                    if (!Intrinsics.areEqual(newAccountId, accountInfoFragment.accountId)) {
                        accountInfoFragment.accountId = newAccountId;
                        // The stored details are cleared before the load request, so the previous
                        // account's details are dropped before the new ones arrive.
                        accountInfoFragment.getViewModel().accountsRepository.clearAccountDetailsLiveData();
                        accountInfoFragment.getViewModel().loadAccountDetails(accountInfoFragment.accountId);
                    }
                }
            } else {
                AccountHistoryFragment accountHistoryFragment = (AccountHistoryFragment) entry.getValue();
                accountHistoryFragment.getClass();
                if (!Intrinsics.areEqual(newAccountId, accountHistoryFragment.accountId)) {
                    accountHistoryFragment.accountId = newAccountId;
                    AccountDetailsViewModel viewModel = accountHistoryFragment.getViewModel();
                    // Read back after the assignment above, so this equals newAccountId.
                    String currentAccountId = accountHistoryFragment.accountId;
                    ((MutableLiveData) viewModel.accountsLiveData.getValue()).postValue(EmptyList.INSTANCE);
                    viewModel.getFiltersRepository().getState().setValue(new FilterState());
                    viewModel.loadStatement(currentAccountId);
                }
            }
        }
    }
}
