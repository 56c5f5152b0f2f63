/*
 * Gson fills this from a JSON body with an "amount" object and a capitalised "BillPaymentDetails"
 * list, read into details.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class UtilityBillPaymentDebtResponse(
    @SerializedName("amount") val amount: Amount,
    @SerializedName("BillPaymentDetails") val details: List<BillPaymentDetail>,
)
