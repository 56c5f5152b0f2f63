/*
 * Login PIN pad without a submit button, using white circular input dots. Its bottom-left key
 * shows an optional action. Its bottom-right key either shows an optional custom action while no
 * digits are entered or switches to the back key once digits exist. Both setters and the show/hide
 * hooks go through refreshBottomRightAction to keep that key consistent.
 */
package com.teltevo.nativeapp.subviews.pin_views

import android.content.Context
import android.util.AttributeSet
import com.teltevo.uicomponents.subviews.PinInputView
import com.teltevo.vtbarmenia.R
import app.model.ClickableItem
import app.ui.pin.PinViewBase

class LoginPinView(context: Context, attributes: AttributeSet?): PinViewBase(context, attributes) {
    /**
     * Optional action for the bottom-right key; assigning it immediately re-evaluates what that
     * key shows.
     */
    var bottomRightPinKeyActionData: ClickableItem? = null
        set(value) {
            field = value
            refreshBottomRightAction()
        }

    /**
     * The bottom-left key is visible exactly when an action is set; null hides it.
     */
    var bottomLeftPinKeyActionData: ClickableItem? = null
        set(value) {
            field = value

            pinKeysView.bottomLeftActionData = field
            pinKeysView.bottomLeftViewVisible = field != null
        }

    override fun bindViews() {
        // Set before super.bindViews so the base setup sees that no submit button is wanted.
        hasSumbitButton = false

        super.bindViews()

        refreshBottomRightAction()

        // These lines run after the refresh, so right after binding the bottom-right key holds the
        // back action and is hidden, whatever the refresh chose.
        pinKeysView.bottomRightActionData = backPinKeyActionData
        pinKeysView.bottomRightViewVisible = false
        setInputBackgroundAndRefresh(null)
        setInputBoxSizeAndRefresh(context.resources.getInteger(R.integer.loginPinViewBoxSize).toFloat())
        setInputMaskColorAndRefresh(android.R.color.white)
        setInputMaskTypeAndRefresh(PinInputView.InputMaskType.COLOR)
        setInputShapeAndRefresh(PinInputView.InputShape.CIRCLE)
    }

    /**
     * With a custom action the key is never hidden; the refresh keeps it visible and only swaps
     * its action.
     */
    override fun hideBottomRightView() {
        if (bottomRightPinKeyActionData == null) {
            setBottomRightViewVisible(false)
        } else {
            refreshBottomRightAction()
        }
    }

    override fun showBottomRightView() {
        if (bottomRightPinKeyActionData == null) {
            setBottomRightViewVisible(true)
        } else {
            refreshBottomRightAction()
        }
    }

    /**
     * Example with a custom action set: empty code shows the custom action; typing "1" switches to
     * the back key; further digits change nothing, because the action is already the back key.
     */
    fun refreshBottomRightAction() {
        if (bottomRightPinKeyActionData == null) {
            pinKeysView.bottomRightViewVisible = false
            return
        }
        pinKeysView.bottomRightViewVisible = true
        when {
            code.isEmpty() -> pinKeysView.bottomRightActionData = bottomRightPinKeyActionData
            code.isNotEmpty() && pinKeysView.bottomRightActionData != backPinKeyActionData -> pinKeysView.bottomRightActionData = backPinKeyActionData
            else -> Unit
        }
    }
}
