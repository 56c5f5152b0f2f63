/*
 * Describes the JSON body of an international transfer request, with each property mapped to its
 * wire key by Gson's SerializedName. Every field except confirm defaults to null, so callers set
 * only what a given request needs.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import com.google.gson.annotations.SerializedName
/**
 * Two property names differ from their JSON keys: savedBeneficiary is sent as beneficiarySaved and
 * favoriteText as favouriteText. Renaming a property leaves the wire format unchanged, while
 * editing a SerializedName value changes it. Under Gson's default settings, null fields are left
 * out of the JSON entirely.
 */
data class TransferInternationalRequest(
    @SerializedName("fromAccountId") val fromAccountId: String? = null,
    @SerializedName("beneficiarySaved") val savedBeneficiary: SavedBeneficiaryModel? = null,
    @SerializedName("beneficiaryOnceOff") val beneficiaryOnceOff: BeneficiaryInfoModel? = null,
    @SerializedName("amount") val amount: Amount? = null,
    @SerializedName("negotiatedRate") val negotiatedRate: String? = null,
    @SerializedName("voCode") val voCode: String? = null,
    @SerializedName("purpose") val purpose: String? = null,
    @SerializedName("infoToRecipient") val infoToRecipient: String? = null,
    @SerializedName("commissionType") val commissionType: String? = null,
    @SerializedName("commissionAccountId") val commissionAccountId: String? = null,
    @SerializedName("favouriteText") val favoriteText: String? = null,
    @SerializedName("confirm") val confirm: Boolean,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("executionDate") val executionDate: String? = null,
    @SerializedName("referenceOtp") val referenceOtp: String? = null,
    @SerializedName("inn") val inn: String? = null,
    @SerializedName("kpp") val kpp: String? = null,
    @SerializedName("correspondentAccount") val correspondentAccount: String? = null,
)
