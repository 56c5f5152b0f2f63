/*
 * Hosts a DoubleTextInputView with empty first input, second input and title, in NORMAL state,
 * with a medium-gray stroke and ice-blue background.
 */
package app.textfield

import android.content.Context
import android.util.AttributeSet
import app.views.BaseLabelView
import app.views.DoubleTextInputView
import app.ui.InputState
import com.teltevo.vtbarmenia.R

class DoubleTextField(context: Context, attrs: AttributeSet?) : BaseLabelView(context, attrs) {

    init {
        val inputField = DoubleTextInputView(context)
        inputField.binding.firstInput.setText("")
        inputField.binding.secondInput.setText("")
        inputField.binding.titleView.setText("")
        // Must come before the getContainerView calls below, which cast inputView.
        inputView = inputField
        state = InputState.NORMAL
        this.permanentStrokeColorRes = R.color.colorMediumGray
        // This property takes the colour resource ID, while the next line passes the resolved
        // colour value from context.getColor.
        getContainerView().textInputBackgroundColor = R.color.colorIceBlue
        getContainerView().setBackgroundColor(context.getColor(R.color.colorIceBlue))
    }

    fun getContainerView() : DoubleTextInputView {
        return inputView as DoubleTextInputView
    }
}
