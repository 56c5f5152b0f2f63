package app.tokens;

import async.LiveValue;

/**
 * Supplies a token both on demand and as an observable value.
 */
public interface TokenSource {
    LiveValue<String> observeToken();

    String getToken();

    /**
     * Asks for a new token; observers of observeToken can see the result.
     */
    void refresh();
}
