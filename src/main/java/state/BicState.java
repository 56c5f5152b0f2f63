/*
 * Builds the rows of the BIC search form once per instance. items lists them in display order:
 * country, BIC code, bank name, search button.
 */
package state;

import app.listitems.GeneralHeaderItem;
import app.listitems.SelectBicCountryItem;
import app.listitems.SolidButtonItem;
import app.listitems.TextInputItem;
import app.payment.BankSearchField;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.vtbarmenia.R;
import dashboard.SimpleTextData;

import java.util.ArrayList;

/**
 * The BIC search form: country, bank name and BIC code fields and the search button, shown under
 * the search results' header.
 */
public final class BicState {
    public final Object countryItem = new SelectBicCountryItem(BankSearchField.COUNTRY);
    public final Object firstInput = new TextInputItem<>(BankSearchField.BIC_CODE, R.string.swift, null, 0, 11, false, false, false, null, 3544);
    public final Object secondInput = new TextInputItem<>(BankSearchField.BANK_NAME, R.string.bank_name, null, 0, 0, false, false, false, null, 3576);
    public final Object searchButton = new SolidButtonItem(BankSearchField.SEARCH_BUTTON, R.string.search);
    /**
     * The header is held on its own and never added to items. Its text is resolved through VTBApp
     * at construction, so it stays in the language that was active then.
     */
    public final Object header = new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.search_bic)));
    /**
     * The row fields are typed Object, so callers must cast them to use them.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public BicState() {
        items.add(countryItem);
        items.add(firstInput);
        items.add(secondInput);
        items.add(searchButton);
    }
}
