/*
 * Acts as a gate before a group payment is submitted. It scans the bills widget for any bill
 * marked active. If one exists it submits the transfer with null and false; otherwise it shows the
 * no-active-bills toast. ShowTransferOtpAction calls the same submitTransfer with true as the
 * second argument.
 */
package app.grouppayment;

import androidx.fragment.app.FragmentActivity;

import com.teltevo.nativeapp.data.models.response.LoadedGroupBillModel;
import com.teltevo.vtbarmenia.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.ContextUtilsKt;

public final class CheckActiveBillsAction extends Lambda<Unit> implements Function0<Unit> {
    public final SelectAccountFragment fragment;

    @Override
    public final Unit invoke() {
        LoadedGroupBillModel loadedGroupBillModel;
        SelectAccountFragment selectAccountFragment = this.fragment;
        int i = SelectAccountFragment.DEFAULT_INDEX;
        Iterator it = selectAccountFragment.getViewModel().billState.getBillsWidget().bills.iterator();
        // Linear search for the first bill whose isActive() equals Boolean.TRUE. A null or false
        // flag does not count, and an empty list ends with null.
        while (true) {
            if (!it.hasNext()) {
                loadedGroupBillModel = null;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((LoadedGroupBillModel) next).isActive(), Boolean.TRUE)) {
                loadedGroupBillModel = (LoadedGroupBillModel) next;
                break;
            }
        }

        if (loadedGroupBillModel != null) {
            // Only the existence of an active bill matters here; the bill that was found is not
            // passed on.
            this.fragment.getViewModel().submitTransfer(null, false);
        } else {
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ContextUtilsKt.showToastRes(requireActivity, R.string.no_active_bills);
        }
        return Unit.INSTANCE;
    }

    public CheckActiveBillsAction(SelectAccountFragment selectAccountFragment) {
        super(0);
        this.fragment = selectAccountFragment;
    }
}
