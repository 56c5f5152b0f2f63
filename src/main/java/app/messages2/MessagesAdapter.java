/*
 * Lists one message folder, with each item choosing its own view type and holders created through
 * Flows.createViewHolder. Binding a SwipeMessageHolder fills the subject, HTML body, time and
 * unread marker, and attaches the swipe buttons for the folder. It also hands over the action
 * callback and sets the row's click listener. The adapter keeps the last swiped holder in
 * selectedHolder, and each holder's close callback shuts the previous one before taking its place,
 * so at most one row stays open.
 */
package app.messages2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import app.accounts.ui.BranchClickListener;
import app.extensions.StringExtensionsKt;
import app.model.BackgroundButtonData;
import app.viewholders.MessageAction;
import app.viewholders.SwipeButtonsHost;
import app.viewholders.SwipeMessageHolder;
import api.ItemType;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import app.common.Flows;
import messages.MessageFolder;
import messages.MessageModel;
import viewmodels.FragmentViewModelProvider;
import utils.CommonUtilsKt;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction and decides which swipe buttons every row gets.
     */
    public final MessageFolder messageType;
    /**
     * Copied into each holder at bind time, so a value set later reaches only rows bound
     * afterwards.
     */
    public Function2<? super MessageAction, ? super String, Unit> onItemAction;
    public Function1<? super MessageModel, Unit> onItemClick;
    public List<ItemType> items = new ArrayList<>();
    /**
     * Row whose swipe layout was opened last; null until the first swipe.
     */
    public SwipeMessageHolder selectedHolder;

    public MessagesAdapter(MessageFolder messageType) {
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        this.messageType = messageType;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type comes from the item's own type, so different item kinds can share the
        // list.
        return items.get(position).getItemType().getViewType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return Flows.createViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of other kinds are left as created, and nothing is bound to them.
        if (holder instanceof SwipeMessageHolder) {
            SwipeMessageHolder swipeMessageHolder = (SwipeMessageHolder) holder;
            // The cast expects every item shown in a swipe holder to be a MessageModel and fails
            // otherwise.
            swipeMessageHolder.message = (MessageModel) this.items.get(position);
            MessageModel messageModel = swipeMessageHolder.message;
            if (messageModel != null) {
                swipeMessageHolder.getSubjectTextView().setText(messageModel.subject);
                View findViewById = swipeMessageHolder.itemView.findViewById(R.id.bodyTextView);
                Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.bodyTextView)");
                ((MaterialTextView) findViewById).setText(messageModel.body != null ? StringExtensionsKt.fromHtml(messageModel.body) : null);
                View findViewById2 = swipeMessageHolder.itemView.findViewById(R.id.timeTextView);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.timeTextView)");
                ((MaterialTextView) findViewById2).setText(messageModel.dateTime);
                // Both branches set the colour and the marker because holders are recycled;
                // leaving one out would carry a previous row's unread look over. The marker is
                // made invisible rather than gone, so the layout keeps its space.
                if (messageModel.isUnread) {
                    View findViewById3 = swipeMessageHolder.itemView.findViewById(R.id.isUnreadCardView);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.isUnreadCardView)");
                    ((MaterialCardView) findViewById3).setVisibility(0);
                    swipeMessageHolder.getSubjectTextView().setTextColor(CommonUtilsKt.resolveItemColor(swipeMessageHolder, R.color.colorDarkBlue));
                } else if (!messageModel.isUnread) {
                    swipeMessageHolder.getSubjectTextView().setTextColor(CommonUtilsKt.resolveItemColor(swipeMessageHolder, R.color.colorCharcoalGrey));
                    View findViewById4 = swipeMessageHolder.itemView.findViewById(R.id.isUnreadCardView);
                    Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.isUnreadCardView)");
                    ((MaterialCardView) findViewById4).setVisibility(4);
                }
            }
            MessageFolder folderType = swipeMessageHolder.folderType = this.messageType;
            List<BackgroundButtonData> items;
            // Inbox rows get two buttons and outbox rows only the common one; any other folder
            // throws NoWhenBranchMatchedException.
            switch (folderType) {
                case INBOX:
                    items = CollectionsKt.listOf(new BackgroundButtonData[]{FragmentViewModelProvider.inboxSwipeButton, FragmentViewModelProvider.commonSwipeButton});
                    break;
                case OUTBOX:
                    items = CollectionsKt.listOf(FragmentViewModelProvider.commonSwipeButton);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            SwipeButtonsHost.SwipeButtonsBinder.bindButtons(swipeMessageHolder, items);
            // Captures this holder, which becomes selectedHolder once it is swiped.
            swipeMessageHolder.swipeCloseCallback = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    // closes the previously opened row when another one is swiped
                    if (!Intrinsics.areEqual(holder, selectedHolder)) {
                        SwipeMessageHolder swipeMessageHolder = selectedHolder;
                        if (swipeMessageHolder != null) {
                            swipeMessageHolder.getSwipeLayout().close();
                        }
                        MessagesAdapter.this.selectedHolder = (SwipeMessageHolder) holder;
                    }
                    return Unit.INSTANCE;
                }
            };
            swipeMessageHolder.actionCallback = this.onItemAction;
            // The listener receives the adapter and the bound message, which can be null here.
            swipeMessageHolder.getSwipeLayout().getSurfaceView().setOnClickListener(new BranchClickListener(2, this, messageModel));
        }
    }
}
