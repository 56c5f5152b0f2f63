/*
 * Lists the expense categories, each with a descriptive id, an icon drawable and a theme attribute
 * for its color. Because the color is an attribute reference, it has to be resolved against a
 * theme before it can be drawn. Lookup goes by constant name, not by the descriptive id, and never
 * returns null. Any code that matches no constant falls back to NOT_FOUND.
 */
package com.teltevo.nativeapp.data.models.constants

import com.teltevo.vtbarmenia.R
import java.util.Locale

/**
 * id holds a readable description; nothing here looks a category up by it.
 */
enum class ExpensesCategory(val id: String, val iconDrawable: Int, val color: Int) {
    OTHER("Others", R.drawable.ic_other, R.attr.othersCategoryColor),
    TTGSE("Travel/Transportation/Gas and Fuel Services", R.drawable.ic_ttgse,
            R.attr.fuelsCategoryColor),
    ASSOR("Associations/Organizations", R.drawable.ic_assor,
            R.attr.associationsCategoryColor),
    FINSE("Financial Services", R.drawable.ic_finse,
            R.attr.financialServicesCategoryColor),
    GPFSE("Grocery Stores/Pharmacies/Food Services/Restaurants", R.drawable.ic_gpfse,
            R.attr.shoppingCategoryColor),
    ETESE("Electronic and Technical Services", R.drawable.ic_etese,
            R.attr.electronicTechinalServicesCategoryColor),
    HEASE("Healthcare/Child Services", R.drawable.ic_hease,
            R.attr.healthcareChildCategoryColor),
    AIRSE("Airlines, Air Carriers", R.drawable.ic_airse,
            R.attr.airlinesCategoryColor),
    CRAGE("Car Rental Agencies", R.drawable.ic_crage,
            R.attr.carRentalAgenciesCategoryColor),
    PERSE("Personal Services", R.drawable.ic_perse,
            R.attr.personalServicesCategoryColor),
    HMRSE("Lodging — Hotels, Motels, Resorts", R.drawable.ic_hmrse,
            R.attr.lodgingCategoryColor),
    BASSE("Clothing/Shoes/Accessories/Uniforms/Retail Stores/Buying and Selling Services", R.drawable.ic_basse,
            R.attr.clothingServicesCategoryColor),
    BPMSE("Business/Professional/Miscellaneous Services", R.drawable.ic_bpmse,
            R.attr.miscellaneousServicesCategoryColor),
    EDUSE("Educational Services", R.drawable.ic_eduse,
            R.attr.educationalServicesCategoryColor),
    FAMAI("Furnishings/Appliances/Maintenance/Home", R.drawable.ic_famai,
            R.attr.homeCategoryColor),
    ETDSE("Entertainment/Theater/Dance Studios", R.drawable.ic_etdse,
            R.attr.entertainmentCategoryColor),
    /**
     * The fallback byIconCode returns for any code it cannot match.
     */
    NOT_FOUND("Unknown", R.drawable.ic_close, R.attr.notFoundCategoryColor);

    companion object {
        /**
         * Keyed by constant name, so the code "NOT_FOUND" resolves to NOT_FOUND directly, just as
         * an unmatched code does.
         */
        val map = ExpensesCategory.values().associateBy(ExpensesCategory::name)

        /**
         * For example "gpfse" is upper-cased with the default locale to "GPFSE" and matches GPFSE;
         * an empty or unknown code gives NOT_FOUND.
         */
        fun byIconCode(code: String): ExpensesCategory {
            return map[code.uppercase(Locale.getDefault())] ?: NOT_FOUND
        }
    }
}
