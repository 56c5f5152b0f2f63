/*
 * Shows one GroupBillsItem in a NavigationGroupBillSubview. bind pushes the group data and list
 * position into the view, then wires the item's two callbacks: one to the delete button and one to
 * a click on the whole row.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.listitems.GroupBillsItem;
import app.ui.subviews.NavigationGroupBillSubview;
import app.widgets.ClickableViewHolder;

public final class DeletableViewHolder extends ClickableViewHolder<NavigationGroupBillSubview> {

    public DeletableViewHolder(ViewGroup parent) {
        super(new NavigationGroupBillSubview(parent.getContext()));
    }

    public final void bind(GroupBillsItem model) {
        ((NavigationGroupBillSubview) itemView).getContainerView().setData(model.groupData);
        ((NavigationGroupBillSubview) itemView).setViewPosition(model.position);
        ((NavigationGroupBillSubview) itemView).getContainerView().setOnDeleteClicked(model.onPaid);
        setOnClickCallback(model.onPaid2);
    }

}
