package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * List of e-statements offered for download.
 */
data class FentetixResponse(
    @b_2("availableFenteTix") val estatments: List<EstatementModel>
)
