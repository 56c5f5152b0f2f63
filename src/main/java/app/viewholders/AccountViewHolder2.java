/*
 * Holds a LinkedAccountsView built from the parent's context as a list row.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.nativeapp.data.models.response.AccountModel;

import app.views.LinkedAccountsView;
import app.widgets.ClickableViewHolder;

public final class AccountViewHolder2 extends ClickableViewHolder<LinkedAccountsView> {
    /**
     * Public slot that AccountClickAction calls with the chosen account; it is skipped while null.
     */
    public kotlin.jvm.functions.Function1<? super AccountModel, kotlin.Unit> onAccountSelected;

    public AccountViewHolder2(ViewGroup viewGroup) {
        super(new LinkedAccountsView(viewGroup.getContext()));
    }
}
