package com.teltevo.nativeapp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltevo.nativeapp.data.models.response.ActivationModel;
import com.teltevo.nativeapp.data.models.response.BankCustomerResponse;
import com.teltevo.nativeapp.data.models.response.LoginResponse;
import com.teltevo.nativeapp.main.MainActivity;

import org.robolectric.Robolectric;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

import app.session.SessionManager;
import bankserver.BankServer;

/**
 * Until Screens.signIn lands: activates this device for the demo user (PIN 1234) and logs in
 * through the server's API, puts the session where the login screens leave it, and opens
 * MainActivity.
 */
public final class SignedIn {
    private static final Gson GSON = new Gson();

    private SignedIn() {
    }

    public static MainActivity main(BankServer server) throws Exception {
        SessionManager session = SessionManager.instance;
        String system = call(server, "auth/token?grant_type=client_credentials&client_id=" + System.getProperty("vtb.client.id")
                + "&client_secret=" + System.getProperty("vtb.client.secret"), null, "").get("access_token").getAsString();
        JsonObject user = call(server, "activate/validateUser", system, "{\"userId\":\"demo\",\"password\":\"demo1234\"}");
        JsonObject activation = call(server, "activate", user.getAsJsonObject("token").get("access_token").getAsString(),
                "{\"userId\":\"demo\",\"pin\":\"1234\",\"confirmPin\":\"1234\",\"otp\":\"" + server.lastOtp() + "\",\"referenceOtp\":\""
                        + user.getAsJsonObject("otpSettings").get("referenceOtp").getAsString() + "\",\"deviceNo\":\"" + session.deviceId + "\"}");
        session.setActivationData(GSON.fromJson(activation, ActivationModel.class), "demo");
        session.loginResponse = GSON.fromJson(call(server, "authenticate/login", system, "{\"customerDeviceId\":\""
                + activation.get("customerDeviceId").getAsString() + "\",\"pin\":\"1234\"}"), LoginResponse.class);
        session.refreshToken = session.loginResponse.getToken();
        session.loggedIn = true;
        session.allcustomers = new HashSet<>(GSON.fromJson(call(server, "user/bankCustomers",
                session.refreshToken.getAccessToken(), null), BankCustomerResponse.class).getBankCustomers());
        session.customers = session.allcustomers;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static JsonObject call(BankServer server, String path, String token, String data) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (data != null) {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write((data.isEmpty() ? "" : "{\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
            }
        }
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(connection.getInputStream())).getAsJsonObject();
        return answer.has("data") ? answer.getAsJsonObject("data") : answer;
    }
}
