/*
 * Wraps the payment groups Gson reads from the JSON key BillPaymentGroups.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class GroupPaymentsResponse(
    @SerializedName("BillPaymentGroups")
    val groups: List<GroupPaymentModel>
)
