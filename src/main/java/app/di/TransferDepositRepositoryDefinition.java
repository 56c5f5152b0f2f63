/*
 * Koin definition building a TransferDepositRepository from the Application looked up in the
 * receiver Scope, with no qualifier and no parameters; each call yields a new object.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.deposit_replenishment.TransferDepositRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TransferDepositRepositoryDefinition extends Lambda implements Function2 {

    public static final TransferDepositRepositoryDefinition INSTANCE = new TransferDepositRepositoryDefinition();

    public TransferDepositRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver must be the Koin Scope; any other type makes this cast throw
        // ClassCastException.
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new TransferDepositRepository((Application) application);
    }
}
