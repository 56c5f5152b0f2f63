/*
 * Opens the details screen for a tapped transaction. It builds an explicit intent to
 * OnlineActivityDetailsActivity that carries the transaction under transaction_details, and starts
 * it through the fragment's editLauncher. A result the details screen sets, such as the
 * cancellation flag from FinishWithCancellationAction, therefore returns to that launcher.
 */
package activities;

import android.content.Context;
import android.content.Intent;

import api.Transaction;

import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenActivityDetailsAction extends Lambda<Unit> implements Function1<Transaction, Unit> {
    public final OnlineActivitiesFragment fragment;

    public OpenActivityDetailsAction(OnlineActivitiesFragment onlineActivitiesFragment) {
        super(1);
        this.fragment = onlineActivitiesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Transaction transaction) {
        Transaction transaction2 = transaction;
        // A null transaction is rejected with an exception before any intent is built.
        Intrinsics.checkNotNullParameter(transaction2, "it");
        String str = OnlineActivityDetailsActivity.TAG;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intent intent = new Intent(requireContext, OnlineActivityDetailsActivity.class);
        intent.putExtra("transaction_details", transaction2);
        this.fragment.editLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
