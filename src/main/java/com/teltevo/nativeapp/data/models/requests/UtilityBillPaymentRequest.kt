/*
 * Holds a utility bill payment request, which may be recurring; Gson takes each JSON key from the
 * field's @SerializedName rather than from the property name.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.data.models.response.Amount

/**
 * Only isRecurring and confirm must be passed, and every other field defaults to null. Three keys
 * differ from their property names: favoriteText is sent as favouriteText, frequency as
 * frequencyId, and dynamicFieldsValues as values.
 */
data class UtilityBillPaymentRequest(

    @SerializedName("fromAccountId")
    val fromAccountId: String? = null,

    @SerializedName("amount")
    val amount: Amount? = null,

    @SerializedName("favouriteText")
    val favoriteText: String? = null,

    @SerializedName("recurring")
    val isRecurring: Boolean,

    @SerializedName("confirm")
    val confirm: Boolean,

    @SerializedName("utilityCompanyId")
    val utilityCompanyId: String? = null,

    @SerializedName("otp")
    val otp: String? = null,

    @SerializedName("referenceOtp")
    val referenceOtp: String? = null,

    @SerializedName("startDate")
    val startDate: String? = null,

    @SerializedName("finalPaymentDate")
    val finalPaymentDate: String? = null,

    @SerializedName("frequencyId")
    val frequency: String? = null,

    @SerializedName("values")
    val dynamicFieldsValues: List<ValueModel>? = null,

    @SerializedName("recurringAmountType")
    val recurringAmountType: String? = null,
)
