/*
 * A round badge text view that shows a notification count, clearing its background and text at
 * zero and switching to a shorter label above 99.
 */
package com.teltevo.uicomponents.subviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.teltevo.vtbarmenia.R

class NotificationCountView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    var notificationCount: Int = 0
        set(value) {
            field = value
            // For example, 5 shows "5" at 11sp, 150 shows the too_many_notifications string at
            // 9sp, and 0 clears both the text and the background.
            val text = if (value == 0) {
                setBackground(null)
                null
            } else if (value > 99) {
                setBackgroundResource(this.backgroundResource ?: 0)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                context.getString(R.string.too_many_notifications)
            } else {
                setBackgroundResource(this.backgroundResource ?: 0)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                value.toString()
            }
            setText(text)
        }

    /**
     * Read only when the count changes, so it must be set before notificationCount; when it is
     * null the background is removed.
     */
    var backgroundResource: Int? = null

    init {
        val size = resources.getDimensionPixelSize(R.dimen.notificationBadgeHeight) // Fixed dimension for the badge
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.padding_1dp)
        layoutParams = ViewGroup.LayoutParams(size, size)
        minHeight = size
        minWidth = size
        setPadding(0, 0, 0, bottomPadding)
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }
}
