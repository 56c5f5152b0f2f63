/*
 * Supplies Koin with a BeneficiariesRepository: the receiver is cast to Scope, the Application is
 * looked up with no qualifier and no parameters, and a new repository is built from it.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.repositories.BeneficiariesRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class BeneficiariesRepositoryDefinition extends Lambda implements Function2 {

    public static final BeneficiariesRepositoryDefinition INSTANCE = new BeneficiariesRepositoryDefinition();

    public BeneficiariesRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver is the Koin scope the definition runs in; a non-Scope argument throws
        // ClassCastException here.
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new BeneficiariesRepository((Application) application);
    }
}
