/*
 * Carousel adapter for card accounts. Each row is a CardInfoViewHolder that shows the card number
 * and image of the AccountModel at its position. A click on a row passes that position to
 * onCardClick through ItemClickListener. Item width comes from the cardInfoImageWidth dimension.
 */
package accounts;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.CardImage;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import app.viewholders.CardInfoViewHolder;

import app.widgets.CarouselAdapter;

import app.views.CardInfoView;

import kotlin.Unit;

import kotlin.text.StringsKt;


import utils.ViewUtils;

public final class CardAccountAdapter extends CarouselAdapter {
    public final Function1<Integer, Unit> onCardClick;

    public CardAccountAdapter(Function1<Integer, Unit> onCardClick) {
        this.onCardClick = onCardClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CardInfoViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardInfoViewHolder cardInfoViewHolder = (CardInfoViewHolder) holder;
        Intrinsics.checkNotNullParameter(cardInfoViewHolder, "holder");
        // The base carousel binds first, then this method fills in the card data.
        super.onBindViewHolder(cardInfoViewHolder, position);
        AccountModel itemByPosition = (AccountModel) this.items.get(position);
        // A null item leaves the recycled view's card number and image as they were, but the click
        // listener below is still set.
        if (itemByPosition != null) {
            String accountNumber = itemByPosition.getAccountNumber();
            ((CardInfoView) cardInfoViewHolder.itemView).setCardNumber(accountNumber != null ? StringsKt.trim(StringsKt.replace(accountNumber, "*", "", false)).toString() : null);
            CardImage cardImage = itemByPosition.getCardImage();
            ((CardInfoView) cardInfoViewHolder.itemView).setCardImage(cardImage != null ? cardImage.getImage() : null);
        }
        // Each bind creates a new listener that captures the bind-time position. If items move
        // without a rebind, the click reports the old position.
        cardInfoViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemWidth() {
        return ViewUtils.dimenToPx(getRecyclerView(), R.dimen.cardInfoImageWidth);
    }
}
