/*
 * Wraps a CardInfoItemView created from the parent's context, offset by a start margin and a
 * bottom margin from dimension resources, with no bind logic here.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.views.CardInfoItemView;
import app.widgets.ClickableViewHolder;

public final class ButtonHolder extends ClickableViewHolder<CardInfoItemView> {

    public ButtonHolder(ViewGroup parent) {
        super(new CardInfoItemView(parent.getContext()));

        ViewUtils.setStartMargin(itemView, R.dimen.defaultSideMargin);
        ViewUtils.setBottomMargin(itemView, R.dimen.defaultVerticalMargin);
    }
}
