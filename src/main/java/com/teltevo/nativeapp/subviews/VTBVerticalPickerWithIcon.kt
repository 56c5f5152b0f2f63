package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.ui.IconPickerView
import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

class VTBVerticalPickerWithIcon(context: Context, attrs: AttributeSet) : IconPickerView(context, attrs) {
    /**
     * Holds a string resource id; setting null clears the title.
     */
    var label: Int? = null
        set(value) {
            field = value
             // VTBApp.getString turns the id into the title text.
             setTitle(value?.let { VTBApp.getString(it) } )
        }

    /**
     * Setting null also passes null through to clear the subtitle.
     */
    var input: String? = null
        set(value) {
            field = value
            setSubtitle(value)
        }

    override val backgroundResId: Int?
        get() = R.color.white
    override val arrowResId: Int?
        get() = R.drawable.ic_currency_converter_arrow_down
    override val arrowColor: Int?
        get() = R.color.colorMediumGray
    override val titleColor: Int
        get() = R.attr.verticalPickerTitleColor
    override val titleTextSize: Int?
        get() = R.dimen.verticalPickerTitleTextSize
    override val subtitleColor: Int
        get() = R.attr.verticalPickerSubtitleColor
    override val subtitleTextSize: Int?
        get() = R.dimen.verticalPickerSubtitleTextSize
}
