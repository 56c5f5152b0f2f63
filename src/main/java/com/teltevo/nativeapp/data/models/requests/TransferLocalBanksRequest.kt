/*
 * Defines the JSON body for a transfer to a local bank, built with Gson's @SerializedName so the
 * Kotlin property names can differ from the keys sent on the wire.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.data.models.response.Amount

/**
 * Every field except isQuickpay and confirm defaults to null, so callers must always pass those
 * two Booleans. Several properties are renamed when serialized: savedBeneficiary is sent as
 * beneficiarySaved, frequency as frequencyId, favoriteText as favouriteText, and isQuickpay as
 * quickpay.
 */
data class TransferLocalBanksRequest(
    @SerializedName("fromAccountId") val fromAccountId: String? = null,
    @SerializedName("beneficiarySaved") val savedBeneficiary: SavedBeneficiaryModel? = null,
    @SerializedName("beneficiaryOnceOff") val beneficiaryOnceOff: BeneficiaryInfoModel? = null,
    @SerializedName("amount") val amount: Amount? = null,
    @SerializedName("executionDate") val executionDate: String? = null,
    @SerializedName("quickpay") val isQuickpay: Boolean,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("finalPaymentDate") val finalPaymentDate: String? = null,
    @SerializedName("frequencyId") val frequency: String? = null,
    @SerializedName("favouriteText") val favoriteText: String? = null,
    @SerializedName("purpose") val purpose: String? = null,
    @SerializedName("confirm") val confirm: Boolean,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("negotiatedRate") val negotiatedRate: String? = null,
    @SerializedName("localBankCode") val localBankCode: String? = null,
    @SerializedName("controlCode") val controlCode: String? = null,
    @SerializedName("referenceOtp") val referenceOtp: String? = null,
)
