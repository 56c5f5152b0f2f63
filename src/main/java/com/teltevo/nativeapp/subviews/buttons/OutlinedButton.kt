/*
 * Rounded button drawn as an outline: text and stroke share one azure color, and the stroke width
 * comes from an integer resource. Every overridden setter discards what is assigned, so these
 * values cannot be changed per instance.
 */
package com.teltevo.nativeapp.subviews.buttons

import android.content.Context
import android.util.AttributeSet
import app.buttons.RoundedNettellerButton
import com.teltevo.vtbarmenia.R

open class OutlinedButton(context: Context, attributeSet: AttributeSet?): RoundedNettellerButton(context, attributeSet) {

    override var textColor: Int?
        get() = R.color.colorAzureBlue
        set(value) {}

    override var buttonStrokeWidth: Int?
    get() = R.integer.buttonStroke
    set(value) {}

    override var buttonStrokeColor: Int?
        get() = R.color.colorAzureBlue
        set(value) {}
}
