package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.deposit_withdrawal.TranferWithdrawalRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import wj.b_2;

/**
 * Builds a TranferWithdrawalRepository, keeping that class's spelling; invoke ignores its
 * parameters argument.
 */
public final class TransferWithdrawalRepositoryDefinition extends Lambda implements Function2 {

    public static final TransferWithdrawalRepositoryDefinition INSTANCE = new TransferWithdrawalRepositoryDefinition();

    public TransferWithdrawalRepositoryDefinition() {
        // Arity two matches invoke's two arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        b_2 scope = (b_2) receiver;
        // look up the Application in the scope
        Object application = scope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        // Each call yields a new instance; the cast fails on a non-Application result.
        return new TranferWithdrawalRepository((Application) application);
    }
}
