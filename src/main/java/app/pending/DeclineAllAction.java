/*
 * Marks every pending transaction in the fragment's view model as DECLINE. invoke reads the
 * current transaction list, pairs each model with PendingAuthorizationAction.DECLINE in a new map,
 * and posts that map to pendingActions. This replaces any mix of per-item choices that was there
 * before. When the list LiveData has no value, nothing is posted.
 */
package app.pending;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.constants.PendingAuthorizationAction;
import com.teltevo.nativeapp.data.models.response.PendingTransactionModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.MapsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeclineAllAction extends Lambda<Unit> implements Function0<Unit> {
    public final PendingTransactionsFragment fragment;

    public DeclineAllAction(PendingTransactionsFragment pendingTransactionsFragment) {
        super(0);
        this.fragment = pendingTransactionsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PendingTransactionsFragment pendingTransactionsFragment = this.fragment;
        int i = PendingTransactionsFragment.NO_VALUE;
        PendingTransactionsViewModel viewModel = pendingTransactionsFragment.getViewModel();
        List list = (List) ((MutableLiveData) viewModel.pendingTransactions()).getValue();
        // The action runs only once the transactions have loaded; before that it does nothing.
        if (list != null) {
            MutableLiveData pendingActionsData = viewModel.pendingActions;
            Iterable iterable = list;
            // The size hint makes room for one entry per transaction, and small lists fall back to
            // 16 buckets.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // every pending transaction is keyed by itself
                linkedHashMap.put((PendingTransactionModel) next, PendingAuthorizationAction.DECLINE);
            }
            // Copying into a HashMap drops the insertion order. Duplicate equal transactions
            // collapse into one entry. The value arrives asynchronously through postValue.
            pendingActionsData.postValue(new HashMap(linkedHashMap));
        }
        return Unit.INSTANCE;
    }
}
