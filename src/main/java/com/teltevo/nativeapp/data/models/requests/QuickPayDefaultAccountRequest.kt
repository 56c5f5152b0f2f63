/*
 * Gson request body naming a single account by its id.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class QuickPayDefaultAccountRequest(
    @SerializedName("accountId")
    val accountId: String
)
