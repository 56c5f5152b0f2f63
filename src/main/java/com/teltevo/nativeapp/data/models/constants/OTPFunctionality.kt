/*
 * Pairs each OTP functionality with its id string; no lookup from id back to constant is defined
 * here.
 */
package com.teltevo.nativeapp.data.models.constants

enum class OTPFunctionality(val id: String) {
    PAYMENT("payment"),
    CHANGE_PIN("changePin"),
    CANCEL_SCHEDULED("cancelScheduled"),
    PENDING_AUTHORIZATION("pendingAuthorization"),
    LOGIN("login")
}
