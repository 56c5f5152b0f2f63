/*
 * Builds the app's Retrofit service once, when the object is first used, on an OkHttp client whose
 * interceptor stamps every request with JSON content type, language, client id and the current
 * token. On a 401, OkHttp calls authenticate. It either retries with a token another thread
 * already renewed, or renews the session token synchronously under a lock, or gives up and raises
 * the logout flag. Without a session token, both steps defer to OpenApiRestClient.
 */
package com.teltevo.nativeapp.retrofit

import androidx.lifecycle.MutableLiveData
import app.prefs.LanguageStore
import app.session.SessionManager
import com.google.gson.JsonParser
import com.teltevo.nativeapp.data.models.constants.NettellerErrorCode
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

/**
 * The signed-in client: it sends the token that activation or login stored as the session's
 * refresh token, and renews it with its refresh_token when the server answers 401. Before sign-in
 * (self-registration) it sends the open API's system token, as that client does.
 */
object NettellerRestClient : Authenticator {

    val instance: NettellerWebService = createService()

    /** True once the session is over (the token can't be renewed); BaseActivity shows the dialog. */
    val shouldShowLogoutDialog = MutableLiveData<Boolean?>()

    /** True when the user must be logged out at once. */
    val shouldForceLogout = MutableLiveData<Boolean>()

    /**
     * Throws IllegalStateException when SessionManager was never initialised; otherwise it is null
     * until a token is stored.
     */
    private val sessionToken: Token?
        get() {
            check(SessionManager.instance != null) { "Must call init() method in your application" }
            return SessionManager.instance?.refreshToken
        }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Captured before locking, so a thread that waited can tell whether another thread already
        // replaced the token.
        val failedToken = sessionToken ?: return OpenApiRestClient.authenticate(route, response)
        synchronized(this) {
            val token = sessionToken
            // Another thread renewed the token while this one waited, so the request is retried
            // with the fresh token instead of renewing again.
            if (token != null && token != failedToken) {
                return newRequestWithToken(response.request(), token)
            }
            // A prior response means this request was already retried once after a 401, so a
            // second failure ends the session instead of looping.
            if (token == null || response.priorResponse() != null) {
                shouldShowLogoutDialog.postValue(true)
                return null
            }
            // Blocking execute is used because authenticate must return the next request, or null,
            // before it finishes.
            val renewal = AuthRestClient.instance.renewToken(
                refreshToken = token.refreshToken,
                grandType = "refresh_token",
                scope = token.scope,
            ).execute()
            val renewed = renewal.body()
            // The renewed token is stored before the retry, so the interceptor and later requests
            // pick it up.
            if (renewal.isSuccessful && renewed != null) {
                SessionManager.instance?.refreshToken = renewed
                return newRequestWithToken(response.request(), renewed)
            }
            // Only an INVALID_TOKEN error code raises the logout flag; any other failure returns
            // null, and the caller simply receives the 401.
            if (errorCode(renewal.errorBody()?.string()) == NettellerErrorCode.INVALID_TOKEN.code) {
                shouldShowLogoutDialog.postValue(true)
            }
            return null
        }
    }

    /**
     * Reads error.code from a body shaped like {"error":{"code":...}}; a null or empty body,
     * malformed JSON or a root that is not an object all end in null.
     */
    private fun errorCode(body: String?): String? = try {
        JsonParser.parseString(body ?: "").asJsonObject.getAsJsonObject("error")?.get("code")?.asString
    } catch (e: RuntimeException) {
        null
    }

    private fun createService(): NettellerWebService {
        val okBuilder = OkHttpClient.Builder().apply {
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
            authenticator(this@NettellerRestClient)
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val requestBuilder = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                    check(LanguageStore.instance != null) { "Must call init() method in your application" }
                    requestBuilder.apply {
                        addHeader("Language", LanguageStore.getLanguageCode())
                        addHeader("x-fapi-client-id", NetworkConstants.CLIENT_ID)
                        // Falls back to the open API token before sign-in, and to an empty header
                        // when neither token exists.
                        addHeader("Authorization", (sessionToken ?: OpenApiRestClient.openApiToken)?.token ?: "")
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

    /**
     * Unlike the interceptor's addHeader, header replaces any Authorization already set, so the
     * retry carries exactly one token.
     */
    private fun newRequestWithToken(request: Request, token: Token): Request =
        request.newBuilder().header("Authorization", token.token).build()
}
