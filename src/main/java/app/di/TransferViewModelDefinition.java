/*
 * Builds a products.ProductsViewModel for Koin from two bindings in the receiver Scope, the
 * Application and a StateHolder, each resolved without qualifier or parameters; the second invoke
 * argument is not read.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import products.ProductsViewModel;
import app.state.StateHolder;
import org.koin.core.scope.Scope;

public final class TransferViewModelDefinition extends Lambda implements Function2 {

    public static final TransferViewModelDefinition INSTANCE = new TransferViewModelDefinition();

    public TransferViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the dependencies in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // The Application is resolved first; if either lookup throws, the view model is not built.
        Object stateHolder = scope.get(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null);
        // The casts follow constructor order, and each throws ClassCastException on an object of
        // another type.
        return new ProductsViewModel((Application) application, (StateHolder) stateHolder);
    }
}
