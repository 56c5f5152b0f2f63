/*
 * Finishes the hosting web view activity when the page navigates to a URL containing
 * "closeWebView" or "Login.xhtml", both matched case-sensitively. Any other URL is left for the
 * WebView to load.
 */
package app.biometric;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.teltevo.nativeapp.utils.VTBWebViewActivity;

import kotlin.text.StringsKt;

public final class CloseWebViewClient extends android.webkit.WebViewClient {
    public final VTBWebViewActivity $activity;

    public CloseWebViewClient(VTBWebViewActivity vTBWebViewActivity) {
        this.$activity = vTBWebViewActivity;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request becomes the string "null", which matches neither marker, so such loads
        // proceed.
        String strValueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (!StringsKt.contains(strValueOf, "closeWebView", false)) {
            String strValueOf2 = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
            if (!StringsKt.contains(strValueOf2, "Login.xhtml", false)) {
                return false;
            }
        }
        this.$activity.finish();
        // Returning true stops the WebView from loading the URL that triggered the close.
        return true;
    }
}
