package com.teltevo.nativeapp.data.models.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValueModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("setShowOnLoad")
    val showOnLoad: Boolean? = null
) : Parcelable
