/*
 * Builds the Retrofit AuthWebService that OpenApiRestClient calls to renew tokens. Requests go
 * through an OkHttp client with 60-second timeouts and an interceptor that adds a Language header.
 * Logging stays off, and TLS is pinned through TrustKit's trust manager for the host of
 * NetworkConstants.apiUrl. The service is created when the object is first accessed.
 */
package com.teltevo.nativeapp.retrofit

import app.prefs.LanguageStore
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AuthRestClient {

    /**
     * Created in the object's initializer, so any exception from createService is thrown on first
     * access of AuthRestClient.
     */
    val instance: AuthWebService = createService()

    private fun createService(): AuthWebService {
        val okBuilder = OkHttpClient.Builder().apply {
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val requestBuilder = chain.request().newBuilder()
                    // Every request fails with IllegalStateException until LanguageStore has an
                    // instance.
                    check(LanguageStore.instance != null) { "Must call init() method in your application" }
                    requestBuilder.apply {
                        addHeader("Language", LanguageStore.getLanguageCode())
                    }

                    return chain.proceed(requestBuilder.build())
                }
            })

            // This apply only brings NetworkConstants' Builder extensions into scope; they still
            // act on okBuilder, the receiver of the outer apply.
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
        return retrofitBuilder.build().create(AuthWebService::class.java)
    }
}
