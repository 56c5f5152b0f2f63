package app.viewholders

import android.view.ViewGroup
import app.ui.subviews.CheckboxSubview
import app.widgets.ClickableViewHolder
import com.teltevo.nativeapp.subviews.DateRangePickerView

/**
 * A view holder for the date range picker.
 * We use date range picker as an input view in the [CheckboxSubview]
 */
class DateRangeViewHolder2(parent: ViewGroup) : ClickableViewHolder<CheckboxSubview>(
    CheckboxSubview(parent.context, null)
) {
    private val checkboxView get() = (itemView as CheckboxSubview).checkboxView

    init {
        // The picker is installed once per holder, so dateRangePicker below always finds a
        // DateRangePickerView.
        checkboxView.inputView = DateRangePickerView(parent.context, null)
    }

    val dateRangePicker: DateRangePickerView
        get() = checkboxView.inputView as DateRangePickerView
}
