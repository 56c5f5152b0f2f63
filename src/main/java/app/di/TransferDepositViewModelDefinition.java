package app.di;

import android.app.Application;

import app.transfers.deposit.TransferDepositViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import wj.b_2;

/**
 * Stateless factory; INSTANCE is shared, and the parameters argument is never read.
 */
public final class TransferDepositViewModelDefinition extends Lambda implements Function2 {

    public static final TransferDepositViewModelDefinition INSTANCE = new TransferDepositViewModelDefinition();

    public TransferDepositViewModelDefinition() {
        // Arity two matches invoke's receiver and parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        b_2 scope = (b_2) receiver;
        // look up the Application in the scope
        Object application = scope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        // Each call builds a new TransferDepositViewModel; the cast fails on a non-Application
        // result.
        return new TransferDepositViewModel((Application) application);
    }
}
