/*
 * Carousel adapter for accounts that shows either the whole list or a single collapsed row. The
 * expand state decides both the row count and what each row binds. In NORMAL mode rows come from
 * the base items, and in COLLAPSED mode the single row shows the first entry of collapsedItems.
 */
package app.widgets;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.nativeapp.data.models.response.AccountModel;

import app.branch.BranchClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.viewholders.AccountViewHolder;

import java.util.ArrayList;
import java.util.List;

import accounts.AccountInfoAdapter;

public abstract class AccountListAdapter<T extends RecyclerView.ViewHolder> extends CarouselAdapter<T> {
	private List collapsedItems = new ArrayList();
    private ExpandState expandState = ExpandState.NORMAL;
    private int spanCount;

    public final List getCollapsedItems() {
        return this.collapsedItems;
    }

    public final void setCollapsedItems(List collapsedItems) {
        this.collapsedItems = collapsedItems;
    }

    public final ExpandState getExpandState() {
        return this.expandState;
    }

    /**
     * Does not notify the list; the new state shows only once the caller refreshes it.
     */
    public final void setExpandState(ExpandState expandState) {
        this.expandState = expandState;
    }

    /** The position of the selected account in the full list. */
    public final int getSpanCount() {
        return this.spanCount;
    }

    public final void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

	public AccountListAdapter() {
		super();
	}

    @Override
    public final int getItemCount() {
        // COLLAPSED always reports one row, even when collapsedItems is empty.
        return this.expandState == ExpandState.NORMAL ? this.items.size() : 1;
    }

    @Override
    public final void onBindViewHolder(T holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base class sets edge padding by position, so the single collapsed row at position 0
        // gets the left padding.
        super.onBindViewHolder(holder, position);
        ExpandState expandState = this.expandState;
        switch (expandState) {
            case NORMAL: {
                // The NORMAL and COLLAPSED branches cast this adapter to AccountInfoAdapter and
                // the holder to AccountViewHolder, so other subclasses or holder types fail here
                // with ClassCastException.
                CarouselAdapter adapter = (AccountInfoAdapter) this;
                AccountViewHolder viewHolder = (AccountViewHolder) holder;
                viewHolder.bind((AccountModel) adapter.items.get(position));
                viewHolder.itemView.setOnClickListener(new BranchClickListener(position, 2, adapter));
                break;
            }
            case COLLAPSED: {
                AccountListAdapter adapter = (AccountInfoAdapter) this;
                ((AccountViewHolder) holder).bind((AccountModel) adapter.collapsedItems.get(0));
                break;
            }
            default:
                break;
        }
    }
}
