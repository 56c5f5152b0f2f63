/*
 * Clears the status marker on every transaction row the fragment's recycler view is showing, then
 * re-posts the pending-transactions list. Only children that StatusViewPredicate accepts, meaning
 * TransactionItemView instances, are reset; other row kinds are skipped. The fragment's binding
 * must still exist, so this must run while the fragment's view is alive.
 */
package app.pending;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;

import app.binding.AccountBinding2;
import app.transaction.ui.StatusType;
import app.views.TransactionItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import androidx.core.view.ViewGroupKt;

public final class ClearStatusAction extends Lambda<Unit> implements Function0<Unit> {
    public final PendingTransactionsFragment fragment;

    public ClearStatusAction(PendingTransactionsFragment pendingTransactionsFragment) {
        super(0);
        this.fragment = pendingTransactionsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PendingTransactionsFragment pendingTransactionsFragment = this.fragment;
        int i = PendingTransactionsFragment.NO_VALUE;
        // Throws NullPointerException once the binding has been cleared, for example after the
        // view is destroyed.
        Intrinsics.checkNotNull(pendingTransactionsFragment.binding);
        VTBRecyclerView recyclerView = ((AccountBinding2) pendingTransactionsFragment.binding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // getChildren yields only views currently attached to the RecyclerView. Rows that are
        // detached or waiting in the recycled pool are not reset here.
        Sequence filter = SequencesKt.filter(ViewGroupKt.getChildren(recyclerView), StatusViewPredicate.INSTANCE);
        java.util.Iterator filterIterator = filter.iterator();
        while (filterIterator.hasNext()) {
            ((TransactionItemView) ((View) filterIterator.next())).setStatus(StatusType.NO_STATUS);
        }
        PendingTransactionsViewModel viewModel = pendingTransactionsFragment.getViewModel();
        MutableLiveData mutableLiveData = (MutableLiveData) viewModel.pendingTransactions();
        // The same list is posted back unchanged. LiveData does not skip equal values, so
        // observers are notified again and can rebuild rows that the loop above did not reach.
        mutableLiveData.postValue(((MutableLiveData) viewModel.pendingTransactions()).getValue());
        return Unit.INSTANCE;
    }
}
