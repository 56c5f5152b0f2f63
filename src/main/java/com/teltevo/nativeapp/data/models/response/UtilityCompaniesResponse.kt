/*
 * Gson unwraps the "UtilityCompanies" JSON array into a list of company models.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class UtilityCompaniesResponse(@SerializedName("UtilityCompanies") val utilityCompanies: List<UtilityCompanyModel>)
