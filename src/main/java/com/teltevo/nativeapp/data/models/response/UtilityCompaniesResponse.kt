package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The JSON key is the capitalised "UtilityCompanies"; it is exposed as utilityCompanies.
 */
data class UtilityCompaniesResponse(@b_2("UtilityCompanies") val utilityCompanies: List<UtilityCompanyModel>)
