/*
 * Definition lambda that returns a new TransferBudgetaryRepository built from the Application in
 * the Koin scope. The parameter holder is null-checked and not otherwise read.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.transfers.budgetary.TransferBudgetaryRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TransferBudgetaryRepositoryFactory extends Lambda implements Function2 {

    /**
     * One shared instance; the class has no fields.
     */
    public static final TransferBudgetaryRepositoryFactory INSTANCE = new TransferBudgetaryRepositoryFactory();

    public TransferBudgetaryRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope factory = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        // The names in these checks appear only in the failure message.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Fails if the Application cannot be resolved or is of another type.
        return new TransferBudgetaryRepository(
                (Application) factory.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
