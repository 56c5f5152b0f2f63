/*
 * Binds a SelectableAccountItem into a VTBSelectableAccountContainerView row. bind first sets
 * visibility, stroke, background, error text and a header string from the item. It then hands the
 * selected account to the container and picks a start icon, from the card type when there is one
 * and otherwise from the account itself. Finally it switches the row between an empty layout and
 * an account layout.
 */
package app.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import model.ItemId;
import app.listitems.SelectableAccountItem;
import app.ui.AccountNavigationView;
import app.widgets.ClickableViewHolder;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.CardTypes;
import com.teltevo.nativeapp.subviews.VTBSelectableAccountView;
import com.teltevo.nativeapp.subviews.container_views.VTBSelectableAccountContainerView;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import utils.CommonUtilsKt;
import utils.ViewUtils;

public final class SelectableAccountHolder extends ClickableViewHolder<VTBSelectableAccountContainerView> {
    public SelectableAccountHolder(@NotNull ViewGroup parent) {
        super(new VTBSelectableAccountContainerView(parent.getContext(), null));
        Intrinsics.checkNotNullExpressionValue(parent.getContext(), "parent.context");
        ViewUtils.setHorizontalMargin(this.itemView, R.dimen.defaultEdgeMargin);
    }

    public final void bind(@NotNull SelectableAccountItem<? extends ItemId> selectableAccountItem2) {
        boolean z = selectableAccountItem2.visible;
        updateVisibility(z, null);

        // Enabled rows get a medium-gray permanent stroke on an ice-blue background; disabled rows
        // clear the stroke with null and use white.
        if (selectableAccountItem2.enabled) {
            ((VTBSelectableAccountContainerView) this.itemView).setPermanentStrokeColorRes(R.color.colorMediumGray);
            ((VTBSelectableAccountContainerView) this.itemView).getContainerView().setBackgroundColor(
                    CommonUtilsKt.resolveItemColor(
                            this,
                            R.color.colorIceBlue
                    )
            );
        } else {
            ((VTBSelectableAccountContainerView) this.itemView).setPermanentStrokeColorRes(null);
            ((VTBSelectableAccountContainerView) this.itemView).getContainerView().setBackgroundColor(
                    CommonUtilsKt.resolveItemColor(
                            this,
                            R.color.white
                    )
            );
        }

        ((VTBSelectableAccountContainerView) this.itemView).setErrorText(selectableAccountItem2.errorMessage);

        String formattedString = getFormattedString(selectableAccountItem2.position, new Object[0]);
        if (!selectableAccountItem2.required) {
            formattedString = formattedString + "*";
        }

        AccountNavigationView containerView = ((VTBSelectableAccountContainerView) this.itemView).getContainerView();

        // The resource-based header is cleared to null, and the header text view receives the
        // built string directly.
        containerView.setHeaderStringResourceId(null);
        containerView.getHeaderTextView().setText(formattedString);
        ((VTBSelectableAccountContainerView) this.itemView).getContainerView().setAccount(selectableAccountItem2.selectedAccount);

        // unit works as a flag. It stays null unless a card type was found and a logo was set, and
        // a null value sends control to the fallback icon below.
        Unit unit = null;
        AccountModel account = selectableAccountItem2.selectedAccount;
        CardTypes typeCard;
        // An account with a card type gets one of three logo drawables; any type other than the
        // first two compared gets the third.
        if (account != null && (typeCard = account.getTypeCard()) != null) {
            // Card accounts show the logo of their payment system
            ((VTBSelectableAccountContainerView) this.itemView).getContainerView().setStartIcon(
                    typeCard == CardTypes.VISA ? R.drawable.ic_visa :
                            typeCard == CardTypes.MC ?
                                    R.drawable.ic_mastercard :
                                    R.drawable.mir_logo
            );
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            boolean z3;
            AccountNavigationView containerView2 = ((VTBSelectableAccountContainerView) this.itemView).getContainerView();
            AccountModel account2 = selectableAccountItem2.selectedAccount;
            // z3 is true when no account is selected or the account is linked; then the icon is 0,
            // otherwise it is the account's getActiveBigIcon value. For example, a null account
            // gets 0, and an unlinked account with no card type gets its big icon.
            if (!(account2 != null && !account2.isLinkedAccount())) {
                z3 = true;
            } else {
                z3 = false;
            }
            AccountModel account3 = selectableAccountItem2.selectedAccount;
            containerView2.setStartIcon(z3 ? Integer.valueOf(0) : account3 != null ? Integer.valueOf(account3.getActiveBigIcon()) : null);
        }
        ((VTBSelectableAccountContainerView) this.itemView).getContainerView().setEmptyLabelStringResource(selectableAccountItem2.limit);

        // The empty-label resource read below comes from the container, set from the item's limit
        // just above, so that setter must stay before this block.
        VTBSelectableAccountView containerView3 = ((VTBSelectableAccountContainerView) this.itemView).getContainerView();

        // With no account selected, the subtitle, image and amount are hidden with GONE, and the
        // title can show the empty label instead.
        if (selectableAccountItem2.selectedAccount == null) {
            containerView3.getSubtitleTextView().setVisibility(View.GONE);
            containerView3.getImageView().setVisibility(View.GONE);
            containerView3.getAmountTextView().setVisibility(View.GONE);
            TextView titleTextView = containerView3.getTitleTextView();
            Integer emptyLabelStringResource = containerView3.getEmptyLabelStringResource();

            Number defaultEmptyLabel = null;
            // A null resource and a resource of 0 both leave the title untouched. Only a nonzero
            // id sets the label text, the header text color and a zero start margin.
            if (emptyLabelStringResource == null || emptyLabelStringResource.intValue() != 0) {
                defaultEmptyLabel = emptyLabelStringResource;
            }
            if (defaultEmptyLabel != null) {
                int intValue = defaultEmptyLabel.intValue();
                titleTextView.setText(containerView3.getContext().getString(intValue));
                ViewUtils.setTextColorAttr(titleTextView, containerView3.getHeaderTextColor());
                ViewUtils.setStartMargin(titleTextView, R.dimen.zero);
            }

            // The arrow gets 19 dp margins on both sides in the empty layout and 15 dp when an
            // account is shown, so both branches set them.
            ViewUtils.setStartMarginDp(containerView3.getArrowImageView(), 19);
            ViewUtils.setEndMarginDp(containerView3.getArrowImageView(), 19);
            return;
        }

        // With an account, the three hidden views come back with VISIBLE, and the title takes its
        // own color with an eightDp start margin, undoing the empty layout on a recycled row.
        containerView3.getSubtitleTextView().setVisibility(View.VISIBLE);
        containerView3.getImageView().setVisibility(View.VISIBLE);
        containerView3.getAmountTextView().setVisibility(View.VISIBLE);

        ViewUtils.setTextColorAttr(containerView3.getTitleTextView(), containerView3.getTitleColor());
        ViewUtils.setStartMargin(containerView3.getTitleTextView(), R.dimen.eightDp);

        ViewUtils.setStartMarginDp(containerView3.getArrowImageView(), 15);
        ViewUtils.setEndMarginDp(containerView3.getArrowImageView(), 15);
    }
}
