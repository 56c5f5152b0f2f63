package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Points arrive as a string and are kept as text, not parsed to a number.
 */
data class LoyaltyPointsResponse(
    @b_2("loyaltyPoints") val loyaltyPoints: String
)
