/*
 * Gson-mapped body holding the single required customerDeviceId string.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class DeactivateDeviceRequest (
    @SerializedName("customerDeviceId") val customerDeviceId: String
)
