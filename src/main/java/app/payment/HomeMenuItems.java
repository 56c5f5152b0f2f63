/*
 * Builds the ordered list of entries for the home menu. Fixed entries are created once in the
 * constructor and share one style object. getMenuItems assembles a new list on every call. It adds
 * fresh message and pending-authorisation entries whose badge counts come from the session's
 * current user details, and it adds calculator entries only when the session has a URL for them.
 * Every session read needs SessionManager.instance to be set, otherwise getMenuItems throws
 * IllegalStateException.
 */
package app.payment;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.response.UserDetails;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;

import api.BaseItem;
import app.listitems.MenuItem2;
import app.listitems.InfoCardItem;
import app.model.MenuItemDesignData;
import app.session.SessionManager;

final public class HomeMenuItems {

    /**
     * One style instance is passed to every MenuItem2 built here, so changing it changes all of
     * them.
     */
    public final MenuItemDesignData style = new MenuItemDesignData(
            android.R.color.transparent,
            R.color.colorGraySmooth,
            R.color.colorDarkBlue50Percent,
            android.R.color.transparent,
            R.color.white,
            512
    );

    /**
     * Info cards for the top of the menu; created once and reused in every list getMenuItems
     * returns.
     */
    public final InfoCardItem<HomeMenuItem> loyaltyBalanceItem;
    public final InfoCardItem<HomeMenuItem> activeOwnerItem;
    public final MenuItem2<HomeMenuItem> exchangeRatesItem;
    public final MenuItem2<HomeMenuItem> settingsItem;
    public final MenuItem2<HomeMenuItem> helpItem;
    public final MenuItem2<HomeMenuItem> locatorItem;
    public final MenuItem2<HomeMenuItem> contactUsItem;
    public final MenuItem2<HomeMenuItem> loanCalculatorItem;
    public final MenuItem2<HomeMenuItem> depositCalculatorItem;

    /**
     * Only creates items and reads string resources; nothing here touches the session, so
     * constructing this before the session is initialised does not throw.
     */
    public HomeMenuItems() {
        loyaltyBalanceItem = new InfoCardItem<>(
                HomeMenuItem.LOYALTY_BALANCE,
                R.drawable.ic_loyalty,
                VTBApp.Companion.getString(R.string.loyalty_balance_label)
        );
        activeOwnerItem = new InfoCardItem<>(
                HomeMenuItem.ACTIVE_OWNER,
                R.drawable.ic_quick_pay,
                VTBApp.Companion.getString(R.string.active_owner_label)
        );
        exchangeRatesItem = new MenuItem2<>(
                HomeMenuItem.EXCHANGE_RATES,
                R.drawable.ic_exchange_rates,
                R.string.exchange_rates,
                style,
                null,
                false,
                48
        );
        settingsItem = new MenuItem2<>(
                HomeMenuItem.SETTINGS,
                R.drawable.ic_settings,
                R.string.settings_label,
                style,
                null,
                false,
                48
        );
        helpItem = new MenuItem2<>(
                HomeMenuItem.HELP,
                R.drawable.ic_help,
                R.string.help,
                style,
                null,
                false,
                48
        );
        locatorItem = new MenuItem2<>(
                HomeMenuItem.LOCATOR,
                R.drawable.ic_local,
                R.string.locator,
                style,
                null,
                false,
                48
        );
        contactUsItem = new MenuItem2<>(
                HomeMenuItem.CONTACT_US,
                R.drawable.ic_contact_us,
                R.string.connect_with_the_bank,
                style,
                null,
                false,
                48
        );

        loanCalculatorItem = new MenuItem2<>(
                HomeMenuItem.LOAN_CALCULATOR,
                R.drawable.ic_loans,
                R.string.loan_calculator,
                style,
                null,
                false,
                48
        );

        depositCalculatorItem = new MenuItem2<>(
                HomeMenuItem.DEPOSIT_CALCULATOR,
                R.drawable.ic_products_deposit,
                R.string.deposit_calculator,
                style,
                null,
                false,
                48
        );
    }

    /**
     * Returns a new list on each call, while the field items inside it are shared between lists.
     * Example: a corporate user with both calculator URLs set gets 11 entries, and a non-corporate
     * user with neither URL gets 8.
     */
    public final ArrayList<BaseItem<HomeMenuItem>> getMenuItems() {
        final ArrayList<BaseItem<HomeMenuItem>> menuItems = new ArrayList<>();
        menuItems.add(loyaltyBalanceItem);
        menuItems.add(activeOwnerItem);
        menuItems.add(exchangeRatesItem);
        // Throws if the session singleton was never initialised; the same check guards each later
        // session read.
        SessionManager session = SessionManager.instance;
        if (session == null) {
            throw new IllegalStateException("Must call init() method in your application");
        }
        UserDetails userDetails = session.userDetails;
        // Rebuilt on every call so the badge carries the current new-message count; with no user
        // details the badge value is null.
        menuItems.add(new MenuItem2<>(
                HomeMenuItem.MESSAGES,
                R.drawable.ic_messages,
                R.string.messages,
                style,
                userDetails != null ? Integer.valueOf(userDetails.getNewMessages()) : null,
                false,
                32
        ));

        session = SessionManager.instance;
        if (session == null) {
            throw new IllegalStateException("Must call init() method in your application");
        }
        userDetails = session.userDetails;
        // Pending authorisations are listed only for corporate users; a null userDetails also
        // skips the entry.
        if (userDetails != null && userDetails.isCorporate()) {
            session = SessionManager.instance;
            if (session == null) {
                throw new IllegalStateException("Must call init() method in your application");
            }
            userDetails = session.userDetails;
            // Its badge is the count of transactions awaiting authorisation, read again from the
            // session.
            menuItems.add(new MenuItem2<>(
                    HomeMenuItem.PENDING_AUTHORISATIONS,
                    R.drawable.ic_pending_authorisations,
                    R.string.pending_authorisations,
                    style,
                    userDetails != null ? Integer.valueOf(userDetails.getPendingAuthorisationTransactions()) : null,
                    false,
                    32
            ));
        }

        // These static entries always appear, in this order, after the session-dependent ones.
        menuItems.add(settingsItem);
        menuItems.add(helpItem);
        menuItems.add(locatorItem);
        menuItems.add(contactUsItem);
        // Calculators are offered only when their URL is configured
        if (SessionManager.instance == null) {
            throw new IllegalStateException("Must call init() method in your application");
        }
        // Both a null and a zero-length URL count as missing here and leave the loan calculator
        // out.
        String loanCalculatorUrl = SessionManager.getLoanCalculatorUrl();
        boolean isEmptyLoanUrl = loanCalculatorUrl == null || loanCalculatorUrl.length() == 0;
        if (!isEmptyLoanUrl){
            menuItems.add(loanCalculatorItem);
        }
        if (SessionManager.instance == null) {
            throw new IllegalStateException("Must call init() method in your application");
        }
        // The deposit calculator is checked independently, so either calculator can appear without
        // the other.
        String depositCalculatorUrl = SessionManager.getDepositCalculatorUrl();
        boolean isEmptyDepositUrl = depositCalculatorUrl == null || depositCalculatorUrl.length() == 0;
        if (!isEmptyDepositUrl){
            menuItems.add(depositCalculatorItem);
        }

        return menuItems;
    }
}
