/*
 * One Gson-mapped option with a non-null id and value, exposed through the Identifiable interface.
 */
package com.teltevo.nativeapp.data.models.response

import api.Identifiable
import com.google.gson.annotations.SerializedName
data class DropDownValueModel(
    @SerializedName("id") override val id: String,
    @SerializedName("value") override val value: String
) : Identifiable
