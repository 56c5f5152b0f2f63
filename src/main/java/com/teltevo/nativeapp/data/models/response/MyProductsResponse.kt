/*
 * Gson fills this from the myProducts key as a list of AccountModel.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class MyProductsResponse(
    @SerializedName("myProducts") val myProducts: List<AccountModel>
)
