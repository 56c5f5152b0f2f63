/*
 * Wraps a decimal range picker in the separated input layout and fills its from and to fields from
 * a pair of amounts.
 */
package app.ui.subviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.amountinput.InputType
import app.views.RangePickerView
import java.math.BigDecimal

class AmountRangeSubview(context: Context, attrs: AttributeSet?)
    : InputSeparatedView(context, attrs) {

    val rangePicker get() = inputView as RangePickerView

    init {
        inputView = RangePickerView(context, attrs)
        rangePicker.setInputType(InputType.NUMBER_DECIMAL)

        rangePicker.fromInput.setOnClickListener(this::onFromInputClicked)
        rangePicker.toInput.setOnClickListener(this::onToInputClicked)
    }

    private fun onFromInputClicked(clickedView: View) {

    }

    private fun onToInputClicked(clickedView: View) {

    }

    /**
     * The pair is compared with BigDecimal equality, which also checks scale. Zeros built from 0.0
     * clear the picker, but a pair of 0.00 values is shown as text.
     */
    fun setAmountRange(range: Pair<BigDecimal, BigDecimal>) {
        if (range == DEFAULT_RANGE) {
            rangePicker.clear()
            return
        }

        rangePicker.setFromInputText(range.first.toString())
        rangePicker.setToInputText(range.second.toString())
    }

    companion object {
        @JvmField val DEFAULT_RANGE = BigDecimal(0.0) to BigDecimal(0.0)
    }
}
