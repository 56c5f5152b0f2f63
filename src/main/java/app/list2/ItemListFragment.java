/*
 * Shows a list of title/subtitle entries in a RecyclerView. The list passed to the constructor is
 * stored as is. onCreateView inflates the binding into the inherited binding field and returns its
 * root. onViewCreated, which the framework calls after that, attaches the adapter and hands it the
 * whole list wrapped in one MultipleDetailsItem.
 */
package app.list2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DefaultRecyclerBinding;
import app.listitems.MultipleDetailsItem;
import app.model.TitleSubtitleData;
import app.payments.BindingFragment;
import app.pending.TransactionListAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ItemListFragment extends BindingFragment<DefaultRecyclerBinding> {
    public final List<TitleSubtitleData> items;
    public final TransactionListAdapter adapter = new TransactionListAdapter(3);

    public ItemListFragment(ArrayList transactions) {
        this.items = transactions;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = DefaultRecyclerBinding.inflate(inflater, container);
        ConstraintLayout root = ((DefaultRecyclerBinding) this.binding).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((DefaultRecyclerBinding) this.binding).recyclerView.setAdapter(this.adapter);
        // The adapter receives a one-element list, so every entry is rendered through a single
        // MultipleDetailsItem rather than one row per entry; an empty transaction list still gives
        // the adapter that one item.
        this.adapter.setItems2(CollectionsKt.listOf(new MultipleDetailsItem(this.items)));
    }
}
