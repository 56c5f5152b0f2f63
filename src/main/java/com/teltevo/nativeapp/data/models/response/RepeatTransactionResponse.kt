package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The JSON key is templateData, while the Kotlin property is named template.
 */
data class RepeatTransactionResponse(
  @b_2("templateData") val template: TemplateInfoModel
)
