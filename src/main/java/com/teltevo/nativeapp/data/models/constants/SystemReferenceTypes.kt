/*
 * Each constant carries the id string of one reference list, such as transfer frequencies or
 * recipient types. RESIDENCE's id spells RESIDENT, not RESIDENCE.
 */
package com.teltevo.nativeapp.data.models.constants

/**
 * Set of reference types and their ids.
 */
enum class SystemReferenceTypes(val id: String) {
    TRANSFER_FREQUENCIES("BANK-REF-TYPE-STO-FREQUENCY"),
    BUDGETARY_TRANSFER_REGION_CODES("BUDGETARY-TRANSFER-REGION-CODES"),
    COMMISSION_TYPE("BANK-REF-COMMISSION-TYPE"),
    PAYMENT_PURPOSE_TYPE("BANK-REF-PAYMENT-PURPOSE-TYPE"),
    RECIPIENT_TYPE("BANK-REF-RECIPIENT-TYPE"),
    RESIDENCE("BANK-REF-RESIDENT-TYPE")
}
