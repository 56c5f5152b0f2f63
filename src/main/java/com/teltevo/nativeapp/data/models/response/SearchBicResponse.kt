/*
 * Holds the BIC search result, a list of BIC models read from the bic key.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class SearchBicResponse(
        @SerializedName("bic") val BICsList: List<BicModel>
)
