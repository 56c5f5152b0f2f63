/*
 * Repeat-transaction reply; the JSON key templateData is read into template.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class RepeatTransactionResponse(
  @SerializedName("templateData") val template: TemplateInfoModel
)
