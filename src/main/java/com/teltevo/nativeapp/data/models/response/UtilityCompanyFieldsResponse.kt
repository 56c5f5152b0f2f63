package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The JSON key "UtilityCompanyFields" is exposed here under the shorter name fields.
 */
data class UtilityCompanyFieldsResponse(@b_2("UtilityCompanyFields") val fields: List<UtilityCompanyFieldModel>)
