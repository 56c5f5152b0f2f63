/*
 * Tracks which template row in TemplatesAdapter is selected. The adapter installs one instance as
 * each bound holder's onSwipeClose, and the adapter's selectedHolder field is the state they
 * share.
 */
package app.templates;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholders.TemplateSwipeHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SelectHolderAction extends Lambda<Unit> implements Function0<Unit> {
    public final RecyclerView.ViewHolder holder;
    public final TemplatesAdapter adapter;

    public SelectHolderAction(RecyclerView.ViewHolder viewHolder, TemplatesAdapter templatesAdapter) {
        super(0);
        this.holder = viewHolder;
        this.adapter = templatesAdapter;
    }

    // Closes the previously selected row before remembering this one.
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // If this holder is already the selected one nothing happens, so a row is never closed on
        // itself.
        if (!Intrinsics.areEqual(this.holder, this.adapter.selectedHolder)) {
            TemplateSwipeHolder templateSwipeHolder = this.adapter.selectedHolder;
            if (templateSwipeHolder != null) {
                templateSwipeHolder.getSwipeLayout().close();
            }
            // The cast holds because the adapter installs this action only on TemplateSwipeHolder
            // rows.
            this.adapter.selectedHolder = (TemplateSwipeHolder) this.holder;
        }
        return Unit.INSTANCE;
    }
}
