/*
 * Handles a tap on a row of a selection dialog and routes the picked string to the view model of
 * one of three screens, chosen by the integer given at construction. Case 0 sets the dashboard's
 * draft currency from the loaded exchange rates and applies the filters, case 1 stores a
 * credential type and posts it, and any other value sets the type filter of the branch locator.
 * Each case casts the adapter and owner to its own concrete types, so the id, adapter and owner
 * must be passed as a matching set. A null item at the tapped row does nothing.
 */
package app.dashboard4;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.ExchangeRateModel;
import com.teltevo.nativeapp.data.models.response.ExchangeRatesResponse;
import com.teltevo.nativeapp.locator.LocatorActivity;

import kotlin.jvm.internal.Intrinsics;

import app.filter3.FilterState;
import app.listitems.SelectCredentialTypeItem;
import app.viewmodel.BranchViewModel;
import app.security.CredentialViewModel;
import app.ui.select.StringSelectAdapter;
import auth.CredentialsFragment;

public final class FilterSelectionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 and 1 goes to the locator branch.
     */
    public final int switch_id;
    public final ArrayAdapter it;
    public final Object this_;

    public FilterSelectionListener(ArrayAdapter it, Object this_, int n) {
      this.switch_id = n;
      this.it = it;
      this.this_ = this_;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
      ArrayAdapter it = (ArrayAdapter)this.it;
      Object this_ = this.this_;
      switch (switch_id) {
        default: {
          LocatorActivity.TypeFilterAdapter adapter2 = (LocatorActivity.TypeFilterAdapter) it;
          LocatorActivity this_2 = (LocatorActivity) this_;
          // which is the tapped row's position in the adapter.
          String item = (String) adapter2.getItem(which);
          if (item != null) {
            BranchViewModel viewModel = this_2.getViewModel();
            viewModel.setTypeFilter(item);
          }
          return;
        }
        case 1: {
          CredentialsFragment.CredentialTypeAdapter adapter1 = (CredentialsFragment.CredentialTypeAdapter) it;
          CredentialsFragment this_1 = (CredentialsFragment) this_;
          String item = (String) adapter1.getItem(which);
          if (item != null) {
            CredentialViewModel viewModel = this_1.getViewModel();
            // The picked type replaces the previous one, and then the same mutated object is
            // handed to the selection LiveData.
            SelectCredentialTypeItem selection = (SelectCredentialTypeItem) viewModel.store.credentialTypeItem;
            selection.value = item;
            // postValue hands the value to the main thread later, so observers see it after this
            // click returns.
            viewModel.userIdState.getValue().postValue(selection);
          }
          return;
        }
        case 0: {
          StringSelectAdapter adapter0 = (StringSelectAdapter) it;
          app.viewmodel.FragmentViewModelHolder this_0 = (app.viewmodel.FragmentViewModelHolder) this_;
          String item = (String) adapter0.getItem(which);
          if (item != null) {
            DashboardViewModel viewModel = (DashboardViewModel) this_0.getViewModel();
            // The draft filters are changed in place before applyFilters saves and refreshes them.
            FilterState draftFilters = viewModel.draftFilters;
            // Stays null when the rates are not loaded or no code matches, and null is then
            // written into the filter. E.g. picking a code missing from the rates sets the
            // currency to null.
            ExchangeRateModel selected = null;
            ExchangeRatesResponse response = (ExchangeRatesResponse) viewModel.exchangeRatesRepository.getExchangeRatesLiveData().getValue();
            if (response != null) {
              Iterable exchangeRates = response.getExchangeRates();
              if (exchangeRates != null) {
                // the rate whose currency code matches the chosen item, or none
                for (Object rate : exchangeRates) {
                  if (Intrinsics.areEqual(((ExchangeRateModel) rate).getCurrencyCodeInModel(), item)) {
                    selected = (ExchangeRateModel) rate;
                    // Breaking keeps the first rate when several share a code.
                    break;
                  }
                }
              }
            }
            draftFilters.currency = selected;
            viewModel.applyFilters();
          }
          return;
        }
      } 
    }
  }
