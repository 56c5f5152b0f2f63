/*
 * Holds one transfer result within a group payment as Gson reads it from JSON, with each property
 * bound to the JSON key in its SerializedName annotation.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading, so every property type, including
 * TransactionStatus, must be one it can write.
 */
@Parcelize
data class GroupPaymentTransferValue(
    @field:SerializedName("date")
    val date: String?,

    @field:SerializedName("status")
    val transactionStatus: TransactionStatus,

    @field:SerializedName("amount")
    val amount: String,

    @field:SerializedName("currency")
    val currency: String,

    @field:SerializedName("trnNumber")
    val trnNumber: String?,

    @field:SerializedName("utn")
    val utn: String?,

    @field:SerializedName("firstAlphaNumeriValue")
    val firstAlphaNumericValue: String?,

    @field:SerializedName("companyName")
    val companyName: String?,

    @field:SerializedName("companyIcon")
    val companyIcon: String?,

    @field:SerializedName("errorMessage")
    val errorStatusMessage: String?,

    @field:SerializedName("charges")
    val charges: String?
) : Parcelable
