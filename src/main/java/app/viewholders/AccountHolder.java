/*
 * Binds a SelectAccountItem into a SelectAccountField row. The constructor builds the field and
 * sets its side margins. bind then sets the stroke, background, error text and a header built from
 * a string resource, and fills the title and subtitle from the selected account. Each call to bind
 * rewrites every property it touches, so nothing from an earlier bind survives in those
 * properties.
 */
package app.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import model.ItemId;
import app.listitems.SelectAccountItem;
import app.textfield.SelectAccountField;
import app.ui.SelectItemView;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import utils.CommonUtilsKt;
import utils.ViewUtils;

public final class AccountHolder extends ClickableViewHolder<SelectAccountField> {
    public AccountHolder(@NotNull ViewGroup parent) {
        // The field is created from the parent's context and handed to super as itemView. It is
        // not attached to the parent here.
        super(new SelectAccountField(parent.getContext(), null));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }

    public final void bind(SelectAccountItem<? extends ItemId> selectAccountItem2) {
        // With showBalance the row gets a medium-gray permanent stroke on an ice-blue background.
        // Otherwise the stroke is cleared with null and the background is white, so a recycled
        // holder does not keep the other look.
        if (selectAccountItem2.showBalance) {
            ((SelectAccountField) itemView).setPermanentStrokeColorRes(R.color.colorMediumGray);
            ((SelectAccountField) itemView).getContainerView().setBackgroundColor(CommonUtilsKt.resolveItemColor(this, R.color.colorIceBlue));
        } else {
            ((SelectAccountField) itemView).setPermanentStrokeColorRes(null);
            ((SelectAccountField) itemView).getContainerView().setBackgroundColor(CommonUtilsKt.resolveItemColor(this, R.color.white));
        }
        ((SelectAccountField) itemView).setErrorText(selectAccountItem2.errorMessage);

        String formattedString = getFormattedString(selectAccountItem2.titleRes, new Object[0]);
        if (!selectAccountItem2.required) formattedString = formattedString + "*";

        SelectItemView containerView = ((SelectAccountField) itemView).getContainerView();
        containerView.applyHeaderString(formattedString);
        // A null account gives a null title and subtitle, which replaces any text left from an
        // earlier bind.
        containerView.setTitle(selectAccountItem2.account != null ? selectAccountItem2.account.getDisplayAccountAliasOrNumber() : null);
        containerView.setSubtitle(selectAccountItem2.account != null ? selectAccountItem2.account.getSelectableBalance() : null);
    }
}
