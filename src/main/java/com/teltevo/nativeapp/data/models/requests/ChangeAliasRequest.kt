/*
 * Gson-mapped body holding a required account id and alias, both non-null.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class ChangeAliasRequest(
    @SerializedName("accountId") val accountId: String,
    @SerializedName("alias") val alias: String
)
