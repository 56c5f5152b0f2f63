package bankserver;

import java.math.BigDecimal;
import java.util.List;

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

    /** The subjects of the demo user's messages in the inbox or the outbox, deleted ones left out. */
    public static List<String> messages(BankServer server, boolean inbox) {
        synchronized (server.bank()) {
            return server.bank().ledger.messages.stream().filter(m -> m.userId.equals(Bank.DEMO_USER) && m.inbox == inbox && !m.deleted)
                    .map(m -> m.subject + (m.unread ? " (unread)" : "")).toList();
        }
    }

    /** The channels the demo user chose for an alert. */
    public static List<String> alertChannels(BankServer server, String alertId) {
        synchronized (server.bank()) {
            return server.bank().ledger.alertChoices.get(Bank.DEMO_USER).get(alertId);
        }
    }

    /** The demo user's dashboard settings: the types of the visible widgets and the ids of the visible quick links. */
    public static List<String> visibleWidgetsAndQuickLinks(BankServer server) {
        synchronized (server.bank()) {
            Bank.User user = server.bank().findUser(Bank.DEMO_USER);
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
}
