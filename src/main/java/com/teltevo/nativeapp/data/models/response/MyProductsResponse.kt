package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The JSON key "myProducts" maps straight to a list of AccountModel.
 */
data class MyProductsResponse(
    @b_2("myProducts") val myProducts: List<AccountModel>
)
