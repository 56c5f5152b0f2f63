/*
 * Observer for two fragment streams, chosen by kind: kind 0 receives the transaction list, and any
 * other kind receives a message string. The list branch wraps each transaction in an item and
 * sorts the copy with TransactionDateComparator when it holds more than one entry. It then toggles
 * the placeholder and hands the items to the fragment's adapter. The message branch shows a short
 * toast. A null value is ignored in both branches.
 */
package activities;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import api.Transaction;

import com.teltevo.vtbarmenia.databinding.FragmentActivitiesBinding;
import app.dashboard.details.OnlineActivityTransactionsItem;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.Intrinsics;

public final class ActivitiesObserver implements Observer {
    public final int kind;
    public final OnlineActivitiesFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                OnlineActivitiesFragment onlineActivitiesFragment = this.owner;
                List list = (List) value;
                String str = OnlineActivitiesFragment.TAG;
                Intrinsics.checkNotNullParameter(onlineActivitiesFragment, "this$0");
                if (list != null) {
                    List list2 = list;
                    // The initial capacity is the list's size when it is a collection, otherwise
                    // 10, so the list does not have to grow while mapping.
                    ArrayList arr = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        arr.add(new OnlineActivityTransactionsItem((Transaction) it.next()));
                    }
                    List mutable = new ArrayList(arr);
                    // Lists of zero or one item are already in order, so the sort is skipped.
                    if (mutable.size() > 1) {
                        CollectionsKt.sortWith(mutable, new TransactionDateComparator<>());
                    }
                    FragmentActivitiesBinding onlineActivitiesBinding = (FragmentActivitiesBinding) onlineActivitiesFragment.binding;
                    Intrinsics.checkNotNull(onlineActivitiesBinding);
                    View placeholderLayout = onlineActivitiesBinding.placeholderLayout;
                    Intrinsics.checkNotNullExpressionValue(placeholderLayout, "binding.placeholderLayout");
                    // The placeholder is hidden (8, GONE) when there are transactions and shown
                    // (0, VISIBLE) when the list is empty; an empty list still reaches setItems,
                    // which clears the adapter's items.
                    placeholderLayout.setVisibility(list.isEmpty() ^ true ? 8 : 0);
                    onlineActivitiesFragment.adapter.setItems(mutable);
                }
                return;
            default:
                OnlineActivitiesFragment this$0 = this.owner;
                String str2 = (String) value;
                String str3 = OnlineActivitiesFragment.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (str2 != null) {
                    // 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment is detached
                    // when the message arrives.
                    Toast.makeText(this$0.requireContext(), str2, 0).show();
                }
                return;
        }
    }

    public ActivitiesObserver(OnlineActivitiesFragment onlineActivitiesFragment, int kind) {
        this.kind = kind;
        this.owner = onlineActivitiesFragment;
    }
}
