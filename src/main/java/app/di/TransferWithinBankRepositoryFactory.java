package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.within_bank.TransferWithinBankRepository;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import wj.Scope;

/**
 * Koin factory definition: each lookup of TransferWithinBankRepository runs this and yields a new
 * instance, matching the Factory kind it is registered with.
 */
public final class TransferWithinBankRepositoryFactory extends Lambda implements Function2<Scope, tj.a_2, TransferWithinBankRepository> {

    public static final TransferWithinBankRepositoryFactory INSTANCE = new TransferWithinBankRepositoryFactory();

    public TransferWithinBankRepositoryFactory() {
        super(2);
    }

    @Override
    public final TransferWithinBankRepository invoke(Scope scope, tj.a_2 parametersHolder) {
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(parametersHolder, "it");
        // Lookup is unqualified and by class, so the Application must already be bound when a
        // transfer screen first asks for this repository.
        return new TransferWithinBankRepository((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
