package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The JSON key is "branches" while the Kotlin property is branchList.
 */
data class LocatorResponse(
    @b_2("branches") val branchList: List<Branch>
)
