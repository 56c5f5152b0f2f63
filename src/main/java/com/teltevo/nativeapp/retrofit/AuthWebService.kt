/*
 * Declares one endpoint, a POST to auth/token whose fields are sent as query parameters. Every
 * field except scope has a default, mostly taken from NetworkConstants. The call returns a
 * Call<Token>, which OpenApiRestClient executes synchronously.
 */
package com.teltevo.nativeapp.retrofit

import com.teltevo.nativeapp.data.models.response.Token
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthWebService {

    @POST("auth/token")
    fun renewToken(
        @Query("refresh_token") refreshToken: String? = null,
        @Query("client_id") clientId: String? = NetworkConstants.CLIENT_ID,
        @Query("client_secret") clientSecret: String? = NetworkConstants.CLIENT_SECRET,
        @Query("grant_type") grandType: String? = "client_credentials",
        @Query("scope") scope: String?,
        @Query("redirect_uri") redirectUri: String? = NetworkConstants.REDIRECT_URL,
        @Header("Content-type")
        contentType: String? = "application/x-www-form-urlencoded",
    ): Call<Token>
}
