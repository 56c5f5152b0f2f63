/*
 * Supplies Koin with a TranferWithdrawalRepository from the deposit_withdrawal package, building a
 * new one on each invoke from the Application found in the receiver Scope; parameters are unused.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.deposit_withdrawal.TranferWithdrawalRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TransferWithdrawalRepositoryDefinition extends Lambda implements Function2 {

    public static final TransferWithdrawalRepositoryDefinition INSTANCE = new TransferWithdrawalRepositoryDefinition();

    public TransferWithdrawalRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // The class instantiated is TranferWithdrawalRepository as imported; the cast throws if
        // the scope yields a non-Application.
        return new TranferWithdrawalRepository((Application) application);
    }
}
