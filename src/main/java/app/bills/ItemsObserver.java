/*
 * Observes NewGroupFragment's view-model data in one of two modes chosen by kind. With kind 0 the
 * value is the new row list. Each GroupBillsItem in it is taken out of edit mode and given a
 * cancel action and a handler that opens its bill, then the whole list goes to the fragment's
 * adapter. With any other kind the value is a no-bills flag. When it is true, a toast asks for at
 * least one bill and false is posted back.
 */
package app.bills;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.list.BaseItemAdapter;
import app.listitems.GroupBillsItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import utils.ContextUtilsKt;

public final class ItemsObserver implements Observer {
    public final int kind;
    public final NewGroupFragment owner;

    public ItemsObserver(NewGroupFragment newGroupFragment, int kind) {
        this.kind = kind;
        this.owner = newGroupFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                NewGroupFragment newGroupFragment = this.owner;
                // The value must be an ArrayList; another list type throws ClassCastException
                // here.
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(newGroupFragment, "this$0");
                BaseItemAdapter baseItemAdapter = newGroupFragment.adapter;
                Intrinsics.checkNotNullExpressionValue(arrayList, "items");
                // Only GroupBillsItem entries get edit reset, cancel and row handlers; the full list,
                // including other rows, goes to the adapter.
                ArrayList groupItems = new ArrayList();
                for (Object element : arrayList) {
                    if (element instanceof GroupBillsItem) {
                        groupItems.add(element);
                    }
                }
                // Group rows start outside edit mode.
                Iterator it = groupItems.iterator();
                while (it.hasNext()) {
                    GroupBillsItem groupBillsItem = (GroupBillsItem) it.next();
                    groupBillsItem.getGroupData().setEdit(Boolean.FALSE);
                    // Every cancel action shares the same filtered list of group rows, plus its
                    // own row and the fragment.
                    groupBillsItem.setOnCancel(new CancelGroupEditAction(groupItems, groupBillsItem, newGroupFragment));
                    // The lambda captures this iteration's row, so paying a row opens that row's
                    // bill through openBill.
                    groupBillsItem.onPaid2 = () -> {
                        newGroupFragment.openBill(groupBillsItem);
                        return Unit.INSTANCE;
                    };
                }
                // Edit state and handlers are set before the list reaches the adapter, so rows
                // carry them when first bound.
                baseItemAdapter.setItems2(arrayList);
                break;
            default:
                NewGroupFragment newGroupFragment2 = this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(newGroupFragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "noBills");
                if (bool.booleanValue()) {
                    FragmentActivity activity = newGroupFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    ContextUtilsKt.showToastRes(activity, R.string.please_add_at_least_one_bill);
                    ((MutableLiveData) newGroupFragment2.getViewModel().noBills.getValue()).postValue(Boolean.FALSE);
                    break;
                }
                break;
        }
    }
}
