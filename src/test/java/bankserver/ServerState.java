/*
 * Reads and changes the bank server's in-memory model directly, so tests can check what a job did
 * or set up a user without going through routes. Every method takes the Bank from server.bank()
 * and holds that object's monitor while it reads or writes, so the helpers never interleave with
 * one another on it. The demo-user methods look up Bank.DEMO_USER, and the others take a user id
 * or account number.
 */
package bankserver;

import java.math.BigDecimal;
import java.util.List;

/** What the server's state holds, for tests to check a job's effect. */
public final class ServerState {
    /**
     * Only static helpers, so no instances.
     */
    private ServerState() {
    }

    /** The balance the server holds for an account number. */
    public static BigDecimal balance(BankServer server, String accountNumber) {
        Bank bank = server.bank();
        synchronized (bank) {
            // The balance is read from the product that productByNumber finds for this account
            // number.
            return bank.productByNumber(accountNumber).balance;
        }
    }

    /** The last transfer the server carried out: the recipient's name it recorded, then the request the app sent (JSON). */
    public static String lastTransfer(BankServer server) {
        Bank bank = server.bank();
        synchronized (bank) {
            // The last element of activities is taken as the latest transfer, so a list with no
            // transfers makes this get(-1) fail.
            Bank.Transfer t = bank.activities.get(bank.activities.size() - 1);
            // The result is the recorded name, one space, then the request JSON, e.g. a name
            // followed by {"amount":...}.
            return t.toName + " " + t.request;
        }
    }

    /** Whether password is now the user's password. */
    public static boolean passwordIs(BankServer server, String userId, String password) {
        Bank bank = server.bank();
        synchronized (bank) {
            Bank.User user = bank.findUser(userId);
            // The candidate is hashed with the user's stored salt and compared with the stored
            // hash; the clear password is never read back.
            return Bank.hash(user.passwordSalt, password).equals(user.passwordHash);
        }
    }

    /** How many security questions the user has answered. */
    public static int securityAnswers(BankServer server, String userId) {
        Bank bank = server.bank();
        synchronized (bank) {
            // A user with no answers map counts as zero through the empty default.
            return bank.ledger.securityAnswers.getOrDefault(userId, java.util.Map.of()).size();
        }
    }

    /** Whether pin is the PIN of the user's active device. */
    public static boolean pinIs(BankServer server, String userId, String pin) {
        Bank bank = server.bank();
        synchronized (bank) {
            // Only active devices of the user count, and any one whose salted PIN hash matches is
            // enough.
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
            // Goes through the bank's own setPassword rather than writing the user's fields here.
            bank.setPassword(bank.findUser(userId), password);
        }
    }

    /** The subjects of the demo user's messages in the inbox or the outbox, deleted ones left out. */
    public static List<String> messages(BankServer server, boolean inbox) {
        synchronized (server.bank()) {
            // Unread messages get " (unread)" appended, so a test also sees read state, e.g.
            // "Welcome (unread)".
            return server.bank().ledger.messages.stream().filter(m -> m.userId.equals(Bank.DEMO_USER) && m.inbox == inbox && !m.deleted)
                    .map(m -> m.subject + (m.unread ? " (unread)" : "")).toList();
        }
    }

    /** The channels the demo user chose for an alert. */
    public static List<String> alertChannels(BankServer server, String alertId) {
        synchronized (server.bank()) {
            // The map of the demo user's choices is read first; if the demo user has none, the
            // second get throws NullPointerException, and an alert with no choice gives null.
            return server.bank().ledger.alertChoices.get(Bank.DEMO_USER).get(alertId);
        }
    }

    /** The demo user's dashboard settings: the types of the visible widgets and the ids of the visible quick links. */
    public static List<String> visibleWidgetsAndQuickLinks(BankServer server) {
        synchronized (server.bank()) {
            Bank.User user = server.bank().findUser(Bank.DEMO_USER);
            // Widget types come first, then quick-link ids, each in its list's order, hidden ones
            // left out.
            return java.util.stream.Stream.concat(user.widgets.stream().filter(w -> w.visible).map(w -> w.type),
                    user.shortcuts.stream().filter(s -> s.visible).map(s -> s.id)).toList();
        }
    }

    /** The demo user's profile picture, Base64. */
    public static String profilePicture(BankServer server) {
        synchronized (server.bank()) {
            return server.bank().findUser(Bank.DEMO_USER).profilePicture;
        }
    }

    /** Whether the account is where the server sends its owner's payments by phone. */
    public static boolean quickPayDefault(BankServer server, String accountNumber) {
        Bank bank = server.bank();
        synchronized (bank) {
            // Read from the same product lookup as balance.
            return bank.productByNumber(accountNumber).quickPayDefault;
        }
    }
}
