/*
 * Wraps an OnlineHelpView as a row with start and end margins of the default edge size, which
 * follow layout direction.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.views.OnlineHelpView;
import app.widgets.ClickableViewHolder;

public final class ToggleViewHolder extends ClickableViewHolder<OnlineHelpView> {

    public ToggleViewHolder(ViewGroup viewGroup) {
        super(new OnlineHelpView(viewGroup.getContext()));
        ViewUtils.setStartMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setEndMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
