package com.teltevo.nativeapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.session.SessionManager;
import app.startup.LoginViewModelFactory;

import com.teltevo.nativeapp.repositories.UserRepository;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VTBAppTest {

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void startsAndResolvesThroughKoin() {
        assertSame(RuntimeEnvironment.getApplication(), VTBApp.instance);
        assertNotNull(SessionManager.instance.encryptedPrefsFactory.getPreferences());
        Koin koin = GlobalContext.INSTANCE.get();
        assertNotNull(koin.get(JvmClassMappingKt.getKotlinClass(UserRepository.class), null, null));
        assertNotNull(koin.get(JvmClassMappingKt.getKotlinClass(LoginViewModelFactory.class), null, null));
    }
}
