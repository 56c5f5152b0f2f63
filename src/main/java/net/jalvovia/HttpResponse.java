/*
 * Immutable pair of HTTP status code and body text; the body is null when no response stream was
 * available.
 */
package net.jalvovia;

public final class HttpResponse {
    public final String body;
    public final int statusCode;

    public HttpResponse(int i, String str) {
        this.statusCode = i;
        this.body = str;
    }
}
