package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * Only the account number is sent for validation.
 */
data class BeneficiaryValidationRequest(
    @b_2("accountNumber") val accountNumber: String
)
