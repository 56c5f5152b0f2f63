package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The JSON key is "clearingCode", singular, though it holds the whole list.
 */
data class ClearingCodeResponse(
    @b_2("clearingCode") val list: List<ClearingCode>
)
