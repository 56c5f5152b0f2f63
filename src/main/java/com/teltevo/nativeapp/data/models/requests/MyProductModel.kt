/*
 * Pairs an account id with its priority, both sent as strings.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class MyProductModel(
    @field:SerializedName("accountId") val accountId: String,
    @field:SerializedName("priority") val priority: String
)
