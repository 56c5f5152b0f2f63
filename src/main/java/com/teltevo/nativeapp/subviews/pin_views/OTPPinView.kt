/*
 * PIN pad for one-time codes, with a timer area showing a title and a seconds countdown. bindViews
 * looks up the timer views, so remainingSeconds, expirationTimerTitle and setMessageText must be
 * used only after binding, or the lateinit access throws. The bottom-right key is bound to the
 * back action but starts hidden.
 */
package com.teltevo.nativeapp.subviews.pin_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.teltevo.vtbarmenia.R
import app.ui.pin.PinViewBase

class OTPPinView(context: Context, attributes: AttributeSet?): PinViewBase(context, attributes) {

    lateinit var expirationTimerView: View
    lateinit var expirationTimerTitleTextView: TextView
    lateinit var expirationTimerSecondsTextView: TextView

    /**
     * Zero hides the seconds text; its text is still updated to "0".
     */
    var remainingSeconds: Int = 0
    set(value) {
        field = value
        expirationTimerSecondsTextView.visibility = if (value == 0) View.GONE else View.VISIBLE
        expirationTimerSecondsTextView.text = field.toString()
    }

    /**
     * String resource id for the timer title; null hides the whole timer area and leaves the old
     * text in place.
     */
    var expirationTimerTitle: Int? = null
    set(value) {
        field = value
        expirationTimerView.visibility = if (value == null) View.GONE else View.VISIBLE
        value?.let {
            expirationTimerTitleTextView.setText(it)
        }
    }

    override fun bindViews() {
        super.bindViews()

        setActionsColor(R.attr.otpPinViewBottomKeysTintColor)
        setKeysColor(R.attr.otpPinViewKeysTextColor)

        setBottomRightViewVisible(false)

        pinKeysView.bottomRightActionData = backPinKeyActionData

        expirationTimerView = findViewById(R.id.expirationTimerView)
        expirationTimerTitleTextView = findViewById(R.id.expirationTimerTitleTextView)
        expirationTimerSecondsTextView = findViewById(R.id.expirationTimerSecondsTextView)
    }

    /**
     * Shows a plain message in the timer area: zero seconds hides the countdown, and setting the
     * title makes the area visible.
     */
    fun setMessageText(messageResId: Int) {
        remainingSeconds = 0
        expirationTimerTitle = messageResId
    }
}
