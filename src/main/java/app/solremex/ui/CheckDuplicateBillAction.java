/*
 * Adds a new bill group to the session once a duplicate check passes, and also serves as the click
 * listener for that action. It asks the activity's view model to build a payment with a false
 * flag, and does nothing if that returns null. It then compares the built group with each account
 * group held by the session. A group is a duplicate when both its title and its subtitle are equal
 * to the new one's. A duplicate shows a long toast; otherwise the activity finishes and returns
 * the payment.
 */
package app.solremex.ui;

import android.widget.Toast;

import com.teltevo.nativeapp.main.transfers.new_group.new_bill_addition.AddNewBillActivity;
import com.teltevo.vtbarmenia.R;

import java.util.Iterator;

import app.listitems.GroupBillsItem;
import app.model.Titles;
import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CheckDuplicateBillAction extends Lambda implements Function0, android.view.View.OnClickListener {
    public final AddNewBillActivity $this_with;

    public CheckDuplicateBillAction(AddNewBillActivity addNewBillActivity) {
        super(0);
        this.$this_with = addNewBillActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AddNewBillActivity addNewBillActivity = this.$this_with;
        GroupBillsItem buildPayment = addNewBillActivity.getViewModel().buildPayment(false);
        if (buildPayment != null) {
            AddNewBillActivity addNewBillActivity2 = this.$this_with;
            BillPaymentViewModel viewModel = addNewBillActivity2.getViewModel();
            viewModel.getClass();
            // The session singleton must be set up beforehand; otherwise this throws
            // IllegalStateException instead of adding the bill.
            SessionManager sessionManager = SessionManager.instance;
            if (sessionManager == null) {
                throw new IllegalStateException("Must call init() method in your application");
            }
            // A null group list means there is nothing to clash with, so exists stays false and
            // the bill is returned.
            Iterable iterable = sessionManager.allaccountGroups;
            boolean exists = false;
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    GroupBillsItem groupBillsItem = (GroupBillsItem) it.next();
                    Titles titles = groupBillsItem.groupData.titles;
                    Titles paymentTitles = buildPayment.groupData.titles;
                    // A missing Titles counts as null on both sides; two groups that both lack
                    // titles count as equal, since null equals null for both title and subtitle.
                    if (Intrinsics.areEqual(titles != null ? titles.title : null, paymentTitles != null ? paymentTitles.title : null)) {
                        Titles titles2 = groupBillsItem.groupData.titles;
                        Titles paymentTitles2 = buildPayment.groupData.titles;
                        if (Intrinsics.areEqual(titles2 != null ? titles2.subtitle : null, paymentTitles2 != null ? paymentTitles2.subtitle : null)) {
                            exists = true;
                            break;
                        }
                    }
                }
            }
            if (exists) {
                // The 1 passed here is Toast.LENGTH_LONG, and the activity stays open so the user
                // can change the details.
                Toast.makeText(addNewBillActivity2, addNewBillActivity2.getString(R.string.billpayment_exists), 1).show();
            } else {
                // The false flag matches the false given to buildPayment; SaveBillAction passes
                // true for both.
                AddNewBillActivity.finishWithResult(addNewBillActivity2, buildPayment, false);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
