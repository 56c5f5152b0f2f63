/*
 * Shows shortcut items in a RecyclerView, one ShortcutView per item, and reports taps to the
 * handler it was given. Items without a shortcut model get no data bound but still respond to
 * clicks.
 */
package app.shortcuts;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listitems.ShortcutItem;
import app.model.ShortcutViewData;
import app.ui.ShortcutView;
import app.viewholders.InfoViewHolder;

import com.teltevo.nativeapp.data.models.response.ShortcutModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ShortcutAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is used as is; the adapter sends no change notifications of its own.
     */
    public final ArrayList<ShortcutItem> items;
    public final Function1<ShortcutItem, Unit> onItemClick;

    public ShortcutAdapter(ArrayList<ShortcutItem> arrayList, ShortcutItemClickHandler shortcutItemClickHandler) {
        this.items = arrayList;
        this.onItemClick = shortcutItemClickHandler;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The holder's item view must be a ShortcutView, or the cast below throws.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        InfoViewHolder infoViewHolder = (InfoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(infoViewHolder, "holder");
        ShortcutItem shortcutItem = this.items.get(i10);
        // A null item, or one without a shortcut, leaves the recycled view showing whatever it
        // last displayed.
        if (!(shortcutItem == null || shortcutItem.shortcut == null)) {
            ShortcutModel shortcut = shortcutItem.shortcut;
            ((ShortcutView) infoViewHolder.itemView).setData(new ShortcutViewData(shortcut.getTitle(), shortcut.getIcon(), shortcut.getIconBackgroundColor(), shortcut.getIconTintColor()));
        }
        // The callback captures this position; ShortcutClickAction looks up the item when the
        // click happens.
        infoViewHolder.setOnClickCallback(new ShortcutClickAction(this, i10));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new InfoViewHolder(viewGroup);
    }
}
