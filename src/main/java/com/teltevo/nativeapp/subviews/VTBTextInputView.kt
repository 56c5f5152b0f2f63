/*
 * Styles the shared text input layout through resource ids. It supplies the password show and hide
 * icons and their tint, and the text and hint styles. It also sets a fixed height from a dimension
 * resource and no custom font.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.amountinput.BaseTextInputLayout
import com.teltevo.vtbarmenia.R

class VTBTextInputView(context: Context, attrs: AttributeSet?) : BaseTextInputLayout(context, attrs) {
    /**
     * The tint is a color resource id rather than a theme attribute.
     */
    override fun getPasswordDrawablesTintColor(): Int = R.color.colorGray
    override fun getShowPasswordDrawable(): Int = R.drawable.ic_icons_show_password
    override fun getHidePasswordDrawable(): Int = R.drawable.ic_icons_hide_password
    override fun getTextStyle(): Int? = R.style.TextInputTextStyle
    override fun getHintStyle(): Int? = R.style.TextInputHintTextStyle
    override fun getFont(): Int? = null
    override fun getCustomHeight(): Int? = R.dimen.containerComponentHeight
}
