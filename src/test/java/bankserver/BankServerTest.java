// Tests the stand-in for the bank's server (stubs/server/java), which replaces the bank's real
// server here: only the rules the app relies on.
package bankserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BankServerTest {
    private BankServer server;

    @Before
    public void settings() {
        System.setProperty("vtb.client.id", "test-client");
        System.setProperty("vtb.client.secret", "test-secret");
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("vtb.token.seconds");
    }

    @Test
    public void expiredTokenIsRefusedAndRenewedTokenWorks() throws Exception {
        System.setProperty("vtb.token.seconds", "1");
        server = BankServer.start(0);
        JsonObject token = systemToken("");
        String access = token.get("access_token").getAsString();
        assertEquals(200, call("GET", "systemTools/configuration?version=1.7.56", access, null).status);

        Thread.sleep(1500);
        Reply expired = call("GET", "systemTools/configuration?version=1.7.56", access, null);
        assertEquals(401, expired.status);
        assertEquals("DBP-ERR-0103", expired.errorCode());

        JsonObject renewed = systemToken("&refresh_token=" + token.get("refresh_token").getAsString());
        assertEquals(200, call("GET", "systemTools/configuration", renewed.get("access_token").getAsString(), null).status);
    }

    @Test
    public void wrongOtpIsRefusedAndRightOneAcceptedOnce() throws Exception {
        server = BankServer.start(0);
        String system = systemToken("").get("access_token").getAsString();
        Reply validated = call("POST", "activate/validateUser", system, "{\"userId\":\"demo\",\"password\":\"demo1234\"}");
        assertEquals(200, validated.status);
        JsonObject data = validated.json.getAsJsonObject("data");
        String activation = data.getAsJsonObject("token").get("access_token").getAsString();
        String reference = data.getAsJsonObject("otpSettings").get("referenceOtp").getAsString();
        String otp = server.lastOtp();
        String wrong = otp.equals("000000") ? "111111" : "000000";

        Reply refused = call("POST", "activate", activation, activateBody(wrong, reference));
        assertEquals(400, refused.status);
        assertEquals("DBP-ERR-0301", refused.errorCode());

        Reply accepted = call("POST", "activate", activation, activateBody(otp, reference));
        assertEquals(200, accepted.status);
        assertFalse(accepted.json.getAsJsonObject("data").get("customerDeviceId").getAsString().isEmpty());

        Reply again = call("POST", "activate/validateUser", system, "{\"userId\":\"demo\",\"password\":\"demo1234\"}");
        String activation2 = again.json.getAsJsonObject("data").getAsJsonObject("token").get("access_token").getAsString();
        Reply reused = call("POST", "activate", activation2, activateBody(otp, reference));
        assertEquals(400, reused.status);
        assertEquals("DBP-ERR-0303", reused.errorCode());
    }

    private static String activateBody(String otp, String reference) {
        return "{\"userId\":\"demo\",\"pin\":\"1234\",\"confirmPin\":\"1234\",\"otp\":\"" + otp
                + "\",\"referenceOtp\":\"" + reference + "\",\"model\":\"Test phone\",\"operatingSystem\":\"Android\",\"deviceNo\":\"device-1\"}";
    }

    private JsonObject systemToken(String extra) throws IOException {
        Reply r = call("POST", "auth/token?client_id=test-client&client_secret=test-secret"
                + "&grant_type=client_credentials&scope=native.sys" + extra, null, null);
        assertEquals(200, r.status);
        return r.json;
    }

    private static final class Reply {
        int status;
        JsonObject json;

        String errorCode() {
            return json.getAsJsonObject("error").get("code").getAsString();
        }
    }

    private Reply call(String method, String path, String accessToken, String data) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("x-fapi-client-id", "test-client");
        if (accessToken != null) {
            c.setRequestProperty("Authorization", "Bearer " + accessToken);
        }
        if (data != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"data\":" + data + ",\"risk\":\"\"}").getBytes(StandardCharsets.UTF_8));
            }
        }
        Reply r = new Reply();
        r.status = c.getResponseCode();
        try (InputStream in = r.status < 400 ? c.getInputStream() : c.getErrorStream()) {
            r.json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return r;
    }
}
