/*
 * Binds each list item to its holder, choosing the item class by the holder class. Clicks are
 * routed back through the adapter's onItemClick, so the same handler serves menu rows and the
 * banker row.
 */
package help;

import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import app.list.BaseItemAdapter;
import app.listitems.GeneralHeaderItem;
import app.listitems.MenuItem2;
import app.listitems.OnlineHelpBankerItem;
import app.model.IconTextSubTextButtonData;
import utils.ViewUtils;
import app.viewholders.HeaderViewHolder;
import app.viewholders.MenuItemHolder;
import app.viewholders.ToggleViewHolder;
import app.views.OnlineHelpView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialListAdapter extends BaseItemAdapter {
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.currentList.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
      // The holder type decides the cast, so an item placed under the wrong holder type throws
      // ClassCastException; holders of other types are left unbound.
      final ItemType listItem = (ItemType) item;
      if (holder instanceof HeaderViewHolder) {
         ((HeaderViewHolder) holder).bind((GeneralHeaderItem) listItem);
      } else if (holder instanceof ToggleViewHolder) {
         OnlineHelpBankerItem bankerItem = (OnlineHelpBankerItem) listItem;
         ((OnlineHelpView) holder.itemView).setData(new IconTextSubTextButtonData(bankerItem.iconRes, bankerItem.titleRes,
               bankerItem.phoneNumber, bankerItem.buttonRes, bankerItem.designData));
         // onItemClick is read when the button is pressed, not at bind time, so a listener set
         // later still applies, and a null listener turns the click into a no-op.
         Function0 onButtonClicked = new Function0() {
            @Override
            public final Object invoke() {
               Function1<? super ItemType, Unit> onItemClick = TutorialListAdapter.this.onItemClick;
               if (onItemClick != null) {
                  onItemClick.invoke(listItem);
               }
               return Unit.INSTANCE;
            }
         };
         ((OnlineHelpView) holder.itemView).setOnButtonClicked(onButtonClicked);
      } else if (holder instanceof MenuItemHolder) {
         MenuItemHolder menuHolder = (MenuItemHolder) holder;
         menuHolder.bind((MenuItem2) listItem);
         // Uses the same lookup as the banker button, capturing this row's item.
         Function0 onClick = new Function0() {
            @Override
            public final Object invoke() {
               Function1<? super ItemType, Unit> onItemClick = TutorialListAdapter.this.onItemClick;
               if (onItemClick != null) {
                  onItemClick.invoke(listItem);
               }
               return Unit.INSTANCE;
            }
         };
         menuHolder.setOnClickCallback(onClick);
         // Padding is applied on every bind, so recycled rows keep the same spacing.
         ViewUtils.setBottomPadding(menuHolder.itemView, com.teltevo.vtbarmenia.R.dimen.menuItemVerticalPadding);
      }
   }
}
