/*
 * Gson-mapped body sending image data as one string under key imgData.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class ChangeProfilePictureRequest(
    @SerializedName("imgData") val imageData: String
)
