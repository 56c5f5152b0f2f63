/*
 * Row holding a horizontally scrolling list inflated from a layout and backed by a
 * ClickableListAdapter exposed through getAdapter.
 */
package app.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import app.list.ClickableListAdapter;
import app.ui.SelectableIconData;

public final class HorizontalSelectableIconViewHolder extends RecyclerView.ViewHolder {
    public kotlin.jvm.functions.Function1<? super SelectableIconData, kotlin.Unit> onSelected;
    /**
     * Created with the holder and attached to the inflated RecyclerView in the constructor, so
     * getAdapter never returns null.
     */
    public final ClickableListAdapter adapter = new ClickableListAdapter();

    public HorizontalSelectableIconViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_horizontal_selectable_icon, viewGroup, false));
        View findViewById = itemView.findViewById(R.id.recyclerView);
        ((RecyclerView) findViewById).setAdapter(adapter);
    }

    public final ClickableListAdapter getAdapter() {
        return adapter;
    }
}
