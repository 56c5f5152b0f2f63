/*
 * Drives the bank server's own HTTP routes as the demo user on a device it activates itself, so
 * tests can set up state the way a second client would. The constructor reads the server's private
 * bank field by reflection, activates a device and builds a session from it. Every call wraps its
 * data in a JSON envelope and sends it with a bearer token newly issued from that session.
 * transfer calls its route twice: first for the quote, then again to confirm it with the quote's
 * referenceOtp and the server's last OTP.
 */
package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Puts state on the stand-in server as the demo user's other device would: through its routes, confirmed with the SMS code it sent. */
public final class Seed {
    private final BankServer server;
    private final Bank bank;
    private final Bank.Session session;

    public Seed(BankServer server) throws Exception {
        this.server = server;
        // The field is private to BankServer, so it is read by reflection; renaming that field
        // makes this throw NoSuchFieldException.
        Field f = BankServer.class.getDeclaredField("bank");
        f.setAccessible(true);
        Bank bank = (Bank) f.get(server);
        Bank.User user = bank.findUser("demo");
        Bank.Device device = bank.activateDevice(user, "seed", "seed", "android", "1234");
        this.bank = bank;
        // The client id comes from the bank.client.id system property, and an unset property
        // leaves it null in the session.
        session = new Bank.Session(Bank.SCOPE_APIS, System.getProperty("bank.client.id"), user.userId, device.id);
    }

    /** A transfer of the demo user (quoted, then confirmed with the OTP); data is the request's "data" as JSON. */
    public JsonObject transfer(String route, String function, String data) throws Exception {
        JsonObject d = JsonParser.parseString(data).getAsJsonObject();
        JsonObject quote = call("POST", route, function, d);
        // The confirming request reuses the quoted body and adds confirm, the referenceOtp found
        // anywhere in the quote's JSON, and the OTP the server recorded after the quote call
        // returned.
        d.addProperty("confirm", true);
        d.addProperty("referenceOtp", find(quote, "referenceOtp"));
        d.addProperty("otp", server.lastOtp());
        return call("POST", route, function, d);
    }

    public JsonObject call(String method, String route, String function, JsonObject data) throws Exception {
        JsonObject body = new JsonObject();
        body.add("data", data);
        // Every envelope carries an empty risk member next to data.
        body.addProperty("risk", "");
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + route))
                .header("Authorization", "Bearer " + bank.issueToken(session).access).header("Content-Type", "application/json")
                .header("x-functionality-code", function);
        // A null data sends no body at all, not an envelope with a null member.
        request.method(method, data == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body.toString()));
        HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        // Any status other than 200 fails the test with the route and the server's reply.
        if (response.statusCode() != 200) {
            throw new AssertionError(route + ": " + response.body());
        }
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    /**
     * Depth-first search that returns the first primitive value under key, in entry and array
     * order, or null if there is none. For {"a":{"referenceOtp":"x"}} it returns "x". A matching
     * key whose value is an object is searched inside instead of returned.
     */
    private static String find(JsonElement e, String key) {
        if (e.isJsonObject()) {
            for (var entry : e.getAsJsonObject().entrySet()) {
                String found = entry.getKey().equals(key) && entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : find(entry.getValue(), key);
                if (found != null) {
                    return found;
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                String found = find(item, key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
