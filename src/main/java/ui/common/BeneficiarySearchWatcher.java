/*
 * Forwards each edit of the beneficiary search field to the activity's beneficiaries view model as
 * the current search text. The before and after callbacks are empty.
 */
package ui.common;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import app.dashboard.details.BeneficiariesViewModel;

import com.teltevo.nativeapp.utils.activities.SelectBeneficiaryActivity;

public final class BeneficiarySearchWatcher implements TextWatcher {
    public final SelectBeneficiaryActivity $activity;

    public BeneficiarySearchWatcher(SelectBeneficiaryActivity selectBeneficiaryActivity) {
        $activity = selectBeneficiaryActivity;
    }

    @Override
    // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int i, int i2, int i3) {
    }

    @Override
    // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int i, int i2, int i3) {
        SelectBeneficiaryActivity selectBeneficiaryActivity = $activity;
        BeneficiariesViewModel beneficiariesViewModel = selectBeneficiaryActivity.getViewModel();
        // A null text becomes an empty string, so the search live data never receives null. The
        // view model is fetched from the activity on each change, not stored.
        String obj = text != null ? text.toString() : null;
        if (obj == null) {
            obj = "";
        }
        beneficiariesViewModel.getClass();
        // setValue requires the main thread, where text watcher callbacks are delivered. Observers
        // of this live data therefore see each keystroke as it happens.
        beneficiariesViewModel.getBeneficiariesSearchLiveData().setValue(obj);
    }
}
