/*
 * The test sees account 2470001000000011 first under My products, then moves the fourth row of the
 * favourites list to the top and saves. Card 2470001000000037, shown with VISA, must then come
 * first on the dashboard.
 */
package com.teltevo.nativeapp.settings.favourite_products;

import androidx.recyclerview.widget.RecyclerView;

import app.myproducts.ProductsAdapter;
import app.widgets.TemplateSwipeCallback;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.settings.SettingsActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

/**
 * Favourite products from the settings: the card dragged to the top (the drag helper's move) and
 * saved on the server, whose dashboard then lists it first.
 */
public class FavouriteProductsJobsTest extends SignedInTest {

    @Test
    public void ordersTheDashboardsProducts() throws Exception {
        MainActivity main = Screens.signIn();
        Screens.shown(main, "My products\n2470001000000011");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        Screens.click(main, main.getString(R.string.settings_label));
        SettingsActivity settings = Screens.next(main, SettingsActivity.class);
        Screens.click(settings, "Favorite products");
        FavouriteProductsActivity favourites = Screens.next(settings, FavouriteProductsActivity.class);
        // Waiting for a card number and for the Reset and Save row means the list is filled before
        // its positions are read.
        Screens.shown(favourites, "2470001000000037");
        Screens.shown(favourites, favourites.getString(R.string.reset) + "\n" + favourites.getString(R.string.save));
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        // No drag is simulated: onMove gets the holders at positions 3 and 0, which exist only
        // once the list is laid out; otherwise findViewHolderForAdapterPosition gives null.
        new TemplateSwipeCallback((ProductsAdapter) list.getAdapter()).onMove(list,
                list.findViewHolderForAdapterPosition(3), list.findViewHolderForAdapterPosition(0));
        favourites.findViewById(R.id.saveButton).performClick();
        Screens.waitFor(() -> favourites.isFinishing() ? true : null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.dashboardTab);
        Screens.shown(main, "My products\nVISA\n2470001000000037");
    }
}
