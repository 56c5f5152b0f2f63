/*
 * Gson fills this response with whether biometric login is permitted.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class PermitBiometricsLoginResponse(

  @SerializedName("biometricsPermitted") val biometricsPermitted : Boolean
)
