/*
 * Holds a GroupsWidgetView as a clickable row. bindState hands the item's view model to the view
 * together with its group-selected, new-group and menu-item callbacks.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.widgets.ClickableViewHolder;
import utils.ViewUtils;
import app.listitems.GroupsWidgetItem;
import app.views.GroupsWidgetView;

public final class GroupViewHolder extends ClickableViewHolder<GroupsWidgetView> {

    public GroupViewHolder(ViewGroup parent) {
        super(new GroupsWidgetView(parent.getContext()));
        // Top and bottom margins both take the default top margin dimension.
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultTopMargin);
    }

    /**
     * Forwards the item's callbacks.
     */
    public final void bindState(GroupsWidgetItem item) {
        ((GroupsWidgetView) itemView).setData(item.viewModel);
        ((GroupsWidgetView) itemView).setOnItemClickedListener(item.onGroupSelected);
        ((GroupsWidgetView) itemView).setOnNewGroup(item.onNewGroup);
        ((GroupsWidgetView) itemView).setOnMenuItemClicked(item.onMenuItemClicked);
    }
}
