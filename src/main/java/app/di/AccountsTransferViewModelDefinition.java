/*
 * Koin definition function that builds a new TransferViewModel each time it is invoked, using the
 * Application resolved from the Koin scope passed as the receiver; the parameters argument is not
 * used.
 */
package app.di;

import android.app.Application;

import app.accounts.TransferViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AccountsTransferViewModelDefinition extends Lambda implements Function2 {

    public static final AccountsTransferViewModelDefinition INSTANCE = new AccountsTransferViewModelDefinition();

    public AccountsTransferViewModelDefinition() {
        // Arity 2 matches Function2, since Koin calls invoke with the scope and the definition
        // parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new TransferViewModel((Application) application);
    }
}
