/*
 * Gson fills this from the branches key, exposed as branchList.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class LocatorResponse(
    @SerializedName("branches") val branchList: List<Branch>
)
