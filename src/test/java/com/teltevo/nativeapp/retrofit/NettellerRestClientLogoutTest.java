/*
 * Puts a refresh token the server does not know into the session and makes a request that comes
 * back 401. It then checks that the REST client raises its flag for showing the logout dialog.
 */
package com.teltevo.nativeapp.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.session.SessionManager;

import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.data.models.response.Token;

import org.junit.Test;

public class NettellerRestClientLogoutTest extends SignedInTest {

    @Test
    public void endsASessionThatCanNotBeRenewed() throws Exception {
        // Every token field holds a made-up value, so no renewal with it can succeed.
        SessionManager.instance.refreshToken = new Token("Bearer", "unknown", ApplicationScope.NATIVE.getId(), "", "", "unknown", "");
        assertEquals(401, NettellerRestClient.INSTANCE.getInstance().exchangeRatesInfo(null).execute().code());
        // Runs the work posted to the main looper, where the flag's new value is delivered, before
        // the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NettellerRestClient.INSTANCE.getShouldShowLogoutDialog().getValue());
    }
}
