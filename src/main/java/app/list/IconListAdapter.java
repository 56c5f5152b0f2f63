package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ItemClickAction;

import utils.ViewUtils;

import app.model.IconTextData;

import app.textfield.IconTextVerticalField;

import app.viewholders.CardHolder;

import kotlin.jvm.functions.Function1;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Horizontal icon cards; the first card may get its own start margin.
 */
public final class IconListAdapter extends RecyclerView.Adapter {

	public final Integer firstItemWidth;
	public Function1<? super IconTextData, Unit> onItemClick;

	public Integer iconSize;
	public final ArrayList<IconTextData> items = new ArrayList<>();

	/**
	 * Passing null gives the first card the same start margin as the rest.
	 */
	public IconListAdapter(Integer firstItemWidth) {
		this.firstItemWidth = firstItemWidth;
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		return new CardHolder(viewGroup);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		CardHolder cardHolder = (CardHolder)viewHolder;
		Intrinsics.checkNotNullParameter(cardHolder, "holder");

		IconTextData iconTextViewData = this.items.get(i);
		Intrinsics.checkNotNullExpressionValue(iconTextViewData, "items[position]");
		IconTextData iconTextViewData2 = iconTextViewData;
		Integer num = this.firstItemWidth;
		// Only position 0 uses firstItemWidth as its start margin, and every other card, or all of
		// them when it is null, gets R.dimen.twoDp; each card keeps its own width.
		ViewUtils.setStartMargin(cardHolder.itemView, i == 0 && num != null ? num.intValue() : R.dimen.twoDp);
		((IconTextVerticalField)cardHolder.itemView).setData(iconTextViewData2);
		((IconTextVerticalField)cardHolder.itemView).setOnClickListener(new ItemClickAction(6, this, iconTextViewData2));
		// Icon size is applied only when set, otherwise the view's own size stays.
		Integer num2 = this.iconSize;
		if (num2 != null) {
			((IconTextVerticalField)cardHolder.itemView).getContainerView().setIconSize(num2.intValue());
		}
	}
}
