package com.teltevo.nativeapp.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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
public class NettellerRestClientTest {

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void renewsAnExpiredToken() throws Exception {
        Token token = AuthRestClient.INSTANCE.getInstance().renewToken(null, NetworkConstants.INSTANCE.getCLIENT_ID(),
                NetworkConstants.INSTANCE.getCLIENT_SECRET(), "client_credentials", ApplicationScope.SYSTEM.getId(),
                NetworkConstants.REDIRECT_URL, "application/x-www-form-urlencoded").execute().body();
        SessionManager.instance.refreshToken = token;
        assertEquals(200, NettellerRestClient.INSTANCE.getInstance().getSystemConfiguration("1.7.56").execute().code());
        assertEquals(token, SessionManager.instance.refreshToken);

        Thread.sleep(2500);
        assertEquals(200, NettellerRestClient.INSTANCE.getInstance().exchangeRatesInfo(null).execute().code());
        assertNotEquals(token.getAccessToken(), SessionManager.instance.refreshToken.getAccessToken());
    }
}
