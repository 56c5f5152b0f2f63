/*
 * A WebChromeClient that overrides nothing, so every callback keeps its default behavior.
 */
package app.biometric;

public final class EmptyWebChromeClient extends android.webkit.WebChromeClient {
}
