/*
 * Checks that a plain application start sets the app singleton, builds encrypted preferences and
 * registers the user repository and login view-model factory with Koin.
 */
package com.teltevo.nativeapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.session.SessionManager;
import app.startup.LoginViewModelFactory;

import com.teltevo.nativeapp.repositories.UserRepository;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.JvmClassMappingKt;

public class VTBAppTest extends SignedInTest {

    @Test
    public void startsAndResolvesThroughKoin() {
        // The application Robolectric created must be the one the app stored as its instance.
        assertSame(RuntimeEnvironment.getApplication(), VTBApp.instance);
        assertNotNull(SessionManager.instance.encryptedPrefsFactory.getPreferences());
        Koin koin = GlobalContext.INSTANCE.get();
        // Koin is called from Java, so the class is passed as a Kotlin class, with no qualifier
        // and no parameters.
        assertNotNull(koin.get(JvmClassMappingKt.getKotlinClass(UserRepository.class), null, null));
        assertNotNull(koin.get(JvmClassMappingKt.getKotlinClass(LoginViewModelFactory.class), null, null));
    }
}
