/*
 * Gson unwraps the "UtilityCompanyFields" JSON array into a list of field models.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class UtilityCompanyFieldsResponse(@SerializedName("UtilityCompanyFields") val fields: List<UtilityCompanyFieldModel>)
