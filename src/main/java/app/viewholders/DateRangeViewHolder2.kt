package app.viewholders

import android.view.ViewGroup
import app.ui.subviews.CheckboxSubview
import app.widgets.ClickableViewHolder
import app.views.DateRangePicker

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
        // DateRangePicker.
        checkboxView.setInputView(DateRangePicker(parent.context, null))
    }

    val dateRangePicker: DateRangePicker
        get() = checkboxView.inputView as DateRangePicker
}
