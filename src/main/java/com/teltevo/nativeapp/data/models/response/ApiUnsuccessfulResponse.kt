package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Failure body where error is required, unlike the optional one in ApiResponse.
 */
data class ApiUnsuccessfulResponse(
        @b_2("error")
        val error: ApiResponseError
)
