/*
 * Gson envelope holding a typed data payload plus optional meta, links and error objects; any
 * field may stay null.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
class ApiResponse<T> {
    @SerializedName("data")
    var data: T? = null

    @SerializedName("meta")
    var meta: ApiResponseMeta? = null

    @SerializedName("links")
    var links: ApiResponseLinks? = null

    @SerializedName("error")
    var error: ApiResponseError? = null
}
