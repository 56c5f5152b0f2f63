/*
 * Koin viewModel definition that builds an EstatementFiltersViewModel from three scope lookups:
 * the Application, a StateHolder and an AccountsRepository. The parameter holder is only
 * null-checked.
 */
package app.di;

import android.app.Application;

import app.state.StateHolder;
import app.filter2.EstatementFiltersViewModel;

import com.teltevo.nativeapp.repositories.AccountsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AccountsViewModelFactory extends Lambda implements Function2 {

    public static final AccountsViewModelFactory INSTANCE = new AccountsViewModelFactory();

    public AccountsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // The lookups run in this order and each must resolve. A missing StateHolder or
        // AccountsRepository definition stops creation before the constructor runs.
        Application app = (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        StateHolder stateHolder = (StateHolder) viewModel.get(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null);
        AccountsRepository accountsRepository = (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);

        // This mirrors the construction in EstatementFiltersViewModelFactory, so a change to the
        // constructor affects both factories.
        return new EstatementFiltersViewModel(app, stateHolder, accountsRepository);
    }
}
