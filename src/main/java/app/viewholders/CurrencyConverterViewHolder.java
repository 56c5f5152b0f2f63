/*
 * Wraps a VTBCurrencyConverter, built from the parent's context with no attribute set, as a row
 * inset horizontally by the default side margin instead of the edge margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.nativeapp.subviews.currency_converter.VTBCurrencyConverter;
import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.widgets.ClickableViewHolder;

public final class CurrencyConverterViewHolder extends ClickableViewHolder<VTBCurrencyConverter> {
    static {
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CurrencyConverterViewHolder.class).getSimpleName();
    }

    public CurrencyConverterViewHolder(ViewGroup viewGroup) {
        super(new VTBCurrencyConverter(viewGroup.getContext(), null));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultSideMargin);
    }
}
