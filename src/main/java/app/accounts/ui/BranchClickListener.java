/*
 * Implements six different click actions in one View.OnClickListener, selected by the integer
 * caseId given at construction. owner is the adapter or fragment that holds the callback or
 * context, and payload is the data the click concerns. Each case casts both values to the types it
 * expects and null-checks them, so a mismatched or null pair fails only when the view is tapped.
 * Five cases forward a value taken from payload to a nullable callback on owner, and one starts
 * the bank-info screen for a branch.
 */
package app.accounts.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.Branch;
import com.teltevo.nativeapp.locator.fragments.BankInfoActivity;

import kotlin.jvm.internal.Intrinsics;

import api.ItemType;
import app.branch.BankInfoBottomBarFragment;
import app.listitems.TemplateSwipeItem;
import app.messages2.MessagesAdapter;
import app.pending.TransactionListAdapter;
import app.templates.TemplatesAdapter;
import app.transfers.transactions.OnlineActivitiesAdapter;
import app.dashboard.details.OnlineActivityTransactionsItem;
import messages.MessageModel;

public final class BranchClickListener implements View.OnClickListener {
    /**
     * Picks the behaviour in onClick. Values 0 to 4 select a fixed case, and every other value,
     * negatives included, falls through to the default case.
     */
    public final int caseId;

    /**
     * Cast per case to an adapter or a fragment. Every case throws if it is null.
     */
    public final Object owner;

    /**
     * Cast per case to the clicked data. Every case, including the branch case, throws if it is
     * null.
     */
    public final Object payload;

    /**
     * Stores the values without any checks, so a wrong combination surfaces only inside onClick.
     */
    public BranchClickListener(int id, Object list, Object item) {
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
                // Only the account id reaches onTextClick, not the whole model. With no callback
                // set, the click does nothing.
                Function1<? super String, Unit> function1 = adapter.onTextClick;
                if (function1 != null) {
                    function1.invoke(account.getAccountId());
                    return;
                }
                return;
            case 1:
                Fragment fragment = (BankInfoBottomBarFragment) this.owner;
                Branch branch = (Branch) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(branch, "it");
                // Starts the bank-info screen for the tapped branch, using the fragment's context.
                BankInfoActivity.Launcher.INSTANCE.start(requireContext, branch);
                return;
            case 2:
                MessagesAdapter messagesAdapter = (MessagesAdapter) this.owner;
                MessageModel message = (MessageModel) this.payload;
                Intrinsics.checkNotNullParameter(messagesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(message, "$item");
                Function1<? super MessageModel, Unit> function12 = messagesAdapter.onItemClick;
                if (function12 != null) {
                    function12.invoke(message);
                    return;
                }
                return;
            case 3:
                TransactionListAdapter listAdapter = (TransactionListAdapter) this.owner;
                ItemType item = (ItemType) this.payload;
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Forwards the whole list item unchanged.
                Function1<? super ItemType, Unit> function13 = listAdapter.onItemClick;
                if (function13 != null) {
                    function13.invoke(item);
                    return;
                }
                return;
            case 4:
                TemplatesAdapter templatesAdapter = (TemplatesAdapter) this.owner;
                TemplateSwipeItem dataModel = (TemplateSwipeItem) this.payload;
                Intrinsics.checkNotNullParameter(templatesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dataModel, "$dataModel");
                // A raw Function1, so templateId is handed over without a compile-time check of
                // the listener's parameter type.
                Function1 function15 = templatesAdapter.onTemplateClick;
                if (function15 != null) {
                    function15.invoke(dataModel.templateId);
                    return;
                }
                return;
            default:
                // Reached for every caseId other than 0 to 4. It forwards the transaction item's
                // data field rather than the item itself.
                OnlineActivitiesAdapter activitiesAdapter = (OnlineActivitiesAdapter) this.owner;
                OnlineActivityTransactionsItem transactionData = (OnlineActivityTransactionsItem) this.payload;
                Intrinsics.checkNotNullParameter(activitiesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(transactionData, "$transactionData");
                Function1 function14 = activitiesAdapter.onTransactionClick;
                if (function14 != null) {
                    function14.invoke(transactionData.data);
                    return;
                }
                return;
        }
    }
}
