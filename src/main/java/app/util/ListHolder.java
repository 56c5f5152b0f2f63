/*
 * Bundles an untyped, mutable list of menu rows with one button design and one menu item design.
 * The menu item design is built from fixed colour resources. The fields are final, but the list's
 * contents can still change.
 */
package app.util;

import app.model.IconTextSubTextButtonDesignData;
import app.model.MenuItemDesignData;

import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;

/**
 * A list of menu rows with the design data its items are built with.
 */
public final class ListHolder {
    public final ArrayList items = new ArrayList();
    public final IconTextSubTextButtonDesignData buttonDesignData = new IconTextSubTextButtonDesignData();
    public final MenuItemDesignData menuItemDesignData = new MenuItemDesignData(R.color.colorAzureBlue, R.color.colorAzureBlue, R.color.whiteTwo, R.color.colorWhiteBlue, R.color.colorDarkBlue, 512);
}
