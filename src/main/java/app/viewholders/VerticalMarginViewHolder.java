/*
 * Hosts a MonthPickerWidget as a list row with only the default vertical margin applied at the
 * top, leaving the bottom and sides flush.
 */
package app.viewholders;

import android.view.ViewGroup;

import utils.ViewUtils;
import app.views.MonthPickerWidget;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;

public final class VerticalMarginViewHolder extends ClickableViewHolder<MonthPickerWidget> {

    public VerticalMarginViewHolder(ViewGroup parent) {
        super(new MonthPickerWidget(parent.getContext()));
        ViewUtils.setTopMargin(itemView, R.dimen.defaultVerticalMargin);
    }
}
