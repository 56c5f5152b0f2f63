package com.teltevo.nativeapp.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.session.SessionManager;

import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.data.models.response.Token;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NettellerRestClientLogoutTest {

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void endsASessionThatCanNotBeRenewed() throws Exception {
        SessionManager.instance.refreshToken = new Token("Bearer", "unknown", ApplicationScope.NATIVE.getId(), "", "", "unknown", "");
        assertEquals(401, NettellerRestClient.INSTANCE.getInstance().exchangeRatesInfo(null).execute().code());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NettellerRestClient.INSTANCE.getShouldShowLogoutDialog().getValue());
    }
}
