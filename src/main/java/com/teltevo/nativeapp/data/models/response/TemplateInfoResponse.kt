/*
 * Wraps one template's details sent under the templateData field.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class TemplateInfoResponse (
    @SerializedName("templateData") val templateData: TemplateInfoModel
)
