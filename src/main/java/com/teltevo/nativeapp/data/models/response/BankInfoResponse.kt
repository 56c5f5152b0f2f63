/*
 * Holds a bank's details and contact channels as Gson parses them from JSON, with each property
 * bound to the key in its SerializedName annotation.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * callbackReasons is read from the capitalised "Reasons" key, unlike the other camel-case keys.
 */
data class BankInfoResponse(
	@SerializedName("fullNameOfBank")
	val fullNameOfBank: String,
	@SerializedName("briefName")
	val briefName: String,
	@SerializedName("address")
	val address: String,
	@SerializedName("correspondentAccount")
	val correspondentAccount: String,
	@SerializedName("tin")
	val tin: String,
	@SerializedName("swift")
	val swift: String,
	@SerializedName("callCenterWithin")
	val callCenterWithin: String,
	@SerializedName("callCenterOutside")
	val callCenterOutside: String,
	@SerializedName("email")
	val email: String,
	@SerializedName("website")
	val website: String,
	@SerializedName("Reasons")
	val callbackReasons: List<ReferenceModel>,
)
