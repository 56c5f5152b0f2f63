package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.ui.ColoredProgressBar
import com.teltevo.vtbarmenia.R

class VTBProgressIndicator(context: Context, attributeSet: AttributeSet)
    : ColoredProgressBar(context, attributeSet,0) {

    /**
     * The setter ignores assignments, so the height always comes from the dimen resource.
     */
    override var progressBarHeight: Int
        get() = R.dimen.progressBarHeight
        set(value) {}

    /**
     * Assignments are ignored here too; the color always comes from the theme attribute.
     */
    override var progressBarColor: Int
        get() = R.attr.horizontalProgressBarColor
        set(value) {}
}
