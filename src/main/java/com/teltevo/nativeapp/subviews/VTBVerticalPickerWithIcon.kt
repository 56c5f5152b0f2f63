/*
 * Wraps the icon picker so callers set its title by string resource id and its subtitle by plain
 * text. Each property pushes its value to the base view as soon as it is assigned. The overrides
 * give background and arrow colors as color resource ids and text colors as theme attribute ids.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.ui.IconPickerView
import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

class VTBVerticalPickerWithIcon(context: Context, attrs: AttributeSet) : IconPickerView(context, attrs) {
    /**
     * This holds a string resource id. Assigning null passes a null title to setTitle.
     */
    var label: Int? = null
        set(value) {
            field = value
             // VTBApp.getString turns the id into the title text.
             setTitle(value?.let { VTBApp.getString(it) } )
        }

    /**
     * The text is forwarded to setSubtitle unchanged, null included.
     */
    var input: String? = null
        set(value) {
            field = value
            setSubtitle(value)
        }

    override fun getBackgroundResId(): Int? = R.color.white
    override fun getArrowResId(): Int? = R.drawable.ic_currency_converter_arrow_down
    override fun getArrowColor(): Int? = R.color.colorMediumGray
    override fun getTitleColor(): Int = R.attr.verticalPickerTitleColor
    override fun getTitleTextSize(): Int? = R.dimen.verticalPickerTitleTextSize
    override fun getSubtitleColor(): Int = R.attr.verticalPickerSubtitleColor
    override fun getSubtitleTextSize(): Int? = R.dimen.verticalPickerSubtitleTextSize
}
