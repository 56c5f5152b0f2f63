/*
 * Hosts a MenuItemSubview as a row inset only on its start side by the default edge margin,
 * leaving the end edge flush.
 */
package app.viewholders;

import android.view.ViewGroup;

import utils.ViewUtils;
import app.ui.subviews.MenuItemSubview;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;

public final class ItemEdgeViewHolder extends ClickableViewHolder<MenuItemSubview> {

    public ItemEdgeViewHolder(ViewGroup parent) {
        super(new MenuItemSubview(parent.getContext()));
        ViewUtils.setStartMargin(itemView, R.dimen.defaultEdgeMargin);
    }


}
