package com.teltevo.nativeapp;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.BankServer;

/**
 * Host set-up for the tests that start the app (job tests then sign in with Screens.signIn), on a
 * tall screen so that whole lists lay out. The device stays activated within a test class's JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h3000dp")
public abstract class SignedInTest {
    /**
     * Static and shared by every test in a class. TestHost returns the same instance to every
     * class in the JVM.
     */
    protected static BankServer server;

    @BeforeClass
    public static void host() throws Exception {
        // This runs in @BeforeClass, so the system properties exist before Robolectric creates the
        // application that reads them.
        server = TestHost.setUp();
    }

    /** The launcher's process starts the providers of the manifest; Robolectric does not. The package is signed as installed. */
    @Before
    public void providers() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        TestHost.signPackage();
    }

    @After
    public void tearDown() throws Exception {
        // Without this, the next test's application start would find Koin and TrustKit already
        // initialised.
        TestHost.tearDown();
    }
}
