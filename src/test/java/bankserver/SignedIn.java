package bankserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.session.SessionManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teltevo.nativeapp.data.models.response.Token;
import com.teltevo.nativeapp.repositories.AccountsRepository;
import com.teltevo.nativeapp.retrofit.NettellerRestClient;

import org.koin.java.KoinJavaComponent;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;

/**
 * The demo user signed in on the app's session, for screens launched directly: a token the server issued
 * for a device of the demo user, the bank customers and accounts loaded through the app's own client and
 * repository (what the login screens do before the dashboard).
 */
public final class SignedIn {
    public static void demo(BankServer server) throws Exception {
        Field f = BankServer.class.getDeclaredField("bank");
        f.setAccessible(true);
        Bank bank = (Bank) f.get(server);
        Bank.User user = bank.users.get("demo");
        Bank.Device device = bank.activateDevice(user, "probe", "probe", "android", "1234");
        Bank.Token t = bank.issueToken(new Bank.Session(Bank.SCOPE_APIS, System.getProperty("vtb.client.id"), user.userId, device.id));
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("access_token", t.access);
        o.addProperty("scope", t.session.scope);
        o.addProperty("issued_on", t.issued.atZone(Bank.ZONE).toOffsetDateTime().toString());
        o.addProperty("access_exp_date", t.accessExpires.atZone(Bank.ZONE).toOffsetDateTime().toString());
        o.addProperty("refresh_token", t.refresh);
        o.addProperty("refresh_exp_date", t.refreshExpires.atZone(Bank.ZONE).toOffsetDateTime().toString());
        SessionManager.instance.refreshToken = new Gson().fromJson(o, Token.class);
        SessionManager.instance.customers = new LinkedHashSet<>(NettellerRestClient.INSTANCE.getInstance().getBankCustomers().execute().body().getData().getBankCustomers());
        boolean[] done = {false};
        KoinJavaComponent.get(AccountsRepository.class).getAllAccounts(() -> { done[0] = true; return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE, "FUNC020");
        for (int i = 0; i < 300 && !done[0]; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    }
}
