/*
 * Builds an ExchangeRatesViewModel for Koin from four bindings resolved out of the receiver Scope:
 * the Application, a StateHolder, an ExchangeRatesRepository and an OnlineTransactionsRepository.
 * Each lookup passes no qualifier and no parameters, so it takes the default binding of its type;
 * the second invoke argument is not read.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository;
import com.teltevo.nativeapp.repositories.OnlineTransactionsRepository;
import exchangerates.ExchangeRatesViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.state.StateHolder;
import org.koin.core.scope.Scope;

public final class ExchangeRatesViewModelDefinition extends Lambda implements Function2 {

    public static final ExchangeRatesViewModelDefinition INSTANCE = new ExchangeRatesViewModelDefinition();

    public ExchangeRatesViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the dependencies in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // The lookups run one after another before construction; if any of them throws, the view
        // model is never built.
        Object stateHolder = scope.get(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null);
        Object exchangeRatesRepository = scope.get(Reflection.getOrCreateKotlinClass(ExchangeRatesRepository.class), null, null);
        Object onlineTransactionsRepository = scope.get(Reflection.getOrCreateKotlinClass(OnlineTransactionsRepository.class), null, null);
        // Arguments are cast in constructor order, and each cast throws ClassCastException if the
        // scope returned an object of a different type.
        return new ExchangeRatesViewModel((Application) application, (StateHolder) stateHolder, (ExchangeRatesRepository) exchangeRatesRepository, (OnlineTransactionsRepository) onlineTransactionsRepository);
    }
}
