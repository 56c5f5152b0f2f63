package app.di;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import products.ProductsViewModel;
import app.state.StateHolder;
import wj.b_2;

/**
 * Despite the class name, this factory builds a ProductsViewModel; invoke ignores its parameters
 * argument.
 */
public final class TransferViewModelDefinition extends Lambda implements Function2 {

    public static final TransferViewModelDefinition INSTANCE = new TransferViewModelDefinition();

    public TransferViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        b_2 scope = (b_2) receiver;
        // look up the dependencies in the scope
        Object application = scope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        Object stateHolder = scope.a(null, Reflection.getOrCreateKotlinClass(StateHolder.class), null);
        // Application and StateHolder are passed in the same order they were looked up, each cast
        // to its declared type.
        return new ProductsViewModel((Application) application, (StateHolder) stateHolder);
    }
}
