/*
 * One click listener class serves many unrelated views. The constructor stores a numeric kind and
 * a target object. onClick switches on kind, casts target to the type that branch expects and
 * forwards the click to it. The kinds are not contiguous. An unlisted kind is accepted at
 * construction and throws IllegalArgumentException only when clicked. A target of the wrong type
 * likewise fails with ClassCastException only at click time.
 */
package app.observers2;

import android.view.View;

import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;
import com.teltevo.vtbarmenia.R;

import app.dialog.ActivityExtensionsKt;
import app.listitems.DetailedGroupsItem;
import app.moneymanager.tabs.MoneyManagerTabsFragment;
import app.payment.BillPaymentStep;
import app.ui.CaptchaInputView;
import app.ui.DetailWithIconView;
import app.ui.IconTextExtraIconView;
import app.ui.LabelWithSwitchView;
import app.ui.MenuItemView;
import app.ui.SearchableFilterView;
import app.viewholders.CheckboxViewHolder;
import app.views.BillPaymentDetailsView;
import app.views.CheckboxListItemStyle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click listener shared by several views and screens; kind picks the branch and target must be
 * of the type that branch casts it to.
 */
public final class ExtraIconClickHandler implements View.OnClickListener {
    /**
     * Must be one of the case values in onClick.
     */
    public final int kind;
    /**
     * Cast on every click, so its type must match what kind's branch expects.
     */
    public final Object target;

    public ExtraIconClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9: {
                // The callback is read at click time, so a callback set after the listener was
                // attached is still used, and a null one makes the click do nothing.
                kotlin.jvm.functions.Function0<kotlin.Unit> onTabsReady = ((MoneyManagerTabsFragment) this.target).getOnTabsReady();
                if (onTabsReady != null) {
                    onTabsReady.invoke();
                }
                return;
            }
            // Moves the bill payment flow to the once-off input step through the activity's view
            // model.
            case 11:
                ((BillPaymentActivity) this.target).getViewModel().setStep(BillPaymentStep.ONCE_OFF_INPUT);
                return;
            case 12: {
                GroupPaymentActivity owner = (GroupPaymentActivity) this.target;
                // Hides the cancel action, rebuilds the toolbar and then shows a fresh fragment
                // from the activity's createFragment.
                owner.setCancelActionVisible(R.id.action_cancel, false);
                owner.setupToolbar();
                ActivityExtensionsKt.replaceFragment(owner, owner.createFragment());
                return;
            }
            case 14:
                ((NewGroupActivity) this.target).onBackPressed();
                return;
            case 15:
                ((MenuItemView) ((RecyclerView.ViewHolder) this.target).itemView).switchMaterial.toggle();
                return;
            case 17: {
                BillPaymentDetailsView detailsView = (BillPaymentDetailsView) this.target;
                if (detailsView.bottomButtonClickListener != null) {
                    // Passes the view's data as it is at click time.
                    detailsView.bottomButtonClickListener.invoke(detailsView.data);
                }
                return;
            }
            case 21: {
                DetailedGroupsItem item = (DetailedGroupsItem) this.target;
                if (item.onSelected != null) {
                    item.onSelected.invoke(item.groupPayment);
                }
                return;
            }
            case 22:
                ((CheckboxListItemStyle) ((CheckboxViewHolder) this.target).itemView).toggle();
                return;
            case 23:
                ((CaptchaInputView) this.target).captchaView.generateCode();
                return;
            case 24: {
                DetailWithIconView detailView = (DetailWithIconView) this.target;
                if (detailView.getOnEndIconClicked() != null) {
                    detailView.getOnEndIconClicked().invoke();
                }
                return;
            }
            case 25:
                SearchableFilterView.hideSearchMode((SearchableFilterView) this.target);
                return;
            case 26: {
                IconTextExtraIconView iconView = (IconTextExtraIconView) this.target;
                if (iconView.iconClicked != null && iconView.itemData != null) {
                    // Fires only when both the callback and the item data are set, passing the
                    // data's current isIconVisible flag.
                    iconView.iconClicked.invoke(iconView.itemData.isIconVisible);
                }
                return;
            }
            case 28: {
                LabelWithSwitchView switchView = (LabelWithSwitchView) this.target;
                if (switchView.onClicked != null) {
                    switchView.onClicked.invoke();
                }
                return;
            }
            default:
                // Reached for any kind without a case.
                throw new IllegalArgumentException("Unknown click kind " + this.kind);
        }
    }
}
