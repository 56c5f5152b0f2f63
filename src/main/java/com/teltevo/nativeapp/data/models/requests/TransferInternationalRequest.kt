package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import t7.Json

data class TransferInternationalRequest(
    @Json("fromAccountId") val fromAccountId: String? = null,
    @Json("beneficiarySaved") val savedBeneficiary: SavedBeneficiaryModel? = null,
    @Json("beneficiaryOnceOff") val beneficiaryOnceOff: BeneficiaryInfoModel? = null,
    @Json("amount") val amount: Amount? = null,
    @Json("negotiatedRate") val negotiatedRate: String? = null,
    @Json("voCode") val voCode: String? = null,
    @Json("purpose") val purpose: String? = null,
    @Json("infoToRecipient") val infoToRecipient: String? = null,
    @Json("commissionType") val commissionType: String? = null,
    @Json("commissionAccountId") val commissionAccountId: String? = null,
    @Json("favouriteText") val favoriteText: String? = null,
    @Json("confirm") val confirm: Boolean,
    @Json("otp") val otp: String? = null,
    @Json("executionDate") val executionDate: String? = null,
    @Json("referenceOtp") val referenceOtp: String? = null,
    @Json("inn") val inn: String? = null,
    @Json("kpp") val kpp: String? = null,
    @Json("correspondentAccount") val correspondentAccount: String? = null,
)
