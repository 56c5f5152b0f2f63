package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The key "BillPaymentDetails" is capitalised, unlike the "amount" key.
 */
data class UtilityBillPaymentDebtResponse(
    @b_2("amount") val amount: Amount,
    @b_2("BillPaymentDetails") val details: List<BillPaymentDetail>,
)
