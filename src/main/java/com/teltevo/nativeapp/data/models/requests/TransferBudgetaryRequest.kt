package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import serialization.Json

/**
 * Request body for a budgetary transfer. Every field except confirm defaults to null, so callers
 * set only what a given step needs. Several Kotlin names differ from their wire keys
 * (savedBeneficiary is sent as beneficiarySaved, frequency as frequencyId, regionTaxCode as
 * regionCode), so renaming a property leaves the JSON unchanged.
 */
data class TransferBudgetaryRequest(
    @field:Json("fromAccountId")
    val fromAccountId: String? = null,

    @field:Json("beneficiarySaved")
    val savedBeneficiary: SavedBeneficiaryModel? = null,

    @field:Json("beneficiaryOnceOff")
    val beneficiaryOnceOff: BeneficiaryInfoModel? = null,

    @field:Json("amount")
    val amount: Amount? = null,

    @field:Json("executionDate")
    val executionDate: String? = null,

    @field:Json("startDate")
    val startDate: String? = null,

    @field:Json("finalPaymentDate")
    val finalPaymentDate: String? = null,

    @field:Json("frequencyId")
    val frequency: String? = null,

    @field:Json("favouriteText")
    val favoriteText: String? = null,

    @field:Json("purpose")
    val purpose: String? = null,

    @field:Json("confirm")
    val confirm: Boolean,

    @field:Json("otp")
    val otp: String? = null,

    @field:Json("negotiatedRate")
    val negotiatedRate: String? = null,

    @field:Json("referenceOtp")
    val referenceOtp: String? = null,

    @field:Json("regionCode")
    val regionTaxCode: String? = null
)
