/*
 * Resolves an AccountsRepository from the root scope of the Koin container reached through the
 * session manager, anew on every invoke() call.
 */
package app.session;

import com.teltevo.nativeapp.repositories.AccountsRepository;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class AccountsRepositoryFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.component.KoinComponent sessionManager;

    @Override
    public final Object invoke() {
        // The two nulls ask for the unqualified definition with no parameters.
        return sessionManager.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
    }

    public AccountsRepositoryFactory(SessionManager sessionManager) {
        super(0);
        this.sessionManager = sessionManager;
    }


}
