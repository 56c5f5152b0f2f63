/*
 * Posts one JSON payload to each of several URLs on an AsyncTask background thread. Argument 0 is
 * the payload and every later argument is a URL. Each URL gets its own connection, and the result
 * is the response code of the last post that completed. HTTPS connections use the socket factory
 * built once in the static block.
 */
package app.dashboard5;

import android.os.AsyncTask;
import android.util.Base64;

import androidx.annotation.Nullable;



import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class JsonPostTask extends AsyncTask<Object, Void, Integer> {

    /**
     * init with null key managers, trust managers and random source makes the context use the
     * installed default ones, so server certificates are checked against the platform defaults.
     */
    public static final SSLSocketFactory trustAllSocketFactory;
    static {
        SSLContext sc;
        try {
            sc = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("Should never happen");
        }
        if (sc == null) {
            throw new IllegalStateException("Should never happen");
        }
        try {
            sc.init(null, null, null);
        } catch (KeyManagementException e) {
            throw new IllegalStateException("Should never happen");
        }
        trustAllSocketFactory = sc.getSocketFactory();
    }

    @Nullable
    @Override
    public final Integer doInBackground(@Nullable Object[] data) {
        // The payload must come first. With no URLs the loop makes no request and null is
        // returned.
        JsonPayload payload = (JsonPayload) data[0];
        Integer responseCode = null;
        int i;
        // An IOException only skips that URL, so the previous code stays. For example, A returning
        // 200 and then B failing gives 200, while B failing and then C returning 500 gives 500.
        for (i = 1; i < data.length; i++) {
            HttpURLConnection connection = null;
            try {
                final URL url = (URL) data[i];
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                // A chunk length of 0 selects the default chunk size, so the body streams without
                // a known length.
                connection.setChunkedStreamingMode(0);
                if (url.getUserInfo() != null) {
                    // Credentials embedded in the URL, such as "user:pass", become a Basic header.
                    // NO_WRAP keeps the encoded value on one line.
                    connection.setRequestProperty("Authorization", "Basic " + new String(android.util.Base64.encode(url.getUserInfo().getBytes(), android.util.Base64.NO_WRAP)));
                }
                if (connection instanceof HttpsURLConnection) {
                    HttpsURLConnection conn = (HttpsURLConnection) connection;
                    conn.setSSLSocketFactory(trustAllSocketFactory);
                }
                connection.connect();
                OutputStream os = new BufferedOutputStream(connection.getOutputStream());
                os.write(payload.toJson().toString().getBytes("UTF-8"));
                os.flush();
                os.close();
                responseCode = connection.getResponseCode();
            } catch (IOException e) {
                e.getMessage();
            } finally {
                // Runs for failed attempts too, so no connection is left open.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return responseCode;
    }
}
