/*
 * Lists payment groups, each with an id string and an icon drawable. A group can be found from
 * either value through two companion maps built once from all constants. Ids are compared exactly
 * as written, character for character, so a caller's string must match them in full.
 */
package com.teltevo.nativeapp.data.models.constants

import com.teltevo.vtbarmenia.R

enum class GroupType(
        val id: String,
        val icon: Int
) {

    UTILITIES(
            id = "utilities",
            icon = R.drawable.ic_utilities
    ),

    GOVERNMENT_PAYMENTS(
            id = "goverment-payments",
            icon = R.drawable.ic_goverment
    ),

    INSURANCE(
            id = "insuranse",
            icon = R.drawable.ic_insurance
    ),

    TUITION_FEES(
            id = "tuition-fees",
            icon = R.drawable.ic_tuition_fees
    ),

    AIRLINES(
            id = "airlines",
            icon = R.drawable.ic_airlines
    ),

    FUELS(
            id = "fuels",
            icon = R.drawable.ic_fuels
    ),

    FOOD_SERVICES(
            id = "food-services",
            icon = R.drawable.ic_food_services
    ),

    ENTERTAINMENT(
            id = "entertainment ",
            icon = R.drawable.ic_entertainment
    ),

    CAR(
            id = "car ",
            icon = R.drawable.ic_car
    ),

    CONTACT_US(
            id = "contact-us ",
            icon = R.drawable.ic_contact_us
    );

    companion object {
        val map = GroupType.values().associateBy(GroupType::id)
        /**
         * Keyed by icon resource id; if two groups shared an icon, associateBy would keep only the
         * last one.
         */
        private val mapIcon = GroupType.values().associateBy(GroupType::icon)

        /**
         * A null id finds nothing and gives null, as does any id not written exactly as in the
         * constants.
         */
        fun byId(id: String?) = map[id]
        /**
         * Reverse lookup from an icon resource id back to its group; null or an unknown icon gives
         * null.
         */
        fun byIcon(icon: Int?) = mapIcon[icon]
    }

}
