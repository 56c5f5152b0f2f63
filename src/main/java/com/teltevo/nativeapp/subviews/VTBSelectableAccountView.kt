/*
 * Shows one selectable account by filling the base navigation view's title, subtitle and amount
 * from an AccountData. Assigning account updates the view at once. setAccount lets callers pass
 * the response model, and it goes through the same setter. The remaining overrides return
 * drawable, color, dimension, font and theme attribute ids for the base view's styling.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import accountinfo.AccountData
import com.teltevo.nativeapp.data.models.response.AccountModel
import app.ui.AccountNavigationView
import com.teltevo.vtbarmenia.R

class VTBSelectableAccountView(context: Context, attributes: AttributeSet?) : AccountNavigationView(context, attributes, 0) {

    /**
     * The field is stored before the view is updated, so reading account always gives the last
     * value assigned, null included.
     */
    var account: AccountData? = null
        set(value) {
            field = value
            value?.let {
                setTitle(it.type)

                // The subtitle only shows when it would add something. With type "Savings" and
                // name "Savings" it stays hidden and setSubtitle is not called. With type
                // "Savings" and name "Holiday" it shows "Holiday".
                val subtitleVisible = if (it.type != it.name) {
                    setSubtitle(it.name)
                    true
                } else false

                setSubtitleVisible(subtitleVisible)

                setAmount(it.selectableBalance)

            } ?:
            run {
                // A null account blanks the title, subtitle and amount texts. The start icon is
                // touched only in this branch.
                setTitle("")
                setSubtitle("")
                setAmount("")
                setStartIcon(0)
            }
        }


    /**
     * This compiles only because AccountModel is an AccountData. It assigns the property, so the
     * view updates the same way.
     */
    fun setAccount(accountModel: AccountModel?) {
        account = accountModel
    }

    override fun getArrowIcon(): Int = R.drawable.ic_arrow_right

    override fun getBackgroundResourceId(): Int = R.color.white

    override fun getArrowTintColor(): Int = R.attr.selectItemIconTintColor

    override fun getHeaderBackgroundResourceId(): Int = R.color.colorIceBlue

    override fun getHeaderTextColor(): Int = R.attr.selectItemHeaderTextColor

    override fun getHeaderTextSize(): Int = R.dimen.selectAccountHeaderSize

    override fun getTitleTextSize(): Int? = R.dimen.selectAccountTitleSize

    override fun getTitleColor(): Int = R.attr.selectItemTitleTextColor

    override fun getAmountTextSize(): Int = R.dimen.selectAccountTitleSize

    override fun getAmountTextColor(): Int = R.attr.selectAccountAmountColor

    override fun getSubtitleTextSize(): Int? = R.dimen.vtbNavigationSubtitleSize

    override fun getSubtitleColor(): Int = R.attr.selectItemSubtitleTextColor

    override fun getAmountFont(): Int? = R.font.roboto_medium

}
