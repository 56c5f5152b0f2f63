/*
 * One security question from the server, with its id and question text.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class SecurityQuestion(@SerializedName("id") val id: String, @SerializedName("question") val question: String)
