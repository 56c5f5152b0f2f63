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

    /** Whether the account is where the server sends its owner's payments by phone. */
    public static boolean quickPayDefault(BankServer server, String accountNumber) {
        Bank bank = server.bank();
        synchronized (bank) {
            return bank.productByNumber(accountNumber).quickPayDefault;
        }
    }
}
