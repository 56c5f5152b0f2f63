/*
 * Holds a token response whose issue and expiry dates stay raw strings. The token property joins
 * the type and the access token with a space.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class Token(
        @SerializedName("token_type") val tokenType: String,
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("scope") val scope: String,
        @SerializedName("issued_on") val issuedOn: String,
        @SerializedName("access_exp_date") val accessExpDate: String,
        @SerializedName("refresh_token") val refreshToken: String,
        @SerializedName("refresh_exp_date") val refreshExpDate: String
){
        val token: String
                get() = "$tokenType $accessToken"
}
