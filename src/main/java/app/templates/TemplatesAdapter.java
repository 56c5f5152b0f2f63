/*
 * Binds template rows that can be swiped open to show action buttons. For each TemplateSwipeHolder
 * it stores the item on the holder, fills the row view and binds the swipe and delete buttons. It
 * also wires a tap on the row surface, the swipe-close callback and the action callback.
 * selectedHolder is shared with SelectHolderAction, which uses it to close the previously selected
 * row. onTemplateClick and onDeleteClick are set by the owner.
 */
package app.templates;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.nativeapp.subviews.TemplateDeletableView;
import com.teltevo.vtbarmenia.R;

import kotlin.collections.CollectionsKt;

import viewmodels.FragmentViewModelProvider;

import api.ItemType;

import clicks.ClickDispatcher;
import app.list.BaseItemAdapter;
import app.listitems.TemplateSwipeItem;
import app.model.BackgroundButtonData;
import app.viewholders.SwipeButtonsHost;
import app.viewholders.TemplateAction;
import app.viewholders.TemplateSwipeHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TemplatesAdapter extends BaseItemAdapter {
    public static final int $stable = 0;
    /**
     * The row last recorded by SelectHolderAction. It stays null until a row is selected.
     */
    public TemplateSwipeHolder selectedHolder;
    public Function1<? super String, Unit> onTemplateClick;
    public Function2<? super TemplateAction, ? super TemplateSwipeItem, Unit> onDeleteClick;

    @Override // app.list.BaseItemAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.currentList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        ItemType itemType = (ItemType) obj;
        // Other holder types are skipped. For template holders the item is cast without a check,
        // so each such position must hold a TemplateSwipeItem.
        if (holder instanceof TemplateSwipeHolder) {
            TemplateSwipeItem templateSwipeItem = (TemplateSwipeItem) itemType;
            TemplateSwipeHolder templateSwipeHolder = (TemplateSwipeHolder) holder;
            templateSwipeHolder.template = templateSwipeItem;
            ((TemplateDeletableView) templateSwipeHolder.itemView.findViewById(R.id.templateView)).setData(templateSwipeItem.listener);
            // The list holds two buttons in order, the swipe button first and the delete button
            // second.
            BackgroundButtonData[] buttons = new BackgroundButtonData[2];
            BackgroundButtonData primaryButton = FragmentViewModelProvider.primaryButton;
            buttons[0] = FragmentViewModelProvider.swipeButton;
            buttons[1] = FragmentViewModelProvider.deleteButton;
            SwipeButtonsHost.SwipeButtonsBinder.bindButtons(templateSwipeHolder, CollectionsKt.listOf(buttons));
            // The tap handler receives this adapter and the row's item.
            templateSwipeHolder.getSwipeLayout().getSurfaceView().setOnClickListener(new ClickDispatcher(4, this, templateSwipeItem));
            // A new SelectHolderAction is made on every bind, so a recycled holder always refers
            // to itself and this adapter.
            templateSwipeHolder.onSwipeClose = new SelectHolderAction(holder, this);
            // The listener is copied at bind time, so a later change to onDeleteClick reaches only
            // rows bound after it.
            templateSwipeHolder.onActionSelected = this.onDeleteClick;
        }
    }
}
