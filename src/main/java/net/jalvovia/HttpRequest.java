/*
 * Builds a GET request from a base URL and query parameters, sends it over HTTPS and wraps the
 * status code and body text in an HttpResponse. execute() calls buildUrl to append the encoded
 * parameters and applies any entries placed in headers beforehand. It then reads the whole
 * response as UTF-8. The stream and connection are released on both the normal and the failure
 * path.
 */
package net.jalvovia;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
    /**
     * Starts empty; entries must be String keys and values added before execute(), which copies
     * them onto the connection as request properties.
     */
    public final HashMap headers;
    public final Map<String, String> params;
    public final String url;

    public HttpRequest(String str, HashMap map) {
        this.url = str;
        this.params = map;
        this.headers = new HashMap();
    }

    public final HttpResponse execute() throws IOException {
        HttpsURLConnection httpsURLConnection = null;
        String str = null;
        InputStream inputStream = null;
        int responseCode;
        try {
            // The cast limits this to https URLs; a plain http URL opens a connection of another
            // class and fails with a ClassCastException.
            httpsURLConnection = (HttpsURLConnection) new URL(buildUrl(this.url, this.params)).openConnection();
            // Both connecting and reading give up after 10 seconds, and the timeout surfaces as an
            // IOException from execute().
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            responseCode = httpsURLConnection.getResponseCode();
            // Statuses of 400 and up are read from the error stream, which may be null; the body
            // is then left null and no exception is thrown.
            inputStream = responseCode >= 400 ? httpsURLConnection.getErrorStream() : httpsURLConnection.getInputStream();
            if (inputStream != null) {
                Reader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] cArr = new char[8192];
                StringBuilder stringBuilder = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(cArr);
                    if (read == -1) {
                        break;
                    }
                    stringBuilder.append(cArr, 0, read);
                }
                str = stringBuilder.toString();
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        httpsURLConnection.disconnect();
        return new HttpResponse(responseCode, str);
    }

    /**
     * Encodes each key and value with URLEncoder in UTF-8 and joins the pairs with &, treating a
     * null value as empty. Example: base /p?a=1 with {b: "x y"} gives /p?a=1&b=x+y, and base /p
     * gives /p?b=x+y. Parameter order follows the map's iteration order.
     */
    public static String buildUrl(String str, Map map) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(encode((String) entry.getKey()));
            stringBuilder2.append("=");
            String value = entry.getValue() == null ? "" : (String) entry.getValue();
            stringBuilder.append(stringBuilder2.append(encode(value)).toString());
            while (it.hasNext()) {
                entry = (Map.Entry) it.next();
                stringBuilder2 = new StringBuilder("&");
                stringBuilder2.append(encode((String) entry.getKey()));
                stringBuilder2.append("=");
                value = entry.getValue() == null ? "" : (String) entry.getValue();
                stringBuilder.append(stringBuilder2.append(encode(value)).toString());
            }
        }
        String stringBuilder3 = stringBuilder.toString();
        // An empty map returns the base unchanged, with no trailing ?.
        if (stringBuilder3.isEmpty()) {
            return str;
        }
        if (str.contains("?")) {
            // A base already ending in & gets the query appended directly, avoiding a doubled
            // separator.
            if (!str.endsWith("&")) {
                stringBuilder3 = ("&" + stringBuilder3);
            }
            return (str + stringBuilder3);
        }
        return (str + "?" + stringBuilder3);
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this wrap only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
