package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Response body whose biometricsPermitted flag carries the biometrics login permission.
 */
data class PermitBiometricsLoginResponse(

  @b_2("biometricsPermitted") val biometricsPermitted : Boolean
)
