/*
 * Pairs a request outcome with an optional error and records the creation time in milliseconds.
 */
package com.teltevo.nativeapp.data.models

import com.teltevo.nativeapp.data.models.response.ApiResponseError

class RequestStatus(
    val status: ApiRequestStatus,
    val error: ApiResponseError? = null,
) {

    private val creationTimestamp: Long = System.currentTimeMillis()

    // Seconds elapsed since this status was created
    val timeSinceCreation: Int
        get() {
            // Integer division truncates, so 1999 ms reads as 1 second.
            return ((System.currentTimeMillis() - creationTimestamp) / 1000).toInt()
        }
}
