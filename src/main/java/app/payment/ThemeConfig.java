/*
 * Chooses menu item colours from a role number and starts each instance with an empty item list.
 */
package app.payment;

import api.ItemType;
import app.model.MenuItemDesignData;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;

public final class ThemeConfig {

    public final MenuItemDesignData style;
    public final ArrayList<ItemType> items;

    public ThemeConfig(int role) {
        // Role 1 gets its own values for the fourth and fifth arguments. Any other role, including
        // 0 or a negative number, gets the default palette. Both cases share the first three
        // colours and the last argument.
        switch (role) {
            case 1:
                this.style = new MenuItemDesignData(
                        R.color.colorAzureBlue, R.color.colorAzureBlue, R.color.whiteTwo,
                        17170445, R.color.colorCharcoalGrey, 512
                );
                break;
            default:
                this.style = new MenuItemDesignData(R.color.colorAzureBlue, R.color.colorAzureBlue, R.color.whiteTwo, R.color.colorWhiteBlue, R.color.colorDarkBlue, 512);
        }

        this.items = new ArrayList();
    }
}
