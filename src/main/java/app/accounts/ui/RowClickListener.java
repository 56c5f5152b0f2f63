/*
 * Packs eight click actions into one View.OnClickListener, chosen by caseId. Seven of them forward
 * a value from payload to a nullable callback held by owner. The default case opens a marketing
 * message's redirect link in whatever app the system resolves. owner and payload are cast to the
 * types the chosen case expects and null-checked, so a wrong or null pair fails only when the view
 * is tapped.
 */
package app.accounts.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.LoadedGroupBillModel;
import com.teltevo.nativeapp.data.models.response.TemplateModel;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import app.accounts.TransactionAdapter;
import api.ItemType;
import app.details.MarketingMessageActivity;
import app.dashboard.details.AccountTransactionsItem;
import app.home.items.HomeItemsAdapter;
import app.list.IconListAdapter;
import app.listitems.MenuItemSeparatedItem;
import app.model.IconTextData;
import app.model.ItemWithRedirect;
import app.views.GroupBillsView;
import app.views.TemplatesWidget;
import accounts.PaybackListAdapter;
import utils.ContextUtilsKt;

public final class RowClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 pick fixed cases. Any other value, including negatives, takes the default
     * link-opening case.
     */
    public final int caseId;

    public final Object owner;

    public final Object payload;

    /**
     * Stores the values unchecked, so any type or null mismatch appears only on click.
     */
    public RowClickListener(int id, Object list, Object item) {
        caseId = id;
        owner = list;
        payload = item;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                AccountAdapter adapter = (AccountAdapter) this.owner;
                AccountModel account = (AccountModel) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(account, "$item");
                // Behaves the same as case 0 of BranchClickListener: only the account id is passed
                // to onTextClick.
                Function1<? super String, Unit> function1 = adapter.onTextClick;
                if (function1 != null) {
                    function1.invoke(account.getAccountId());
                    return;
                }
                return;
            case 1:
                HomeItemsAdapter adapter2 = (HomeItemsAdapter) this.owner;
                MenuItemSeparatedItem menuItem = (MenuItemSeparatedItem) this.payload;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "$menuItem");
                Function1<? super ItemType, Unit> function12 = adapter2.onItemClick;
                if (function12 != null) {
                    // The whole menu item is forwarded, not one of its fields.
                    function12.invoke(menuItem);
                    return;
                }
                return;
            case 2:
                TransactionAdapter adapter3 = (TransactionAdapter) this.owner;
                AccountTransactionsItem transactionData = (AccountTransactionsItem) this.payload;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(transactionData, "$transactionData");
                // The raw Function1 receives the transaction item's data field. Cases 2 and 3
                // differ only in which adapter's callback is used.
                Function1 function13 = adapter3.onItemClick;
                if (function13 != null) {
                    function13.invoke(transactionData.data);
                    return;
                }
                return;
            case 3:
                PaybackListAdapter adapter4 = (PaybackListAdapter) this.owner;
                AccountTransactionsItem transactionData2 = (AccountTransactionsItem) this.payload;
                Intrinsics.checkNotNullParameter(adapter4, "this$0");
                Intrinsics.checkNotNullParameter(transactionData2, "$transactionData");
                Function1 function14 = adapter4.onItemClick;
                if (function14 != null) {
                    function14.invoke(transactionData2.data);
                    return;
                }
                return;
            case 4:
                GroupBillsView groupBillsView = (GroupBillsView) this.owner;
                LoadedGroupBillModel model = (LoadedGroupBillModel) this.payload;
                Intrinsics.checkNotNullParameter(groupBillsView, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                // Only the group bill's template id is passed on. A null onAmountClicked makes the
                // tap a no-op.
                Function1<? super String, Unit> function15 = groupBillsView.onAmountClicked;
                if (function15 != null) {
                    function15.invoke(model.getTemplateId());
                    return;
                }
                return;
            case 5:
                TemplatesWidget widget = (TemplatesWidget) this.owner;
                TemplateModel viewData = (TemplateModel) this.payload;
                Intrinsics.checkNotNullParameter(widget, "this$0");
                Intrinsics.checkNotNullParameter(viewData, "$viewData");
                Function1<? super TemplateModel, Unit> function16 = widget.onTemplateClicked;
                if (function16 != null) {
                    // Unlike the bill case, the full template model is passed to the widget's
                    // callback.
                    function16.invoke(viewData);
                    return;
                }
                return;
            case 6:
                IconListAdapter adapter5 = (IconListAdapter) this.owner;
                IconTextData data = (IconTextData) this.payload;
                Intrinsics.checkNotNullParameter(adapter5, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                Function1<? super IconTextData, Unit> function17 = adapter5.onItemClick;
                if (function17 != null) {
                    // The icon-text data object itself is forwarded to the adapter's onItemClick.
                    function17.invoke(data);
                    return;
                }
                return;
            default:
                // Any caseId outside 0 to 6 ends here and requires a MarketingMessageActivity as
                // owner.
                MarketingMessageActivity marketingMessageActivity = (MarketingMessageActivity) this.owner;
                ItemWithRedirect messageData = (ItemWithRedirect) this.payload;
                Intrinsics.checkNotNullParameter(marketingMessageActivity, "this$0");
                Intrinsics.checkNotNullParameter(messageData, "$messageData");
                try {
                    // Uri.parse does no validation, so whether the link can be opened is decided
                    // only when startActivity looks for a handler for ACTION_VIEW.
                    marketingMessageActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(messageData.getRedirectUrl())));
                    return;
                } catch (ActivityNotFoundException e) {
                    // If no installed app can handle the link, a toast with the invalid-URL
                    // message is shown instead of crashing. Other exceptions are not caught here.
                    ContextUtilsKt.showContextToastRes(marketingMessageActivity, R.string.invalid_url_error);
                    return;
                }
        }
    }
}
