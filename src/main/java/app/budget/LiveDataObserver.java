/*
 * Observes two kinds of LiveData for the budget categories fragment, with behaviour chosen by the
 * type fixed at construction. Type 0 pushes a category list into the fragment's adapter. Any other
 * type shows the string as a toast on the hosting activity. Null values, and empty strings for the
 * message type, are ignored, so such an emission never clears the list or shows a blank toast.
 */
package app.budget;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import utils.ContextUtilsKt;

public final class LiveDataObserver implements Observer {
    public final int type;
    public final BudgetCategoriesFragment fragment;

    public LiveDataObserver(BudgetCategoriesFragment budgetCategoriesFragment, int type) {
        this.type = type;
        this.fragment = budgetCategoriesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        BudgetCategoriesFragment budgetCategoriesFragment = this.fragment;
        // 0 observes the category list, any other type observes error messages
        switch (i) {
            case 0:
                // The cast assumes the type-0 LiveData emits an ArrayList; any other value type
                // would throw ClassCastException here.
                ArrayList arrayList = (ArrayList) obj;
                int i2 = BudgetCategoriesFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(budgetCategoriesFragment, "this$0");
                // A null list leaves the adapter's current items unchanged.
                if (arrayList != null) {
                    budgetCategoriesFragment.adapter.setItems(arrayList);
                    return;
                }
                return;
            default:
                String str = (String) obj;
                int i3 = BudgetCategoriesFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(budgetCategoriesFragment, "this$0");
                if (!(str == null || str.length() == 0)) {
                    // requireActivity throws if the fragment is no longer attached when the
                    // message arrives.
                    FragmentActivity requireActivity = budgetCategoriesFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    Intrinsics.checkNotNullExpressionValue(str, "message");
                    ContextUtilsKt.showContextToast(requireActivity, str);
                    return;
                }
                return;
        }
    }
}
