/*
 * RecyclerView adapter for a fixed list of currencies. Each row shows an image loaded from the
 * item's URL and the item's currency code. Rows are inflated from a layout, and each row's
 * separator is tinted with a colour resolved from a theme attribute. A row click goes through an
 * ItemClickListener built with this adapter and the row's item.
 */
package app.currency;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CurrencyRateInfo;
import app.transactions.list.ItemClickListener;

import kotlin.jvm.functions.Function1;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import java.util.List;

import kotlin.Unit;

import utils.ContextUtilsKt;

public final class CurrencyAdapter extends RecyclerView.Adapter<CurrencyViewHolder> {

    /**
     * The caller's list itself; the constructor casts it without making a copy.
     */
    public final List<CurrencyRateInfo> items;

    /**
     * Theme attribute id, resolved to a colour against each parent's context in
     * onCreateViewHolder.
     */
    public final int separatorColor;

    public Function1<? super CurrencyRateInfo, Unit> onItemSelected;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CurrencyViewHolder currencyViewHolder, int i) {
        CurrencyViewHolder currencyViewHolder2 = currencyViewHolder;
        Intrinsics.checkNotNullParameter(currencyViewHolder2, "holder");
        CurrencyRateInfo currencyRateInfo = this.items.get(i);
        ViewUtils.loadImage(currencyViewHolder2.currencyImageView, currencyRateInfo.getImageUrl(), null);
        currencyViewHolder2.currencyTextView.setText(currencyRateInfo.getCurrencyCode());
        // A new listener is set on each bind, so a recycled view always reports the item it
        // currently shows.
        currencyViewHolder2.itemView.setOnClickListener(new ItemClickListener(1, this, currencyRateInfo));
    }

    @Override
    public CurrencyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without a parent, so no root layout params are applied at this point.
        View inflate = View.inflate(viewGroup.getContext(), R.layout.layout_currency_selection_item, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "currencySelectionItem");
        ViewUtils.initView(inflate);
        View separator = inflate.findViewById(R.id.separatorLineView);
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // The separator colour is a theme attribute, resolved against the parent's context.
        separator.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, this.separatorColor));
        return new CurrencyViewHolder(inflate);
    }

    public CurrencyAdapter(List<? extends CurrencyRateInfo> list, int i) {
        this.items = (List<CurrencyRateInfo>) list;
        this.separatorColor = i;
    }
}
