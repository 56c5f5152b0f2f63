package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Generic envelope; any of data, meta, links or error may be absent and stay null.
 */
class ApiResponse<T> {
    @b_2("data")
    var data: T? = null

    @b_2("meta")
    var meta: ApiResponseMeta? = null

    @b_2("links")
    var links: ApiResponseLinks? = null

    @b_2("error")
    var error: ApiResponseError? = null
}
