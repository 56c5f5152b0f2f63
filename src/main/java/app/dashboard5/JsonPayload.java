/*
 * Implementations build the JSONObject that is sent as a request body.
 */
package app.dashboard5;

import org.json.JSONObject;

/**
 * A body JsonPostTask posts as application/json.
 */
public interface JsonPayload {
    JSONObject toJson();
}
