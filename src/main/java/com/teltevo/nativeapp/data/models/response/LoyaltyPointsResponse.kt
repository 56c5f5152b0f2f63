/*
 * Gson fills this from the loyaltyPoints key, kept as a string.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class LoyaltyPointsResponse(
    @SerializedName("loyaltyPoints") val loyaltyPoints: String
)
