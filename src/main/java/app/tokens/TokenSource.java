/*
 * Contract to read, observe and refresh a string token.
 */
package app.tokens;

import androidx.lifecycle.LiveData;

public interface TokenSource {
    LiveData<String> observeToken();

    String getToken();

    void refresh();
}
