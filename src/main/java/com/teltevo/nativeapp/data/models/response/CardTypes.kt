/*
 * Enum of three card type constants, whose ordinals follow their declaration order.
 */
package com.teltevo.nativeapp.data.models.response

enum class CardTypes {
    VISA,
    MC,
    MIR
}
