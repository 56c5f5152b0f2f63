/*
 * Keeps two lists of menu rows, which start empty, plus one design chosen by role at construction.
 */
package models;

import app.listitems.MenuItem2;
import app.model.MenuItemDesignData;

import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;

/**
 * The action rows of a product's details screen, kept by the view model; loan and other product
 * rows are built once each with the design chosen by role: 1 picks the first palette and any
 * other value picks the default.
 */
public final class ActionsHolder {
    public final ArrayList<MenuItem2> loanItems = new ArrayList<>();
    public final ArrayList<MenuItem2> accountItems = new ArrayList<>();
    public final MenuItemDesignData designData;

    /**
     * Both designs share their first three colours and the final 512. Role 1 uses transparent as
     * the fourth value and charcoal grey as the fifth. Any other role uses white-blue and dark
     * blue instead.
     */
    public ActionsHolder(int role) {
        if (role == 1) {
            this.designData = new MenuItemDesignData(R.color.colorAzureBlue, R.color.colorAzureBlue, R.color.whiteTwo, android.R.color.transparent, R.color.colorCharcoalGrey, 512);
        } else {
            this.designData = new MenuItemDesignData(R.color.colorAzureBlue, R.color.colorAzureBlue, R.color.whiteTwo, R.color.colorWhiteBlue, R.color.colorDarkBlue, 512);
        }
    }
}
