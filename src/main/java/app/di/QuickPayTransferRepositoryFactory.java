package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.quick_pay.QuickPayTransferRepository;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import wj.Scope;

/**
 * Koin factory definition for QuickPayTransferRepository; a new instance per lookup, matching the
 * Factory kind it is registered with in the repository module.
 */
public final class QuickPayTransferRepositoryFactory extends Lambda implements Function2<Scope, tj.a_2, QuickPayTransferRepository> {

    public static final QuickPayTransferRepositoryFactory INSTANCE = new QuickPayTransferRepositoryFactory();

    public QuickPayTransferRepositoryFactory() {
        super(2);
    }

    @Override
    public final QuickPayTransferRepository invoke(Scope scope, tj.a_2 parametersHolder) {
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(parametersHolder, "it");
        // The Application comes from the scope, and the lookup fails when no such binding exists.
        return new QuickPayTransferRepository((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
