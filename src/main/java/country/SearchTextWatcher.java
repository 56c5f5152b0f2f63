/*
 * Sends the search text to the country view model on every text change, as a value posted to its
 * searchQuery LiveData. The before and after callbacks do nothing.
 */
package country;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.main.transfers.select_country.SelectCountryActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final SelectCountryActivity activity;

    public SearchTextWatcher(SelectCountryActivity selectCountryActivity) {
        this.activity = selectCountryActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SelectCountryActivity selectCountryActivity = this.activity;
        int defaultValue = SelectCountryActivity.DEFAULT_VALUE;
        CountryViewModel viewModel = (CountryViewModel) selectCountryActivity.viewModel.getValue();
        // Null text is sent as an empty string, so observers never receive null.
        String query = charSequence == null ? null : charSequence.toString();
        if (query == null) {
            query = "";
        }
        viewModel.getClass();
        ((MutableLiveData) viewModel.searchQuery.getValue()).postValue(query);
    }
}
