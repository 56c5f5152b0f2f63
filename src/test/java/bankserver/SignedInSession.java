package bankserver;

/** A logged-in token of the demo user, issued by the server as its login does (stands in for Screens.signIn until it is on main). */
public final class SignedInSession {
    private SignedInSession() {
    }

    public static String tokenJson(BankServer server) {
        Bank bank = server.bank();
        synchronized (bank) {
            Bank.Token t = bank.issueToken(new Bank.Session(Bank.SCOPE_APIS, System.getProperty("vtb.client.id"), Bank.DEMO_USER, null));
            return "{\"token_type\":\"Bearer\",\"access_token\":\"" + t.access + "\",\"scope\":\"native.apis\",\"refresh_token\":\"" + t.refresh + "\"}";
        }
    }

    /** The balance the server holds for an account number. */
    public static java.math.BigDecimal balance(BankServer server, String accountNumber) {
        Bank bank = server.bank();
        synchronized (bank) {
            return bank.productByNumber(accountNumber).balance;
        }
    }
}
