package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.international.TransferInternationalRepository;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import wj.Scope;

/**
 * Koin factory definition. Registered as Factory, it makes a new TransferInternationalRepository
 * each time it is resolved, so no transfer state is shared.
 */
public final class TransferInternationalRepositoryFactory extends Lambda implements Function2<Scope, tj.a_2, TransferInternationalRepository> {

    public static final TransferInternationalRepositoryFactory INSTANCE = new TransferInternationalRepositoryFactory();

    public TransferInternationalRepositoryFactory() {
        super(2);
    }

    @Override
    public final TransferInternationalRepository invoke(Scope scope, tj.a_2 parametersHolder) {
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(parametersHolder, "it");
        // Needs an unqualified Application binding already present in the scope when this is first
        // resolved.
        return new TransferInternationalRepository((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
