/*
 * Builds a CardPaymentRepository for Koin from the Application resolved in the invoking scope.
 */
package app.di;

import android.app.Application;
import com.teltevo.nativeapp.main.transfers.card_to_card.CardPaymentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of CardPaymentRepository, a new one for each card-to-card payment.
 */
public final class CardPaymentRepositoryProvider extends Lambda<CardPaymentRepository> implements Function2<Scope, DefinitionParameters, CardPaymentRepository> {

    /**
     * Stateless, so one shared instance is reused for every lookup.
     */
    public static final CardPaymentRepositoryProvider INSTANCE = new CardPaymentRepositoryProvider();

    public CardPaymentRepositoryProvider() {
        super(2);
    }

    @Override
    public final CardPaymentRepository invoke(Scope scope, DefinitionParameters parameters) {
        // The labels only name the arguments in the failure message; they do not affect
        // resolution.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every call constructs a new repository; the definition parameters are checked but
        // unused.
        return new CardPaymentRepository(scope.get(Application.class, null, null));
    }
}
