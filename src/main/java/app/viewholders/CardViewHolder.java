/*
 * Wraps a SelectInputView as a row, padded by the default vertical margin dimension and inset
 * horizontally by the default edge margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.views.SelectInputView;
import app.widgets.ClickableViewHolder;

public final class CardViewHolder extends ClickableViewHolder<SelectInputView> {

    public CardViewHolder(ViewGroup viewGroup) {
        super(new SelectInputView(viewGroup.getContext()));
        ViewUtils.setPadding(itemView, R.dimen.defaultVerticalMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
