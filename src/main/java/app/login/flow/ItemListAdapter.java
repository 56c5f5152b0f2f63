/*
 * RecyclerView adapter that renders a list of identified items as text inputs, solid buttons or
 * clickable text, and reports clicks by passing the clicked item's identifier to a callback. View
 * creation is delegated to a shared factory. Binding picks its behaviour from the holder's runtime
 * type and casts the item at that position to the matching item class.
 */
package app.login.flow;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.list.GenericItemAdapter;

import app.common.Flows;

import api.BaseItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.listitems.ClickableTextItem;
import app.listitems.SolidButtonItem;
import app.listitems.TextInputItem;

import model.ItemId;

import app.viewholders.QuarterMarginViewHolder;
import app.viewholders.SolidButtonViewHolder;
import app.viewholders.TextInputViewHolder2;

import app.views.ForgotCredentialView;

public final class ItemListAdapter<T extends ItemId> extends GenericItemAdapter<T> {
    /**
     * Holds the same list reference the constructor was given, so changes the caller makes to that
     * list are what binding and clicks see.
     */
    public final ArrayList<BaseItem<T>> itemList;
    public final Function1<T, Unit> listener;

    public ItemListAdapter(ArrayList<BaseItem<T>> arrayList, Function1<? super T, Unit> function1) {
        super(arrayList, function1);
        this.itemList = arrayList;
        // The cast narrows the accepted type to T; a callback that accepts any supertype of T can
        // take every T it is given here.
        this.listener = (Function1<T, Unit>) (Function1) function1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type int is passed through unchanged; the factory decides which holder each
        // type gets, and the instanceof branches below must match those holders.
        return Flows.createViewHolder(viewGroup, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder type decides how the item is cast, so an item of another class at that
        // position throws ClassCastException; holders of any other type are left unbound.
        if (viewHolder instanceof TextInputViewHolder2) {
            ((TextInputViewHolder2) viewHolder).bindTextInput((TextInputItem) this.itemList.get(i));
        } else if (viewHolder instanceof SolidButtonViewHolder) {
            SolidButtonViewHolder solidButtonViewHolder = (SolidButtonViewHolder) viewHolder;
            solidButtonViewHolder.bindState((SolidButtonItem) this.itemList.get(i));
            final class SolidButtonClickAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Position i is captured at bind time and the item is read again at click
                    // time, so the identifier comes from whatever item sits at that index when
                    // clicked.
                    ItemListAdapter.this.listener.invoke(ItemListAdapter.this.itemList.get(i).identifier);
                    return Unit.INSTANCE;
                }

                public SolidButtonClickAction() {
                    super(0);
                }
            }
            solidButtonViewHolder.setOnClickCallback(new SolidButtonClickAction());
        } else if (viewHolder instanceof QuarterMarginViewHolder) {
            QuarterMarginViewHolder quarterMarginViewHolder = (QuarterMarginViewHolder) viewHolder;
            ClickableTextItem clickableTextItem = (ClickableTextItem) this.itemList.get(i);
            // A null item leaves the view's previous text in place, but the click handler below is
            // still attached.
            if (clickableTextItem != null) {
                String text = quarterMarginViewHolder.getFormattedString(clickableTextItem.textRes);
                ((ForgotCredentialView) quarterMarginViewHolder.itemView).setText(text);
            }
            final class TextClickAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Reports the click the same way as the button branch, reading itemList.get(i)
                    // when the click happens.
                    ItemListAdapter.this.listener.invoke(ItemListAdapter.this.itemList.get(i).identifier);
                    return Unit.INSTANCE;
                }

                public TextClickAction() {
                    super(0);
                }
            }
            ((ForgotCredentialView) quarterMarginViewHolder.itemView).setOnClick(new TextClickAction());
        }
    }
}
