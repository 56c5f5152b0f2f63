/*
 * Wraps a DateTimePickerWidget with a top margin; its onTextChanged callback is what
 * DateSelectedHandler calls after each date pick.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.views.DateTimePickerWidget;
import app.widgets.ClickableViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputFieldHolder extends ClickableViewHolder<DateTimePickerWidget> {

    /**
     * May stay null, in which case a date pick only updates the item's hint.
     */
    public Function1<? super String, Unit> onTextChanged;

    public InputFieldHolder(ViewGroup parent) {
        super(new DateTimePickerWidget(parent.getContext()));

        ViewUtils.setTopMargin(itemView, R.dimen.defaultSideMargin);
    }
}
