/*
 * Gson request body with a reason, a date and a time slot. The timeSlot property is sent under the
 * lowercase key timeslot.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class QuaroFenRequest(
    @SerializedName("reason") val reason: String,
    @SerializedName("timeslot") val timeSlot: String,
    @SerializedName("date") val date: String
)
