/*
 * Observes two LiveData streams for the new-beneficiary fragment, and $id chooses which one. Id 0
 * receives the item list and hands it to the fragment's adapter. Any other id receives the loading
 * flag. While loading, the recycler view is disabled and dimmed and the progress bar is shown; all
 * three change back when loading ends.
 */
package app.beneficiary;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.SimpleRecyclerBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class StateObserver implements Observer {
    public final int $id;
    public final NewBeneficiaryFragment fragment;

    public StateObserver(NewBeneficiaryFragment newBeneficiaryFragment, int id) {
        this.$id = id;
        this.fragment = newBeneficiaryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean dimmed = true;
        switch (this.$id) {
            case 0: {
                NewBeneficiaryFragment this$0 = this.fragment;
                // The value is cast to ArrayList. A null list is ignored, and the adapter keeps
                // its current items.
                ArrayList list = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (list != null) {
                    this$0.adapter.setItems(list);
                }
                return;
            }
            default: {
                NewBeneficiaryFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null Boolean fails here; the flag is then stored on the fragment and drives
                // the three view updates below.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                this$0.loading = it.booleanValue();
                SimpleRecyclerBinding simpleRecyclerBinding = (SimpleRecyclerBinding) this$0.binding;
                // The view binding must exist when a value arrives, so this observer may only
                // receive values while the fragment's view is alive.
                Intrinsics.checkNotNull(simpleRecyclerBinding);
                simpleRecyclerBinding.recyclerView.setEnabled(!this$0.loading);
                SimpleRecyclerBinding simpleRecyclerBinding2 = (SimpleRecyclerBinding) this$0.binding;
                Intrinsics.checkNotNull(simpleRecyclerBinding2);
                if (!this$0.loading) {
                    dimmed = false;
                }
                // dimmed ends up equal to loading: true gives alpha 0.7 and false gives full
                // opacity 1.0.
                simpleRecyclerBinding2.recyclerView.setAlpha(dimmed ? 0.7f : 1.0f);
                SimpleRecyclerBinding simpleRecyclerBinding3 = (SimpleRecyclerBinding) this$0.binding;
                Intrinsics.checkNotNull(simpleRecyclerBinding3);
                View view = simpleRecyclerBinding3.progressBar;
                Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
                // 0 is View.VISIBLE and 8 is View.GONE, so the bar takes no space when not
                // loading.
                view.setVisibility(this$0.loading ? 0 : 8);
                return;
            }
        }
    }
}
