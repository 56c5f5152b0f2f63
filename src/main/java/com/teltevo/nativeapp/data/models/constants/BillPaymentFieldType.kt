/*
 * Maps the field type id strings used by bill payment fields to constants.
 */
package com.teltevo.nativeapp.data.models.constants

enum class BillPaymentFieldType(val id: String) {
    DROP_DOWN("dropDown"),
    NUMERIC("numeric"),
    ALPHANUMERIC("alphanumeric"),
    DATE("date"),
    AMOUNT("amount");

    companion object {
        private val map = values().associateBy(BillPaymentFieldType::id)

        /**
         * Exact, case-sensitive match on id; an unknown id gives null.
         */
        fun byId(id: String) = map[id]
    }
}
