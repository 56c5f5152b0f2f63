/*
 * Wraps the beneficiary list found under the JSON key "beneficiaries".
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class BeneficiariesResponse(
	@SerializedName("beneficiaries")
	val beneficiaries: List<BeneficiaryModel>,
)
