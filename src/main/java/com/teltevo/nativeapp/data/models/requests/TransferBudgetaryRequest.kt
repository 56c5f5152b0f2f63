/*
 * Describes the JSON body of a budgetary transfer for Gson. Each property is tied to its wire key
 * by SerializedName on the backing field, so the JSON keys come from those annotations and not
 * from the Kotlin names.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import com.google.gson.annotations.SerializedName
/**
 * Every property except confirm defaults to null, so confirm must always be passed. Several keys
 * differ from their property names: for example, savedBeneficiary is sent as beneficiarySaved,
 * frequency as frequencyId and regionTaxCode as regionCode.
 */
data class TransferBudgetaryRequest(
    @field:SerializedName("fromAccountId")
    val fromAccountId: String? = null,

    @field:SerializedName("beneficiarySaved")
    val savedBeneficiary: SavedBeneficiaryModel? = null,

    @field:SerializedName("beneficiaryOnceOff")
    val beneficiaryOnceOff: BeneficiaryInfoModel? = null,

    @field:SerializedName("amount")
    val amount: Amount? = null,

    @field:SerializedName("executionDate")
    val executionDate: String? = null,

    @field:SerializedName("startDate")
    val startDate: String? = null,

    @field:SerializedName("finalPaymentDate")
    val finalPaymentDate: String? = null,

    @field:SerializedName("frequencyId")
    val frequency: String? = null,

    @field:SerializedName("favouriteText")
    val favoriteText: String? = null,

    @field:SerializedName("purpose")
    val purpose: String? = null,

    @field:SerializedName("confirm")
    val confirm: Boolean,

    @field:SerializedName("otp")
    val otp: String? = null,

    @field:SerializedName("negotiatedRate")
    val negotiatedRate: String? = null,

    @field:SerializedName("referenceOtp")
    val referenceOtp: String? = null,

    @field:SerializedName("regionCode")
    val regionTaxCode: String? = null
)
