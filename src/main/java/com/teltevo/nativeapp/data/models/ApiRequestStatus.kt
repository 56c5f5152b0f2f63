/*
 * The three outcomes a request can end in: success, error or cancellation.
 */
package com.teltevo.nativeapp.data.models

enum class ApiRequestStatus {
    SUCCESS,
    ERROR,
    CANCELLED,
}
