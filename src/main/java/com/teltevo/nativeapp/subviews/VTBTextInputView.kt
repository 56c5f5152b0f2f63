package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.amountinput.BaseTextInputLayout
import com.teltevo.vtbarmenia.R

/**
 * Text input layout whose password toggle drawables are tinted with a plain color resource rather
 * than a theme attribute.
 */
class VTBTextInputView(context: Context, attrs: AttributeSet) : BaseTextInputLayout(context, attrs) {
    override val passwordDrawablesTintColor: Int
        get() = R.color.colorGray
    /**
     * Stored once at construction, unlike the getters, which are evaluated on each read.
     */
    override val showPasswordDrawable: Int = R.drawable.ic_icons_show_password
    override val hidePasswordDrawable: Int = R.drawable.ic_icons_hide_password
    override val textStyle: Int?
        get() = R.style.TextInputTextStyle
    override val hintStyle: Int?
        get() = R.style.TextInputHintTextStyle
    /**
     * Null keeps the base layout's default font.
     */
    override val font: Int?
        get() = null
    override val customHeight: Int?
        get() = R.dimen.containerComponentHeight
}
