/*
 * Names three balance kinds; the empty companion lets extensions such as fromString be called on
 * BalanceType.
 */
package com.teltevo.nativeapp.data.models.constants

enum class BalanceType {
    AVAILABLE,
    CURRENT,
    OUTSTANDING;

    companion object
}
