/*
 * Shows a web page inside the app under a toolbar title. launch puts the URL, the title and an
 * optional self-registration flag into the intent. onCreate reads them back, enables JavaScript,
 * and loads the URL with query parameters for the app and the language.
 */
package com.teltevo.nativeapp.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.webkit.WebView
import app.biometric.CloseWebViewClient
import app.biometric.EmptyWebChromeClient
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.vtbarmenia.R
import ui.common.BaseActivity
import common.Flows
import java.util.Locale

class VTBWebViewActivity: BaseActivity() {

    object IntentLauncher {

        /**
         * Passing null for isSelfRegistration leaves the selfRegistration parameter off the loaded
         * URL.
         */
        fun launch(context: Context, url: String, title: String, isSelfRegistration: Boolean?) {
            val intent = Intent(context, VTBWebViewActivity::class.java)
            intent.putExtra("url_extra", url)
            intent.putExtra("title_extra", title)
            intent.putExtra("isSelfRegistrationExtra", isSelfRegistration)
            context.startActivity(intent)
        }
    }

    lateinit var webView: WebView

    companion object {
        const val DEFAULT_CODE = 0

        fun launch(context: Context, url: String, title: String, isSelfRegistration: Boolean?) =
            IntentLauncher.launch(context, url, title, isSelfRegistration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_webview)

        findViewById<GeneralToolbar>(R.id.toolbar).apply {
            setBackgroundColor(getColor(android.R.color.transparent))
            // A missing title extra throws Resources.NotFoundException, so the activity fails to
            // start. The url extra below is handled the same way.
            title = intent.extras?.get("title_extra") as String? ?: run {
                throw Resources.NotFoundException("title not found!")
            }
            setSupportActionBar(this)
        }


        val url = (intent.extras?.get("url_extra") as String? ?: run {
            throw Resources.NotFoundException("url not found!")
        })

        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true

        webView.webViewClient = CloseWebViewClient(this)
        webView.webChromeClient = EmptyWebChromeClient()
        // This is null when launch was given null, and that choice picks between the two loadUrl
        // calls.
        val selfRegistration = intent.extras?.get("isSelfRegistrationExtra") as Boolean?

        if (selfRegistration != null) {
            // The parameters begin with "?", so they are added as if the URL has no query of its
            // own. The device language is used only if it is in Flows.SUPPORTED_LANGUAGES, and
            // otherwise "en" is sent. With self-registration true, the URL ends with
            // "&selfRegistration=true".
            webView.loadUrl("${url}?cs=1&mobileApp=true&language=${(if (Locale.getDefault().language in Flows.SUPPORTED_LANGUAGES) Locale.getDefault() else Locale.ENGLISH).language}&selfRegistration=${selfRegistration}")
        } else {
            webView.loadUrl("${url}?cs=1&mobileApp=true&language=${(if (Locale.getDefault().language in Flows.SUPPORTED_LANGUAGES) Locale.getDefault() else Locale.ENGLISH).language}")
        }
    }

}
