/*
 * View holder that looks up the currency image and code views once, at creation, so binding only
 * has to set their content. Each lookup throws at once if its id is missing from the row layout.
 */
package app.currency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyViewHolder extends RecyclerView.ViewHolder {

    public final TextView currencyTextView;

    public final ImageView currencyImageView;

    public CurrencyViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.currencyImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.currencyImageView)");
        this.currencyImageView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.currencyTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.currencyTextView)");
        this.currencyTextView = (TextView) findViewById2;
    }
}
