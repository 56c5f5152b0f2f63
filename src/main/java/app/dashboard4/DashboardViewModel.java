/*
 * View model behind a filterable transaction dashboard that extends the shared filters view model
 * and wraps its draft filters in the filter use case. It exposes two LiveData streams derived from
 * the same repository LiveData of account online transactions: one mapped through DashboardMapper
 * kind 0 to the distinct transaction types, the other through a titles mapper. Both streams are
 * built lazily on first access. Construction also asks the exchange-rates repository for rates,
 * which the currency choice in the selection dialog later reads from its LiveData.
 */
package app.dashboard4;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository;
import com.teltevo.nativeapp.repositories.OnlineTransactionsRepository;

import app.filter.FiltersViewModel;
import app.payment.DetailedTransactionFilters;
import app.payment.FilterScreenState;
import app.state.StateHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class DashboardViewModel extends FiltersViewModel {
    public final DetailedTransactionFilters filters;
    public final ExchangeRatesRepository exchangeRatesRepository;
    public final OnlineTransactionsRepository onlineTransactionsRepository;
    public final Lazy transactionTitles$delegate;
    public final Lazy transactionTypes$delegate;

    public DashboardViewModel(Application application, StateHolder filtersRepository, ExchangeRatesRepository paramExchangeRatesRepository, OnlineTransactionsRepository paramOnlineTransactionsRepository) {
        super(application,filtersRepository);
        this.exchangeRatesRepository = paramExchangeRatesRepository;
        this.onlineTransactionsRepository = paramOnlineTransactionsRepository;
        // Wraps the draftFilters field inherited from the base class, so the super constructor
        // must have set it before this line.
        this.filters = new DetailedTransactionFilters(draftFilters);

        final class TransactionTypesProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Transformations.map reruns the mapper on every new transaction list, so the
                // types follow the repository.
                return androidx.lifecycle.Transformations.map(DashboardViewModel.this.onlineTransactionsRepository.getAccountOnlineTransactionsLiveData(), new DashboardMapper(0));
            }

            public TransactionTypesProvider() {
                super(0);
            }
        }
        // Nothing is mapped until getExtraLiveData first asks for the value; later calls return
        // the same LiveData, so observers share one mapped stream.
        this.transactionTypes$delegate = LazyKt.lazy(new TransactionTypesProvider());

        final class TransactionTitlesProvider extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                return androidx.lifecycle.Transformations.map(DashboardViewModel.this.onlineTransactionsRepository.getAccountOnlineTransactionsLiveData(), new TransactionTitlesMapper());
            }

            public TransactionTitlesProvider() {
                super(0);
            }
        }
        transactionTitles$delegate = LazyKt.lazy(new TransactionTitlesProvider());
        // Rates are requested once here; the currency lookup in the dialog only reads what has
        // arrived by then.
        exchangeRatesRepository.getExchangeRates();
    }

    public final void applyFilters() {
        saveAndRefresh();
    }

    @Override
    public final LiveData<List<String>> getExtraLiveData() {
        // The extra data is the distinct transaction types.
        return (LiveData)transactionTypes$delegate.getValue();
    }

    @Override
    public final FilterScreenState getFilterUseCase() {
        return (FilterScreenState) this.filters;
    }

    @Override
    public final LiveData<List<String>> getOptionsLiveData() {
        return (LiveData)transactionTitles$delegate.getValue();
    }
}
