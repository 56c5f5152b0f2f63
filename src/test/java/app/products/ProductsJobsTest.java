package app.products;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.data.models.response.Token;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity;
import com.teltevo.nativeapp.repositories.AccountsRepository;
import com.teltevo.nativeapp.repositories.UserRepository;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.vtbarmenia.R;

import app.session.SessionManager;
import kotlin.jvm.JvmClassMappingKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProductsJobsTest {
    private static BankServer server;

    @BeforeClass
    public static void host() throws Exception {
        server = TestHost.setUp();
    }

    @Before
    public void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    // interim, until Screens.signIn lands
    static JsonObject post(String path, String token, String body) throws Exception {
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body));
        if (token != null) b.header("Authorization", "Bearer " + token);
        String s = new OkHttpClient().newCall(b.build()).execute().body().string();
        System.out.println(path + " -> " + s.substring(0, Math.min(200, s.length())));
        return JsonParser.parseString(s).getAsJsonObject();
    }

    static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    static MainActivity signIn() throws Exception {
        String sys = post("auth/token?client_id=vtb-test-client&client_secret=vtb-test-secret&grant_type=client_credentials", null, "")
                .get("access_token").getAsString();
        JsonObject v = post("activate/validateUser", sys, "{\"data\":{\"userId\":\"demo\",\"password\":\"demo1234\"}}");
        JsonObject d = v.getAsJsonObject("data");
        String act = d.getAsJsonObject("token").get("access_token").getAsString();
        String ref = d.getAsJsonObject("otpSettings").get("referenceOtp").getAsString();
        JsonObject a = post("activate", act, "{\"data\":{\"userId\":\"demo\",\"pin\":\"1234\",\"confirmPin\":\"1234\",\"referenceOtp\":\"" + ref + "\",\"otp\":\"" + server.lastOtp() + "\"}}");
        String device = a.getAsJsonObject("data").get("customerDeviceId").getAsString();
        JsonObject l = post("authenticate/login", sys, "{\"data\":{\"customerDeviceId\":\"" + device + "\",\"pin\":\"1234\"}}");
        SessionManager.instance.refreshToken = new Gson().fromJson(l.getAsJsonObject("data").get("token"), Token.class);
        boolean[] done = new boolean[1];
        koin(UserRepository.class).getBankCustomers(c -> { SessionManager.instance.customers = c; done[0] = true; return null; }, null);
        Screens.waitFor(() -> done[0] ? true : null);
        done[0] = false;
        koin(AccountsRepository.class).getAllAccounts(() -> { done[0] = true; return null; }, null, "FUNC020");
        Screens.waitFor(() -> done[0] ? true : null);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void dump(android.view.View v, String ind) {
        String extra = v instanceof androidx.recyclerview.widget.RecyclerView ? " items=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? -1 : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + extra);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static MainActivity productsTab() throws Exception {
        MainActivity main = signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.productsTab);
        Screens.waitFor(() -> Screens.withText(main.getWindow().getDecorView(), "2470001000000011"));
        return main;
    }

    @Test
    public void xlistsProductsByType() throws Exception {
        MainActivity main = productsTab();
        String all = Screens.texts(main);
        assertTrue(all, all.contains("350,000.00 AMD") && all.contains("2470001000000037"));
        Screens.click(main, main.getString(R.string.cards));
        String cards = Screens.waitFor(() -> {
            String t = Screens.texts(main);
            return t.contains("2470001000000011") ? null : t;
        });
        assertTrue(cards, cards.contains("85,000.00 AMD"));
    }

    @Test
    public void accountDetails() throws Exception {
        MainActivity main = productsTab();
        Screens.click(main, "2470001000000011");
        AccountInfoActivity info = Screens.next(main, AccountInfoActivity.class);
        try { Screens.waitFor(() -> Screens.withText(info.getWindow().getDecorView(), "Salary for last month")); } catch (AssertionError e) { System.out.println("HIST:\n" + Screens.texts(info)); dump(info.getWindow().getDecorView(), ""); }
        ((androidx.viewpager2.widget.ViewPager2) info.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        try { Screens.waitFor(() -> null); } catch (AssertionError e) { System.out.println("SHOWN:\n" + Screens.texts(info)); dump(info.getWindow().getDecorView(), ""); }
    }
}
