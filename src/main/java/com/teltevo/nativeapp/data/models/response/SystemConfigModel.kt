/*
 * Wraps the configuration entries sent under the list field.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class SystemConfigModel (
    @SerializedName("list") val configsList: List<KeyValueModel>
)
