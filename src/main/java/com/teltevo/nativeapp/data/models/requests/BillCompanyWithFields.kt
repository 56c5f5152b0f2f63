package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * Pairs a company with the field values entered for it.
 */
data class BillCompanyWithFields(
    @b_2("companyId") val companyId: String,
    @b_2("companyFields") val companyFields: List<ValueModel>
)
