package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * The timeslot key maps to timeSlot.
 */
data class QuaroFenRequest(
    @b_2("reason") val reason: String,
    @b_2("timeslot") val timeSlot: String,
    @b_2("date") val date: String
)
