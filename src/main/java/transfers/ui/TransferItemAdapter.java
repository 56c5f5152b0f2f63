/*
 * RecyclerView adapter for the transfers screen that binds each list item to its holder according
 * to the holder's class. It handles headers, a horizontal icon picker, a templates widget and a
 * groups widget. Only the picker receives the onItemClick callback, and both the picker and the
 * groups widget get the transfer icon size.
 */
package transfers.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.teltevo.vtbarmenia.R;

import app.list.BaseItemAdapter;

import app.model.IconTextData;

import api.ItemType;

import app.listitems.GeneralHeaderItem;
import app.listitems.GroupsWidgetItem;
import app.listitems.HorizontalPickerItem;
import app.listitems.TemplatesWidgetItem;

import app.viewholders.GroupViewHolder;
import app.viewholders.HeaderViewHolder;
import app.viewholders.HorizontalPickerViewHolder;
import app.viewholders.TemplateHolder;

import app.views.GroupsWidgetView;

import kotlin.jvm.internal.Intrinsics;

public final class TransferItemAdapter extends BaseItemAdapter {

  /**
   * Copied into each picker item at bind time, so it must be set before binding; changing it later
   * affects only pickers bound afterwards.
   */
  public Function1<? super IconTextData, Unit> onItemClick;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    Object currentItem = currentList.get(position);
    Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[position]");
    ItemType item = (ItemType) currentItem;
    // Relies on the holder type matching the item at the same position; a mismatch throws
    // ClassCastException on the item cast, and any other holder type is left unbound.
    if (viewHolder instanceof HeaderViewHolder) {
      ((HeaderViewHolder) viewHolder).bind((GeneralHeaderItem) item);
    } else if (viewHolder instanceof HorizontalPickerViewHolder) {
      HorizontalPickerItem pickerItem = (HorizontalPickerItem) item;
      // Assigned on every bind so a recycled picker always carries the current callback.
      pickerItem.onItemPicked = onItemClick;
      HorizontalPickerViewHolder holder = (HorizontalPickerViewHolder) viewHolder;
      holder.bind(pickerItem);
      // The icon size is a dimension resource id, not a pixel value, and is set on the picker's
      // inner adapter after bind.
      holder.adapter.iconSize = R.dimen.transferItemIconSize;
    } else if (viewHolder instanceof TemplateHolder) {
      ((TemplateHolder) viewHolder).bindTemplate((TemplatesWidgetItem) item);
    } else if (viewHolder instanceof GroupViewHolder) {
      GroupViewHolder holder = (GroupViewHolder) viewHolder;
      holder.bindState((GroupsWidgetItem) item);
      ((GroupsWidgetView) holder.itemView).setIconSize(R.dimen.transferItemIconSize);
    }
  }

}
