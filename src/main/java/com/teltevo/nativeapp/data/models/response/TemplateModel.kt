/*
 * Holds one saved template as parsed by Gson, turning its raw transfer type text into a
 * TransferType when read.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.data.models.constants.TransferType

data class TemplateModel (
    @SerializedName("id") val id: String,
    @SerializedName("favouriteText") val favouriteText: String,
    private @SerializedName("transferType") val mTransferType: String?,
    @SerializedName("creationDate") val creationDate: String?
) {
    //Generated Data
    val transferType: TransferType?
        get() = TransferType.byId(mTransferType ?: "")
}
