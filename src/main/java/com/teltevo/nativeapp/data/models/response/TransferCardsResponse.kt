/*
 * Holds a card transfer response parsed by Gson, consisting of an id, an optional description, an
 * amount and a list of transfer details.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class TransferCardsResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("description")
    val description: String?,
    @SerializedName("amount")
    val amount: Amount,
    @SerializedName("details")
    val details: List<TransferDetail>

)
