/*
 * Wraps the templates list sent under the templates field.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class TemplatesResponse(
    @SerializedName("templates") val templates: List<TemplateModel>
)
