/*
 * Wraps the reference entries sent under the referenceList field.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

class SystemReferenceResponse (
    @SerializedName("referenceList") val referenceList: List<ReferenceModel>
)
