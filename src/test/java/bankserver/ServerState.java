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

    /** Whether password is now the user's password. */
    public static boolean passwordIs(BankServer server, String userId, String password) {
        Bank bank = server.bank();
        synchronized (bank) {
            Bank.User user = bank.findUser(userId);
            return Bank.hash(user.passwordSalt, password).equals(user.passwordHash);
        }
    }

    /** How many security questions the user has answered. */
    public static int securityAnswers(BankServer server, String userId) {
        Bank bank = server.bank();
        synchronized (bank) {
            return bank.ledger.securityAnswers.getOrDefault(userId, java.util.Map.of()).size();
        }
    }

    /** Whether pin is the PIN of the user's active device. */
    public static boolean pinIs(BankServer server, String userId, String pin) {
        Bank bank = server.bank();
        synchronized (bank) {
            return bank.devices.values().stream().anyMatch(d -> d.active && d.userId.equals(userId)
                    && Bank.hash(d.pinSalt, pin).equals(d.pinHash));
        }
    }

    /** Whether the user has an active device. */
    public static boolean deviceActive(BankServer server, String userId) {
        Bank bank = server.bank();
        synchronized (bank) {
            return bank.devices.values().stream().anyMatch(d -> d.active && d.userId.equals(userId));
        }
    }

    /** Gives the user password (as the bank's back office would). */
    public static void setPassword(BankServer server, String userId, String password) {
        Bank bank = server.bank();
        synchronized (bank) {
            bank.setPassword(bank.findUser(userId), password);
        }
    }
}
