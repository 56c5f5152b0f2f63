package com.teltevo.nativeapp.retrofit

import com.teltevo.nativeapp.utils.constants.Keys
import java.net.URL
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.datatheorem.android.trustkit.TrustKit
object NetworkConstants {
    /**
     * The trailing slash is required, because Retrofit's baseUrl rejects a URL whose path does not
     * end in one.
     */
    const val API_URL = "https://ibanking.bank.example/netteller-apis-war/apis/"

    /**
     * The base URL every client uses: this machine's setting bank.api.url (system property, else
     * BANK_API_URL), which runs and tests point at the stand-in bank server; API_URL without it.
     */
    val apiUrl: String = System.getProperty("bank.api.url") ?: System.getenv("BANK_API_URL") ?: API_URL
    const val REGISTRATION_URL = "https://ibanking.bank.example/netteller/SelfRegistration.xhtml"
    const val REDIRECT_URL = "http://localhost:8080/netteller-apis-war/apis/redirect"

    /**
     * Decoded once, when NetworkConstants is first loaded, then reused for every request and
     * renewal.
     */
    val CLIENT_SECRET = Keys.getDecodedClientSecret()
    val CLIENT_ID = Keys.getDecodedClientId()

    fun OkHttpClient.Builder.setEnableSSLPinning(value: Boolean) {
        if (value) {
            // Only the host is passed to the trust manager lookup, for example
            // "ibanking.bank.example" with no scheme or path. TrustKit.getInstance() throws
            // "TrustKit has not been initialized" until NetworkSecurityHelper.configure has run.
            val hostWithoutProtocol = URL(apiUrl).host


            // The socket factory and the trust manager given to sslSocketFactory must come from
            // the same host's TrustKit trust manager.
            val sc: SSLSocketFactory = try {
                val sc = SSLContext.getInstance("TLS")
                val trustManagers = arrayOf<TrustManager>(
                    TrustKit.getInstance().getTrustManager(
                        hostWithoutProtocol,
                    ),
                )
                sc.init(null, trustManagers, null)
                sc.socketFactory
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                // Both exceptions are rethrown as IllegalStateException, so building the client
                // fails rather than falling back to default trust.
                throw IllegalStateException("Should not happen")
            } catch (e: KeyManagementException) {
                e.printStackTrace()
                throw IllegalStateException("Should not happen")
            }

            val trustManager: X509TrustManager =
                TrustKit.getInstance().getTrustManager(hostWithoutProtocol)
            sslSocketFactory(sc, trustManager)
        }
    }

    fun OkHttpClient.Builder.getEnableSSLPinning(): Boolean {
        // Always returns false, even after pinning was enabled on this builder.
        return false
    }

    // region Interceptors

    fun OkHttpClient.Builder.isLoggingInterceptorEnabled(): Boolean {
        // True if any HttpLoggingInterceptor has been added, whatever its level.
        return interceptors().find { it is HttpLoggingInterceptor } != null
    }

    /**
     * False does nothing; it never removes an interceptor that was already added.
     */
    fun OkHttpClient.Builder.setLoggingInterceptorEnabled(value: Boolean) {
        if (value) {
            addInterceptor(
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                },
            )
        }
    }

    //endregion
}
