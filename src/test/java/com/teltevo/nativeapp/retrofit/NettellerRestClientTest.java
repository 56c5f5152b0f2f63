/*
 * Shortens the test server's access tokens to two seconds and gets a system token directly from
 * the auth client. It then checks that the REST client uses the token as is while it is fresh and
 * swaps in a renewed one once it has expired.
 */
package com.teltevo.nativeapp.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.session.SessionManager;

import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.data.models.response.Token;

import org.junit.BeforeClass;
import org.junit.Test;

public class NettellerRestClientTest extends SignedInTest {

    /** Hides SignedInTest.host: this server's access tokens live two seconds. */
    @BeforeClass
    public static void host() throws Exception {
        // The property is set before the server is set up, so the server picks up the two-second
        // lifetime.
        System.setProperty("bank.token.seconds", "2");
        server = TestHost.setUp();
    }

    @Test
    public void renewsAnExpiredToken() throws Exception {
        // Gets a client-credentials token with the system scope directly from the auth client.
        Token token = AuthRestClient.INSTANCE.getInstance().renewToken(null, NetworkConstants.INSTANCE.getCLIENT_ID(),
                NetworkConstants.INSTANCE.getCLIENT_SECRET(), "client_credentials", ApplicationScope.SYSTEM.getId(),
                NetworkConstants.REDIRECT_URL, "application/x-www-form-urlencoded").execute().body();
        SessionManager.instance.refreshToken = token;
        assertEquals(200, NettellerRestClient.INSTANCE.getInstance().getSystemConfiguration("1.7.56").execute().code());
        // A fresh token is used as is, so the session still holds the same token.
        assertEquals(token, SessionManager.instance.refreshToken);

        // 2.5 s is past the 2 s lifetime, so the next call meets an expired token.
        Thread.sleep(2500);
        assertEquals(200, NettellerRestClient.INSTANCE.getInstance().exchangeRatesInfo(null).execute().code());
        // The call still succeeds because the client renewed the token, which gives a different
        // access token.
        assertNotEquals(token.getAccessToken(), SessionManager.instance.refreshToken.getAccessToken());
    }
}
