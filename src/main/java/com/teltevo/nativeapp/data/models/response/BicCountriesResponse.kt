/*
 * Wraps the country list Gson reads from the JSON key "BICCountries".
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class BicCountriesResponse(
        @SerializedName("BICCountries")
        val countries: List<BicCountryModel>
)
