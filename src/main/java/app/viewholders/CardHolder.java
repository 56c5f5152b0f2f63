/*
 * Wraps an IconTextVerticalField with its own start and end padding and a fixed card elevation of
 * 5.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.textfield.IconTextVerticalField;
import utils.ViewUtils;
import app.widgets.ClickableViewHolder;

public final class CardHolder extends ClickableViewHolder<IconTextVerticalField> {

    public CardHolder(final ViewGroup parent) {
        super(new IconTextVerticalField(parent.getContext()));
        // Only the end padding changes here, keeping the view's current start, top and bottom
        // values; the start padding is set separately on the next step.
        itemView.setPaddingRelative(
            itemView.getPaddingStart(),
            itemView.getPaddingTop(),
            itemView.getResources().getDimensionPixelSize(R.dimen.iconContainerViewEndPadding),
            itemView.getPaddingBottom()
        );
        ViewUtils.setStartPadding(itemView, R.dimen.iconContainerViewStartPadding);

        ((IconTextVerticalField) itemView).setMainCardElevation(5f);
    }
}
