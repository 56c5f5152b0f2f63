/*
 * Names server error code strings; match against code, not the constant name.
 */
package com.teltevo.nativeapp.data.models.constants

enum class NettellerErrorCode(val code: String) {
    INVALID_TOKEN("DBP-ERR-0103"),
    INVALID_MOBILE_DEVICE("DBP-ERR-1010");
}
