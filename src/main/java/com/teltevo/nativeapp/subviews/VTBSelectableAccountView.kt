package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.model.AccountData
import app.ui.AccountNavigationView
import com.teltevo.vtbarmenia.R

class VTBSelectableAccountView(context: Context, attributes: AttributeSet) : AccountNavigationView(context, attributes, 0) {

    /**
     * Null clears the title, subtitle and amount and removes the start icon; a non-null account
     * refills the texts but leaves the icon unchanged.
     */
    var account: AccountData? = null
        set(value) {
            field = value
            value?.let {
                setTitle(it.type)

                // The name appears as a subtitle only when it differs from the type, so the same
                // text is not shown twice.
                val subtitleVisible = if (it.type != it.name) {
                    setSubtitle(it.name)
                    true
                } else false

                setSubtitleVisible(subtitleVisible)

                setAmount(it.selectableBalance)

            } ?:
            run {
                // Empty strings and icon id 0 clear whatever the previous account displayed.
                setTitle("")
                setSubtitle("")
                setAmount("")
                setStartIcon(0)
            }
        }


    override val arrowIcon: Int
        get() = R.drawable.ic_arrow_right

    override val backgroundResourceId: Int
        get() = R.color.white

    override val arrowTintColor: Int
        get() = R.attr.selectItemIconTintColor

    override val headerBackgroundResourceId: Int
        get() = R.color.colorIceBlue

    override val headerTextColor: Int
        get() = R.attr.selectItemHeaderTextColor

    override val headerTextSize: Int
        get() = R.dimen.selectAccountHeaderSize

    override val titleTextSize: Int?
        get() = R.dimen.selectAccountTitleSize

    override val titleColor: Int
        get() = R.attr.selectItemTitleTextColor

    override val amountTextSize: Int
        get() = R.dimen.selectAccountTitleSize

    override val amountTextColor: Int
        get() = R.attr.selectAccountAmountColor

    override val subtitleTextSize: Int?
        get() = R.dimen.vtbNavigationSubtitleSize

    override val subtitleColor: Int
        get() = R.attr.selectItemSubtitleTextColor

    override val amountFont: Int?
        get() = R.font.roboto_medium

}
