package com.teltevo.nativeapp.data.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "" default only applies to Kotlin calls; Gson parsing can leave name null when absent.
 */
@Parcelize
data class IdNamePair(
    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("name")
    val name: String? = ""
) : Parcelable
