/*
 * A view model that holds an exchange rates repository passed in at construction; a null
 * repository makes the check throw.
 */
package app.dashboard.details;

import androidx.lifecycle.ViewModel;

import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeRatesViewModel extends ViewModel {
    public final ExchangeRatesRepository exchangeRatesRepository;

    public ExchangeRatesViewModel(ExchangeRatesRepository exchangeRatesRepository) {
        Intrinsics.checkNotNullParameter(exchangeRatesRepository, "exchangeRatesRepository");
        this.exchangeRatesRepository = exchangeRatesRepository;
    }
}
