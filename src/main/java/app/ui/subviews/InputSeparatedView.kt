/*
 * Open separator view that adds nothing to BaseSeparatorView and only passes the context and
 * attributes through.
 */
package app.ui.subviews

import android.content.Context
import android.util.AttributeSet
import app.views.BaseSeparatorView

open class InputSeparatedView(context: Context, attrs: AttributeSet?) : BaseSeparatorView(context, attrs)
