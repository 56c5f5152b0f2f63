/*
 * Gson request body holding only the account number, sent under the key accountNumber.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class BeneficiaryValidationRequest(
    @SerializedName("accountNumber") val accountNumber: String
)
