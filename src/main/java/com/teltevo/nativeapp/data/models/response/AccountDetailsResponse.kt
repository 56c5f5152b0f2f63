/*
 * Wraps the Gson-parsed "accountDetails" JSON array as a list of DetailsModel entries.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class AccountDetailsResponse(
    @SerializedName("accountDetails")
    val accountDetails: List<DetailsModel>
)
