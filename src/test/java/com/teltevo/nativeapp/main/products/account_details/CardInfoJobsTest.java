/*
 * Opens a card from the products tab's cards list and reads its info screen. The first pager page
 * shows the card's history with its amounts. Moving the screen's ViewPager2 to index 1 shows the
 * card details that the server sent. The tall screen qualifier keeps all rows laid out for the
 * text checks.
 */
package com.teltevo.nativeapp.main.products.account_details;

import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import app.products.ProductsTabTest;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A card from the products tab's cards: its history and its details from the server. */
@Config(qualifiers = "w320dp-h2000dp")
public class CardInfoJobsTest extends ProductsTabTest {

    @Test
    public void opensACardsHistoryAndDetails() throws Exception {
        MainActivity main = productsTab();
        Screens.click(main, main.getString(R.string.cards));
        Screens.click(main, "2470001000000037");
        CardInfoActivity card = Screens.next(main, CardInfoActivity.class);
        // The history page comes first: it is read once an amount row shows, and must carry the
        // card information header and a purchase row.
        String history = Screens.shown(card, "15,000.00 AMD");
        assertTrue(history, history.contains(card.getString(R.string.card_information)) && history.contains("Card purchase"));
        ((ViewPager2) card.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        // The details page shows the card number masked and its payment scheme.
        String details = Screens.shown(card, "4355 78** **** 1234");
        assertTrue(details, details.contains("VISA"));
    }
}
