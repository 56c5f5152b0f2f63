/*
 * Prepares the JVM host so the app can start under Robolectric. setUp runs once per class, before
 * the application exists. It installs a key store, sets system properties, and on the first call
 * only starts the bank server. signPackage runs before each test and gives the package a real
 * certificate. tearDown runs after each test and clears the Koin context and TrustKit's static
 * singletons, so each application start behaves like a new process. The three must run in that
 * order around each test.
 */
package com.teltevo.nativeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder;

import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.cert.CertificateFactory;

import bankserver.BankServer;

/**
 * What the Robolectric host lacks for the app: this machine's settings (client id and secret,
 * API URL of the stand-in bank server, started once per test run), an Android key store, the
 * app's signing certificate, and a fresh process for each application start (TrustKit and Koin are
 * set up once per process).
 */
public final class TestHost {
    /**
     * Held for the whole JVM, so every test class talks to one server and one base URL.
     */
    private static BankServer server;

    private TestHost() {
    }

    /** Call from @BeforeClass: it runs before Robolectric creates the application. */
    public static synchronized BankServer setUp() throws Exception {
        // Runs on every call, outside the null check, so each class gets it before its application
        // is created.
        AndroidKeyStoreStandIn.install();
        // as on a device: Retrofit then hands its call-backs to the main thread
        System.setProperty("java.vm.name", "Dalvik");
        // Only the first call sets the properties and starts the server. Later calls return the
        // same server.
        if (server == null) {
            System.setProperty("bank.client.id", "bank-test-client");
            System.setProperty("bank.client.secret", "bank-test-secret");
            server = BankServer.start(0);
            // TrustKit takes host names only, not IP literals
            System.setProperty("bank.api.url", server.baseUrl().replace("//127.0.0.1:", "//localhost:"));
        }
        return server;
    }

    /**
     * Call from @Before: the app's package gets a signing certificate (signing-certificate.pem) as
     * an installed app has one; Robolectric's has none.
     */
    public static void signPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Signature certificate;
        try (InputStream pem = TestHost.class.getResourceAsStream("/signing-certificate.pem")) {
            // The PEM resource is parsed as X.509, and its DER encoding becomes the Android
            // Signature.
            certificate = new Signature(CertificateFactory.getInstance("X.509").generateCertificate(pem).getEncoded());
        }
        // This is the package manager's own mutable record, so the app sees the change when it
        // asks for its package info.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {certificate};
        // Both the legacy signatures array and SigningInfo carry the same certificate, so either
        // API gives the same answer.
        info.signingInfo = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(info.signingInfo)).setSignatures(info.signatures);
    }

    /** Call from @After: ends what the application's start set up for its process. */
    public static void tearDown() throws Exception {
        // Stopped only when a context exists, since a test may never have started Koin.
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            GlobalContext.INSTANCE.stop();
        }
        // TrustKit keeps its instance in a private static field. Setting it to null lets the next
        // application start initialise it again.
        Field trustKit = TrustKit.class.getDeclaredField("trustKitInstance");
        trustKit.setAccessible(true);
        trustKit.set(null, null);
        // The baseline trust manager is also static and is cleared for the same reason.
        Field baseline = TrustManagerBuilder.class.getDeclaredField("baselineTrustManager");
        baseline.setAccessible(true);
        baseline.set(null, null);
    }
}
