/*
 * Gson request body that wraps the product list under the key myProducts.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class SaveMyProductsRequest (
    @SerializedName("myProducts")
    val myProducts: List<MyProductModel>
)
