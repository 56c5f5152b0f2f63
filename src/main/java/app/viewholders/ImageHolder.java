/*
 * Wraps a CheckboxItemView2 and indents its content with start padding equal to the default edge
 * margin, instead of setting a margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.views.CheckboxItemView2;
import app.widgets.ClickableViewHolder;

public final class ImageHolder extends ClickableViewHolder<CheckboxItemView2> {

    public ImageHolder(final ViewGroup parent) {
        super(new CheckboxItemView2(parent.getContext()));

        ViewUtils.setStartPadding(itemView, R.dimen.defaultEdgeMargin);
    }
}
