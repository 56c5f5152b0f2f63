package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The message key maps to successMessage and may be null.
 */
data class SaveTemplateResponse(
  @b_2("message") val successMessage: String?
)
