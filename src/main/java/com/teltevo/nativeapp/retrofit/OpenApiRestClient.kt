/*
 * Builds the Retrofit NettellerWebService and acts as its OkHttp Authenticator, renewing the
 * access token kept in SessionManager. An interceptor adds JSON content type, Language, client id
 * and the current token as Authorization to each request. On a 401, authenticate renews the token
 * through AuthRestClient with the SYSTEM scope, stores it, and returns the request carrying the
 * new token. SessionManager and LanguageStore must be initialized before any request.
 */
package com.teltevo.nativeapp.retrofit

import app.prefs.LanguageStore
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.response.Token
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object OpenApiRestClient : Authenticator {

    val instance: NettellerWebService = createService()

    val openApiToken: Token?
        get() {
            check(SessionManager.instance != null) { "Must call init() method in your application" }
            return SessionManager.instance?.accessToken
        }

    /**
     * OkHttp calls this on an auth challenge; returning null gives up and passes the response to
     * the caller, while a returned request is sent as a retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code() == 401) {
            // The token is read before taking the lock, so a thread that waited can see whether
            // another thread renewed it in the meantime.
            val openToken = openApiToken
            synchronized(this) {
                // An equal token means nobody renewed it yet, so this thread renews; a changed
                // token is reused without another renewal call.
                return if (openToken == openApiToken) {
                    // if id matches token was not updated yet so try to renew token
                    val renewTokenCall =
                        AuthRestClient.instance.renewToken(scope = ApplicationScope.SYSTEM.id)
                            .execute()
                    // On failure null is returned, the 401 reaches the caller, and the stored
                    // token is left as it was.
                    if (renewTokenCall.isSuccessful) {
                        // renew token was success ... so get new token
                        check(SessionManager.instance != null) { "Must call init() method in your application" }
                        SessionManager.instance?.accessToken = renewTokenCall.body()

                        // repeat api call with new access token
                        newRequestWithOpenAccessToken(response.request())
                    } else {
                        // renew token was failed
                        null
                    }
                } else {
                    // api call was failed yes, but token renew (from other previous execution) was success
                    // so we can repeat this call with new token
                    newRequestWithOpenAccessToken(response.request())
                }
            }
        } else {
            // Any other challenge code, such as 407, is retried with the current token and no
            // renewal.
            return newRequestWithOpenAccessToken(response.request())
        }
    }

    private fun createService(): NettellerWebService {
        val okBuilder = OkHttpClient.Builder().apply {
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
            // Routes 401 responses from this client to authenticate.
            authenticator(this@OpenApiRestClient)
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val requestBuilder = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                    check(LanguageStore.instance != null) { "Must call init() method in your application" }
                    requestBuilder.apply {
                        addHeader("Language", LanguageStore.getLanguageCode())
                        addHeader("x-fapi-client-id", NetworkConstants.CLIENT_ID)
                        // With no token, the Authorization header is sent empty instead of being
                        // omitted.
                        addHeader("Authorization", openApiToken?.token ?: "")
                    }
                    return chain.proceed(requestBuilder.build())
                }
            })

            NetworkConstants.apply {
                setLoggingInterceptorEnabled(false)
                setEnableSSLPinning(true)
            }
        }

        val retrofitBuilder = Retrofit.Builder().apply {
            client(okBuilder.build())
            baseUrl(NetworkConstants.apiUrl)
            addConverterFactory(GsonConverterFactory.create())
        }
        return retrofitBuilder.build().create(NettellerWebService::class.java)
    }

    private fun newRequestWithOpenAccessToken(request: Request): Request {
        val newRequestBuilder = request.newBuilder()
        // Retries skip application interceptors, so header() here replaces the old Authorization
        // value and is what carries the renewed token.
        return newRequestBuilder.header("Authorization", openApiToken?.token ?: "").build()
    }
}
