/*
 * Rounded button pinned to a dark blue background and white text: both color properties return
 * fixed resource ids, and their setters discard any assigned value.
 */
package com.teltevo.nativeapp.subviews.buttons

import android.content.Context
import android.util.AttributeSet
import app.buttons.RoundedNettellerButton
import com.teltevo.vtbarmenia.R

class DarkButton(context: Context, attributeSet: AttributeSet?): RoundedNettellerButton(context, attributeSet) {
    override var buttonBackgroundColor: Int?
    get() = R.color.colorDarkBlue
    set(value) {}

    override var textColor: Int?
        get() = android.R.color.white
        set(value) {}
}
