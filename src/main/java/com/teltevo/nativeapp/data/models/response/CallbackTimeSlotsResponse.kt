/*
 * Gson wrapper that maps the JSON "timeSlots" array to a list of slots.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class CallbackTimeSlotsResponse(
    @SerializedName("timeSlots")
    val slots: List<ReferenceModel>
)
