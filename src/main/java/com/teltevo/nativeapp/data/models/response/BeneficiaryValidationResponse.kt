/*
 * Carries an account number, owner name, currency code, bank name and sort code, read by Gson from
 * JSON keys of the same names. Any of them may be null.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class BeneficiaryValidationResponse(
    @SerializedName("accountNumber")
    val accountNumber: String?,

    @SerializedName("ownerName")
    val ownerName: String?,

    @SerializedName("currencyCode")
    val currencyCode: String?,

    @SerializedName("bankName")
    val bankName: String?,

    @SerializedName("sortCode")
    val sortCode: String?
)
