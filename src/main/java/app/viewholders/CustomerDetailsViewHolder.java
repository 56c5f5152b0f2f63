/*
 * Wraps a BillPaymentDetailsField as a list row with horizontal edge margins and fixed title and
 * button labels from string resources. detailsModel and onListChanged are public slots for the
 * binder; nothing in this constructor reads them.
 */
package app.viewholders;

import android.view.ViewGroup;

import utils.ViewUtils;
import app.listitems.BillPaymentDetailsItem;
import app.model.TitleSubtitleData;
import app.textfield.BillPaymentDetailsField;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CustomerDetailsViewHolder extends ClickableViewHolder<BillPaymentDetailsField> {

    public BillPaymentDetailsItem detailsModel;
    public Function1<? super List<TitleSubtitleData>, Unit> onListChanged;

    public CustomerDetailsViewHolder(ViewGroup parent) {
        super(new BillPaymentDetailsField(parent.getContext()));

        // Only horizontal margins are applied; vertical spacing is left at the field's default.
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);

        ((BillPaymentDetailsField) itemView).getContainerView().setTitle(R.string.customer_details);
        ((BillPaymentDetailsField) itemView).getContainerView().setButtonText(R.string.show_all);
    }
}
