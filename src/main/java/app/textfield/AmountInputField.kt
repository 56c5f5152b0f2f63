/*
 * Hosts an AmountInputView as the field's input and turns its focus, text and picker events into
 * this field's state, error text and callbacks. Focus sets state to FOCUSED or NORMAL, and on
 * losing focus a whole-number value is reformatted in place. Each text change clears errorText
 * only while focused, then reports an Amount built from the formatted text and the current
 * pickedCurrencyLabel.
 */
package app.textfield

import android.content.Context
import android.util.AttributeSet
import app.views.AmountInputView
import app.views.BaseLabelView
import app.ui.InputState
import utils.formatAmount
import com.teltevo.nativeapp.data.models.response.Amount

class AmountInputField(context: Context, attrs: AttributeSet?) : BaseLabelView(context, attrs) {

    /**
     * Pushed to the container on every set; each Amount sent afterwards carries this label, which
     * may be null.
     */
    var pickedCurrencyLabel: String? = null
        set(value) {
            field = value
            getContainerView().setPickedTypeLabel(field)
        }

    var onAmountChanged: ((Amount) -> Unit)? = null

    /**
     * Setting this hands the function itself to the container and replaces the forwarding lambda
     * installed in init.
     */
    var onCurrencyPickerClicked: (() -> Unit)? = null
        set(value) {
            field = value
            getContainerView().onTypePickerClicked = field
        }

    fun getContainerView(): AmountInputView {
        return inputView as AmountInputView
    }


    init {
        val amountInputView = AmountInputView(context)

        amountInputView.onFocusChanged = { hasFocused ->
            state = if (hasFocused) {
                InputState.FOCUSED
            } else {
                InputState.NORMAL
            }

            if (state == InputState.NORMAL) {
                val amountInputText = amountInputView.amountInputText

                if (amountInputText != null) {
                    // Text that already contains '.' is left as typed; only input such as "1500"
                    // goes through formatAmount.
                    if (!amountInputText.contains('.')) {
                        amountInputView.amountInputText = amountInputText.formatAmount()
                    }
                }
            }
        }

        amountInputView.onTextChanged = { text ->
            if (state == InputState.FOCUSED) {
                errorText = null
            }

            onAmountChanged?.invoke(
                Amount(text.formatAmount(), pickedCurrencyLabel)
            )
        }

        amountInputView.onTypePickerClicked = { onCurrencyPickerClicked?.invoke() }

        inputView = amountInputView
    }
}
