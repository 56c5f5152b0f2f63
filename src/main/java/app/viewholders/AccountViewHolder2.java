package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.nativeapp.data.models.response.AccountModel;

import app.views.LinkedAccountsView;
import app.widgets.ClickableViewHolder;

/**
 * Linked accounts row; the owner sets onAccountSelected.
 */
public final class AccountViewHolder2 extends ClickableViewHolder<LinkedAccountsView> {
    public cg.l_2<? super AccountModel, rf.o_2> onAccountSelected;

    public AccountViewHolder2(ViewGroup viewGroup) {
        super(new LinkedAccountsView(viewGroup.getContext()));
    }
}
