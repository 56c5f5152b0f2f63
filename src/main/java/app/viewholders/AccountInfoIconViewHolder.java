/*
 * Wraps a freshly created GroupPaymentView as a list row and pushes it down with a top margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import utils.ViewUtils;
import app.views.GroupPaymentView;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;

public final class AccountInfoIconViewHolder extends ClickableViewHolder<GroupPaymentView> {

    public static final int DEFAULT_OFFSET = 0;


    public AccountInfoIconViewHolder(ViewGroup parent) {
        super(new GroupPaymentView(parent.getContext()));

        // The top margin reuses the accountInfoViewIconSize dimension rather than a spacing
        // dimension.
        ViewUtils.setTopMargin(itemView, R.dimen.accountInfoViewIconSize);

    }
}
