/*
 * Identifiers for each row of the settings screen, from dashboard and quick link options through
 * language, biometrics and PIN to reset, app version and the default quick pay account.
 */
package app.payment;

import model.ItemId;

public enum SettingsItem implements ItemId {
    CUSTOMISE_DASHBOARD,
    FAVORITE_PRODUCTS,
    MANAGE_QUICK_LINKS,
    MANAGE_ALERTS,
    CHANGE_LANGUAGE,
    BIOMETRICS_LOGIN,
    CHANGE_PIN,
    RESET_APP,
    APP_VERSION,
    QUICKPAY_DEFAULT_ACCOUNT, ;

    @Override
    public int getId() {
        return 0;
    }
}
