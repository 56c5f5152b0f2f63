package bankserver;

import java.math.BigDecimal;

/** What the server's state holds, for tests to check a job's effect. */
public final class ServerState {
    private ServerState() {
    }

    /** The balance the server holds for an account number. */
    public static BigDecimal balance(BankServer server, String accountNumber) {
        Bank bank = server.bank();
        synchronized (bank) {
            return bank.productByNumber(accountNumber).balance;
        }
    }

    /** Makes the online user with that user ID a corporate one, whose More menu offers the pending authorisations. */
    public static void corporate(BankServer server, String userId) {
        Bank bank = server.bank();
        synchronized (bank) {
            bank.findUser(userId).corporate = true;
        }
    }
}
