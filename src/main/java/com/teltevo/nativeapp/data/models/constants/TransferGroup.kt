/*
 * Three transfer groups as plain constants, with no attached data.
 */
package com.teltevo.nativeapp.data.models.constants

enum class TransferGroup {
    TRANSFER,
    PAYMENT,
    DEPOSIT
}
