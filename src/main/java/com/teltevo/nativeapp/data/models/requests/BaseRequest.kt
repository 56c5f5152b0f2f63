/*
 * Wraps a payload of any type T under the data key; the property t is written under the risk key.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class BaseRequest<T>(
    @SerializedName("data")
    val data: T,

    @SerializedName("risk")
    val t: String = ""
)
