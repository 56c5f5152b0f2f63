/*
 * Holds an add-item row view with start and top margins from dimension resources, and copies an
 * AddItem's text and enabled flag into it on bind.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.nativeapp.subviews.VTBAddItemView;
import com.teltevo.vtbarmenia.R;

import app.listitems.AddItem;
import utils.ViewUtils;
import app.widgets.ClickableViewHolder;

public final class AddItemHolder extends ClickableViewHolder<VTBAddItemView> {

    public AddItemHolder(ViewGroup parent) {
        super(new VTBAddItemView(parent.getContext(), null));

        ViewUtils.setStartMargin(itemView, R.dimen.editableSettingViewSideMargin);
        ViewUtils.setTopMargin(itemView, R.dimen.editableSettingViewTopMargin);
    }

    public final void bindAddItem(AddItem item) {
        // A null item skips binding, so the view keeps whatever an earlier bind set.
        if (item != null) {
            ((VTBAddItemView) itemView).setTitle(item.text);
            ((VTBAddItemView) itemView).setEnabledView(item.isEnabled);
        }
    }
}
