/*
 * Save-template reply; the nullable JSON message field becomes successMessage.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class SaveTemplateResponse(
  @SerializedName("message") val successMessage: String?
)
