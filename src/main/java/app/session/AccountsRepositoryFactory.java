package app.session;

import com.teltevo.nativeapp.repositories.AccountsRepository;

import dg.a0_2;
import dg.k_2;

/**
 * Lazily resolves AccountsRepository from the session manager's Koin container each time it is
 * invoked.
 */
public final class AccountsRepositoryFactory extends k_2 implements cg.a_2 {
    public final mj.a_2 sessionManager;

    @Override
    public final Object invoke() {
        return sessionManager.getKoin().a.a().a(null, a0_2.a(AccountsRepository.class), null);
    }

    public AccountsRepositoryFactory(SessionManager sessionManager) {
        super(0);
        this.sessionManager = sessionManager;
    }


}
