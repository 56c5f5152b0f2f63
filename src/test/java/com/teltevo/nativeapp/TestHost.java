package com.teltevo.nativeapp;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder;

import org.koin.core.context.GlobalContext;

import java.lang.reflect.Field;

import bankserver.BankServer;

/**
 * What the Robolectric host lacks for the app: this machine's settings (client id and secret,
 * API URL of the stand-in bank server, started once per test run), an Android key store, and a
 * fresh process for each application start (TrustKit and Koin are set up once per process).
 */
public final class TestHost {
    private static BankServer server;

    private TestHost() {
    }

    /** Call from @BeforeClass: it runs before Robolectric creates the application. */
    public static synchronized BankServer setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        // as on a device: Retrofit then hands its call-backs to the main thread
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            System.setProperty("bank.client.id", "bank-test-client");
            System.setProperty("bank.client.secret", "bank-test-secret");
            server = BankServer.start(0);
            // TrustKit takes host names only, not IP literals
            System.setProperty("bank.api.url", server.baseUrl().replace("//127.0.0.1:", "//localhost:"));
        }
        return server;
    }

    /** Call from @After: ends what the application's start set up for its process. */
    public static void tearDown() throws Exception {
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            GlobalContext.INSTANCE.stop();
        }
        Field trustKit = TrustKit.class.getDeclaredField("trustKitInstance");
        trustKit.setAccessible(true);
        trustKit.set(null, null);
        Field baseline = TrustManagerBuilder.class.getDeclaredField("baselineTrustManager");
        baseline.setAccessible(true);
        baseline.set(null, null);
    }
}
