/*
 * Row holding a horizontally scrolling icon list inflated from a layout; bind shows an optional
 * label and replaces the list's content and click handler.
 */
package app.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import java.util.List;

import app.list.IconListAdapter;
import app.listitems.HorizontalPickerItem;
import app.model.IconTextData;

public final class HorizontalPickerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Field initializers run before the constructor body, so the adapter already exists when it is
     * attached below.
     */
    public final IconListAdapter adapter = new IconListAdapter(R.dimen.defaultSideMargin);

    public HorizontalPickerViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_horizontal_picker, viewGroup, false));
        View findViewById = itemView.findViewById(R.id.recyclerView);
        ((RecyclerView) findViewById).setAdapter(adapter);
    }

    public final void bind(HorizontalPickerItem horizontalPickerItem) {
        boolean noLabel = false;
        if (horizontalPickerItem.key == null) {
            noLabel = true;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so a null key removes the label from the layout.
        View findViewById = itemView.findViewById(R.id.labelTextView);
        ((MaterialTextView) findViewById).setVisibility(noLabel ? 8 : 0);
        View findViewById2 = itemView.findViewById(R.id.labelTextView);
        ((MaterialTextView) findViewById2).setText(horizontalPickerItem.key);
        IconListAdapter iconListAdapter = adapter;
        // The click handler and items are replaced wholesale, and notifyDataSetChanged then
        // redraws the whole list, with no per-item diff.
        iconListAdapter.onItemClick = horizontalPickerItem.onItemPicked;
        List<IconTextData> list = horizontalPickerItem.items;
        iconListAdapter.items.clear();
        iconListAdapter.items.addAll(list);
        iconListAdapter.notifyDataSetChanged();
    }
}
