/*
 * Shows a list of SelectableIconData entries, creating a FooterHolder for every view type and
 * binding each entry into that holder's GroupIconView. Each bind sets the view's data and replaces
 * its click listener with a NavigationClickListener built from code 3, this adapter and the entry.
 */
package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.SelectableIconData;

import utils.ViewUtils;

import ui.clicks.NavigationClickListener;

import app.views.GroupIconView;

import app.viewholders.FooterHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class ClickableListAdapter extends RecyclerView.Adapter {

	public final Integer itemWidth = null;
	public Function1<? super SelectableIconData, Unit> onItemClick;
	public final ArrayList<SelectableIconData> items = new ArrayList<>();

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		// onBindViewHolder casts this holder's itemView to GroupIconView, so FooterHolder must
		// supply that kind of view.
		return new FooterHolder(viewGroup);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		FooterHolder footerHolder = (FooterHolder)viewHolder;
		Intrinsics.checkNotNullParameter(footerHolder, "holder");
		SelectableIconData item = this.items.get(i);
		Intrinsics.checkNotNullExpressionValue(item, "items[position]");
		SelectableIconData selectableIconData = item;
		Integer num = this.itemWidth;
		// Only position 0 gets the width override, and only when itemWidth is non-null.
		if (num != null && i == 0) {
			ViewUtils.setWidthRes(footerHolder.itemView, num);
		}
		((GroupIconView)footerHolder.itemView).setData(selectableIconData);
		((GroupIconView)footerHolder.itemView).setOnClickListener(new NavigationClickListener(3, this, selectableIconData));
	}
}
