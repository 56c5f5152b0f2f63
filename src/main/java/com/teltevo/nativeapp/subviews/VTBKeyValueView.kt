package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.ui.KeyValueShareView
import com.teltevo.vtbarmenia.R

/**
 * Key/value row with a share icon; each override returns a theme attribute or drawable id.
 */
class VTBKeyValueView(context: Context, attrs: AttributeSet): KeyValueShareView(context, attrs) {
    override val titleColor: Int?
        get() = R.attr.generalTitleTextColor
    override val separatorLineColor: Int?
        get() = R.attr.sectionSeparatorLineColor
    override val subtitleColor: Int?
        get() = R.attr.additionalSubtitleTextColor
    override val shareIcon: Int?
        get() = R.drawable.ic_share
}
