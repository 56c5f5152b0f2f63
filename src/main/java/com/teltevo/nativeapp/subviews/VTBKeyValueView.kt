/*
 * Gives the shareable key-value row its title, subtitle and separator colors as theme attribute
 * ids, plus the share icon drawable.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.ui.KeyValueShareView
import com.teltevo.vtbarmenia.R

class VTBKeyValueView(context: Context, attrs: AttributeSet): KeyValueShareView(context, attrs) {
    override fun getTitleColor(): Int? = R.attr.generalTitleTextColor
    override fun getSeparatorLineColor(): Int? = R.attr.sectionSeparatorLineColor
    override fun getSubtitleColor(): Int? = R.attr.additionalSubtitleTextColor
    override fun getShareIcon(): Int? = R.drawable.ic_share
}
