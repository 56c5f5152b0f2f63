/*
 * Gson request body for a transfer within the bank. Each @SerializedName fixes the JSON key, so a
 * Kotlin name can differ from it, as savedBeneficiary goes out as "beneficiarySaved". Only
 * isQuickpay and confirm have no default, so every caller must supply both.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.data.models.response.Amount

/**
 * Nothing here checks which fields are set together, such as one beneficiary field or the other,
 * or the schedule fields. Dates stay plain strings with no format check.
 */
data class TransferWithinBankRequest(
    @SerializedName("fromAccountId")
    val fromAccountId: String? = null,
    @SerializedName("beneficiarySaved")
    val savedBeneficiary: SavedBeneficiaryModel? = null,
    @SerializedName("beneficiaryOnceOff")
    val beneficiaryOnceOff: BeneficiaryInfoModel? = null,
    @SerializedName("amount")
    val amount: Amount? = null,
    @SerializedName("executionDate")
    val executionDate: String? = null,
    @SerializedName("quickpay")
    val isQuickpay: Boolean,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("finalPaymentDate")
    val finalPaymentDate: String? = null,
    @SerializedName("frequencyId")
    val frequency: String? = null,
    @SerializedName("favouriteText")
    val favoriteText: String? = null,
    @SerializedName("purpose")
    val purpose: String? = null,
    @SerializedName("confirm")
    val confirm: Boolean,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("negotiatedRate")
    val negotiatedRate: String? = null,
    @SerializedName("referenceOtp")
    val referenceOtp: String? = null
)
