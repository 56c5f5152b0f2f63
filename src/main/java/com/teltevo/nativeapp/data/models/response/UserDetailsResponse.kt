package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The payload is wrapped under a single "userDetails" key.
 */
data class UserDetailsResponse(
    @b_2("userDetails") val userDetails: UserDetails
)
