/*
 * Gson request body that names the source account id and the group id to load.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class LoadGroupPaymentRequest(
    @SerializedName("fromAccountId")
    val fromAccountId: String,
    @SerializedName("groupId")
    val groupId: String
)
