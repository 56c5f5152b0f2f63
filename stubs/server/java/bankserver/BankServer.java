// Part of the stand-in for the bank's server, which can't be had here: a small HTTP server
// that answers the app's API from in-memory state.
//
// Run:   java -Dbank.client.id=... -Dbank.client.secret=... -cp <classes>:<gson and pdfbox jars> bankserver.BankServer [port]
//        (port defaults to 8089; it listens on 127.0.0.1 only and prints its base URL).
// In tests: BankServer server = BankServer.start(0); ... server.baseUrl(); server.lastOtp(); server.stop();
//
// Settings (system property, else environment variable):
//   bank.client.id / BANK_CLIENT_ID            client id the app sends (required, no default)
//   bank.client.secret / BANK_CLIENT_SECRET    client secret the app sends (required, no default)
//   bank.token.seconds / BANK_TOKEN_SECONDS    access token lifetime (default 300)
//   bank.refresh.seconds / BANK_REFRESH_SECONDS refresh token lifetime (default 3600)
//   bank.otp.seconds / BANK_OTP_SECONDS        OTP lifetime (default 120)
//   bank.latest.version / BANK_LATEST_VERSION  latestAppVersion in the configuration (default 1.7.56, the app's own)
//   bank.force.update / BANK_FORCE_UPDATE      forceUpdate in the configuration (default false)
//   bank.login.otp / BANK_LOGIN_OTP            ask the demo customer for an SMS code after the PIN (default false)
//   bank.forced.message / BANK_FORCED_MESSAGE  terms the demo customer must accept at the next login (default none)
//
// Demo customer: user ID "demo", password "demo1234", phone +37400000001 (the SMS codes are
// printed on stdout). PINs are 4 digits, chosen at activation. The user acts for two bank
// customers: "Ani Demoyan" (BC-100001: AMD and USD accounts, an AMD card, an EUR deposit, an
// AMD loan, an AMD account for bill payments only) and "Demo Trading LLC" (BC-200001: an AMD account, whose payments wait for approval).
// Others: "Aram Sampleyan" (account 2470003000000013, Quick Pay on +37400000002) and "Lilit
// Exampleyan" (account 2470004000000018, no online user yet: she can self-register; her user ID and
// password are printed like the SMS codes). Local banks are told by the first three digits of the
// account (193, 220, 118; 900 is the treasury); test cards must pass the Luhn check.
//
// Credentials (password, PIN) come encrypted by the app's encrypt() (AES-GCM under the SHA-256
// of the client secret); the server decrypts them with the client secret it reads.
package bankserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BankServer {
    static final String API_PATH = "/netteller-apis-war/apis/";
    /** Where the configuration's appUrl points: the app's latest package. */
    static final String APP_PACKAGE_PATH = "/mobile/app-latest.apk";

    /** Who may call a route. */
    enum Access {
        /** No token (auth/token checks the client id and secret itself). */
        NONE,
        /** Any live token, of any scope. */
        ANY,
        /** A token from activate/validateUser (scope native.act). */
        ACTIVATION,
        /** A token of a user: activating (native.act) or logged in (native.apis), second factor pending or not. */
        USER_OTP,
        /** A logged-in user's token (native.apis), the login's second factor still pending or not. */
        LOGIN_PENDING,
        /** A logged-in user's token (native.apis) after the whole login. */
        USER
    }

    interface Handler {
        JsonElement handle(Call call) throws ApiException;
    }

    record Route(String method, String[] pattern, Access access, boolean raw, Handler handler) {
    }

    /** Collects the route table: path pattern (with {name} segments) to handler. */
    static final class Routes {
        final List<Route> list = new ArrayList<>();

        void get(String path, Access access, Handler h) {
            list.add(new Route("GET", path.split("/"), access, false, h));
        }

        void post(String path, Access access, Handler h) {
            list.add(new Route("POST", path.split("/"), access, false, h));
        }

        void delete(String path, Access access, Handler h) {
            list.add(new Route("DELETE", path.split("/"), access, false, h));
        }

        /** A route whose answer is sent as it is, not inside the {data, meta, links} envelope. */
        void postRaw(String path, Access access, Handler h) {
            list.add(new Route("POST", path.split("/"), access, true, h));
        }
    }

    /** One request, as the handlers see it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Headers headers;
        final JsonElement body;
        final String origin;
        Bank.Token token;
        Bank.User user;

        Call(String method, String path, Headers headers, JsonElement body, String origin) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            this.origin = origin;
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** The request's {@code data} object; required. */
        JsonObject data() throws ApiException {
            if (body != null && body.isJsonObject()) {
                JsonElement d = body.getAsJsonObject().get("data");
                if (d != null && d.isJsonObject()) {
                    return d.getAsJsonObject();
                }
            }
            throw ApiException.badRequest("The request body must be {\"data\": {...}, \"risk\": \"\"}.");
        }
    }

    private final Bank bank;
    private volatile String lastLanguage;
    private final Routes routes = new Routes();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService executor;

    private BankServer(Bank bank) {
        this.bank = bank;
        new Api(bank).register(routes);
    }

    /** Starts a server on 127.0.0.1 ({@code port} 0 picks a free port), seeded with the demo customer. */
    public static BankServer start(int port) throws IOException {
        String id = setting("bank.client.id", null);
        String secret = setting("bank.client.secret", null);
        if (id == null || id.isEmpty() || secret == null || secret.isEmpty()) {
            throw new IllegalStateException("Set the client id and secret: system properties bank.client.id and "
                    + "bank.client.secret, or environment variables BANK_CLIENT_ID and BANK_CLIENT_SECRET.");
        }
        Bank bank = new Bank(id, secret,
                Duration.ofSeconds(Long.parseLong(setting("bank.token.seconds", "300"))),
                Duration.ofSeconds(Long.parseLong(setting("bank.refresh.seconds", "3600"))),
                Duration.ofSeconds(Long.parseLong(setting("bank.otp.seconds", "120"))));
        bank.seedDemo(setting("bank.latest.version", "1.7.56"),
                Boolean.parseBoolean(setting("bank.force.update", "false")),
                Boolean.parseBoolean(setting("bank.login.otp", "false")),
                setting("bank.forced.message", null));
        BankServer server = new BankServer(bank);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "bank-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::exchange);
        server.http.start();
        return server;
    }

    /** Reads a setting: the system property {@code name}, else the environment variable NAME_LIKE_THIS. */
    static String setting(String name, String fallback) {
        String v = System.getProperty(name);
        if (v == null || v.isEmpty()) {
            v = System.getenv(name.toUpperCase().replace('.', '_'));
        }
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The API base URL, shaped like the app's NetworkConstants.API_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last OTP "sent" by SMS. */
    public String lastOtp() {
        return bank.lastOtp;
    }

    /** The Language header of the last request. */
    public String lastLanguage() {
        return lastLanguage;
    }

    /** Sets latestAppVersion and forceUpdate in the configuration, e.g. to make the app show its update dialog. */
    public void setLatestAppVersion(String version, boolean forced) {
        synchronized (bank) {
            bank.config.put("latestAppVersion", version);
            bank.config.put("forceUpdate", Boolean.toString(forced));
        }
    }

    /** Whether the demo customer must enter an SMS code after the PIN (login firstPage "loginOTP"). */
    public void setLoginOtpRequired(boolean required) {
        synchronized (bank) {
            bank.findUser(Bank.DEMO_USER).loginOtpRequired = required;
        }
    }

    /** Terms the demo customer must accept at the next login (login firstPage "forcedMessages"). */
    public void setForcedMessage(String message) {
        synchronized (bank) {
            bank.ledger.forcedMessages.put(Bank.DEMO_USER, message);
        }
    }

    /** Whether the demo customer must choose a new password at the next login (firstPage "forceChangePassword"). */
    public void setPasswordChangeRequired(boolean required) {
        synchronized (bank) {
            bank.findUser(Bank.DEMO_USER).passwordChangeRequired = required;
        }
    }

    /** Whether the demo customer must set up security questions at the next login (firstPage "securityQuestions"). */
    public void setSecurityQuestionsRequired(boolean required) {
        synchronized (bank) {
            bank.findUser(Bank.DEMO_USER).securityQuestionsRequired = required;
        }
    }

    /** Ends every session, as the bank does when they time out: their tokens can't be used or renewed. */
    public void endSessions() {
        synchronized (bank) {
            bank.revokeSessions(session -> true);
        }
    }

    Bank bank() {
        return bank;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BankServer server;
        try {
            server = start(port);
        } catch (IllegalStateException e) {
            System.err.println(e.getMessage());
            System.exit(2);
            return;
        }
        System.out.println("Stand-in bank server at " + server.baseUrl());
        System.out.println("Demo customer: user ID " + Bank.DEMO_USER + ", password " + Bank.DEMO_PASSWORD
                + ", phone " + Bank.DEMO_PHONE);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String origin = "http://" + (host != null ? host : "127.0.0.1:" + port());
            if (path.equals(APP_PACKAGE_PATH) && method.equals("GET")) {
                sendPackage(ex);
                return;
            }
            if (!path.startsWith(API_PATH)) {
                send(ex, 404, error(ApiException.NOT_FOUND, "Nothing at " + path + "; the API is under " + API_PATH));
                return;
            }
            String rel = path.substring(API_PATH.length());
            String[] segments = rel.split("/");
            Route route = null;
            Map<String, String> params = new LinkedHashMap<>();
            for (Route r : routes.list) {
                if (r.method().equals(method) && match(r.pattern(), segments, params)) {
                    route = r;
                    break;
                }
                params.clear();
            }
            if (route == null) {
                send(ex, 404, error(ApiException.NOT_FOUND,
                        method + " " + rel + " is not implemented by the stand-in bank server."));
                return;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement body = null;
            if (!text.isEmpty()) {
                try {
                    body = JsonParser.parseString(text);
                } catch (JsonParseException e) {
                    if (route.access() != Access.NONE) {
                        throw ApiException.badRequest("The request body is not JSON.");
                    }
                }
            }
            Call call = new Call(method, rel, ex.getRequestHeaders(), body, origin);
            lastLanguage = call.header("Language");
            call.params.putAll(params);
            parseQuery(ex.getRequestURI().getRawQuery(), call.query);
            if (route.access() == Access.NONE && body == null) {
                parseQuery(text, call.query);
            }
            JsonElement data;
            synchronized (bank) {
                authorize(route.access(), call);
                bank.ledger.runDueOrders();
                data = route.handler().handle(call);
            }
            if (route.raw()) {
                send(ex, 200, data);
            } else {
                JsonObject envelope = new JsonObject();
                envelope.add("data", data == null ? JsonNull.INSTANCE : data);
                JsonObject meta = new JsonObject();
                meta.addProperty("totalPages", "1");
                envelope.add("meta", meta);
                JsonObject links = new JsonObject();
                links.addProperty("self", API_PATH + rel);
                envelope.add("links", links);
                send(ex, 200, envelope);
            }
        } catch (ApiException e) {
            send(ex, e.status, error(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, error("DBP-ERR-0500", "Stand-in server error: " + e));
        } finally {
            ex.close();
        }
    }

    private static boolean match(String[] pattern, String[] segments, Map<String, String> params) {
        if (pattern.length != segments.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            String s = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
            if (p.startsWith("{") && p.endsWith("}")) {
                if (s.isEmpty()) {
                    return false;
                }
                params.put(p.substring(1, p.length() - 1), s);
            } else if (!p.equals(s)) {
                return false;
            }
        }
        return true;
    }

    private void authorize(Access access, Call call) throws ApiException {
        String fapiClient = call.header("x-fapi-client-id");
        if (fapiClient != null && !fapiClient.equals(bank.clientId)) {
            throw new ApiException(403, ApiException.INVALID_CLIENT, "Unknown x-fapi-client-id.");
        }
        if (access == Access.NONE) {
            return;
        }
        String auth = call.header("Authorization");
        String value = null;
        if (auth != null) {
            String[] parts = auth.trim().split("\\s+", 2);
            if (parts.length == 2 && parts[0].equalsIgnoreCase("Bearer")) {
                value = parts[1];
            }
        }
        Bank.Token token = bank.liveToken(value);
        if (token == null) {
            throw ApiException.invalidToken("The access token is missing, unknown or expired.");
        }
        Bank.Session s = token.session;
        if (fapiClient != null && !fapiClient.equals(s.clientId)) {
            throw new ApiException(403, ApiException.INVALID_CLIENT, "The token belongs to another client.");
        }
        call.token = token;
        call.user = s.userId == null ? null : bank.findUser(s.userId);
        boolean ok = switch (access) {
            case NONE, ANY -> true;
            case ACTIVATION -> s.scope.equals(Bank.SCOPE_ACTIVATE);
            case USER_OTP -> s.scope.equals(Bank.SCOPE_ACTIVATE) || s.scope.equals(Bank.SCOPE_APIS);
            case LOGIN_PENDING, USER -> s.scope.equals(Bank.SCOPE_APIS);
        };
        if (!ok || (access != Access.ANY && call.user == null)) {
            throw new ApiException(403, ApiException.WRONG_SCOPE,
                    "A token of scope " + s.scope + " can't be used for this call.");
        }
        if (access == Access.USER && s.secondFactorPending) {
            throw new ApiException(403, ApiException.SECOND_FACTOR_PENDING, "Finish logging in first (confirmation code).");
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    static JsonObject error(String code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", err);
        return o;
    }

    /** The app's latest package: a ZIP whose version.txt holds the configuration's latestAppVersion. */
    private void sendPackage(HttpExchange ex) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            synchronized (bank) {
                zip.write(bank.config.get("latestAppVersion").getBytes(StandardCharsets.UTF_8));
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = ex.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    private void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
