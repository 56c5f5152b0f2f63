package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.data.models.response.Amount

/***
 * @param fromAccountId - the account to use to transfer from
 * @param savedBeneficiary - the saved beneficiary
 * @param beneficiaryOnceOff - the once off beneficiary
 * @param amount - the amount of the transfer
 * @param favoriteText - the favourite text
 * @param purpose - the purpose of the transfer
 * @param confirm - whether the transfer is being confirmed
 * @param otp - the one time password
 * @param referenceOtp - the reference of the one time password
 */
data class CardToCardRequest(
    @SerializedName("fromAccountId") val fromAccountId: String? = null,
    @SerializedName("beneficiarySaved") val savedBeneficiary: SavedBeneficiaryModel? = null,
    @SerializedName("beneficiaryOnceOff") val beneficiaryOnceOff: BeneficiaryInfoModel? = null,
    @SerializedName("amount") val amount: Amount? = null,
    @SerializedName("favouriteText") val favoriteText: String? = null,
    @SerializedName("purpose") val purpose: String? = null,
    @SerializedName("confirm") val confirm: Boolean,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("referenceOtp") val referenceOtp: String? = null
)
