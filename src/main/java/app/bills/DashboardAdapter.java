/*
 * Binds each row of a mixed list to its view holder. It checks the holder's runtime type and casts
 * the row at the same position to the item class that holder expects, so each holder must be
 * paired with its item type or the cast throws ClassCastException. Rows come from the inherited
 * currentList. Solid and outline button clicks go to the inherited onItemClick. Selections in the
 * icon strip go to onItemSelected, and the add row calls onAddClicked.
 */
package app.bills;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.nativeapp.subviews.VTBAddItemView;
import com.teltevo.vtbarmenia.R;

import java.util.List;

import api.ItemType;

import app.buttons.ButtonPairView;
import app.list.BaseItemAdapter;
import app.list.ClickableListAdapter;
import app.listitems.AddItem;
import app.listitems.DoubleButtonItem;
import app.listitems.GroupBillsItem;
import app.listitems.HorizontalSelectableIconItem;
import app.listitems.IconHeaderItem;
import app.listitems.IconHeaderSeparatorItem;
import app.listitems.OutlineButtonItem;
import app.listitems.SolidButtonItem;
import app.listitems.TextInputItem;
import app.model.IconTextData;
import app.ui.SelectableIconData;
import app.ui.subviews.SelectionHeaderSubview;
import app.viewholders.AddItemHolder;
import app.viewholders.ButtonViewHolder;
import app.viewholders.DeletableViewHolder;
import app.viewholders.EmptyCellHolder;
import app.viewholders.HorizontalSelectableIconViewHolder;
import app.viewholders.SelectionViewHolder2;
import app.viewholders.SimpleTitleSubtitleItem;
import app.viewholders.SolidButtonViewHolder;
import app.viewholders.SubtitleColorHolder;
import app.viewholders.TextInputViewHolder2;
import app.viewholders.TitleHolder;
import app.views.AppVersionHeaderStyle;

import utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardAdapter extends BaseItemAdapter {
    /**
     * Read at bind time and handed to the icon strip holder and its inner adapter, so changing it
     * later reaches only strips bound after the change.
     */
    public Function1<? super SelectableIconData, Unit> onItemSelected;
    /**
     * Read when the add row is clicked rather than at bind time; while it is null, a click on the
     * add row does nothing.
     */
    public Function0<Unit> onAddClicked;

    /**
     * Holders are tested in a fixed order and the method returns after the first match. A holder
     * of none of these types is left unbound. Every position in currentList must hold an ItemType.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position must be inside currentList or get throws IndexOutOfBoundsException.
        Object item = this.currentList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        final ItemType itemType = (ItemType) item;
        if (holder instanceof TextInputViewHolder2) {
            TextInputViewHolder2 textInputViewHolder2 = (TextInputViewHolder2) holder;
            textInputViewHolder2.bindTextInput((TextInputItem) itemType);
            // The vertical margin is reapplied on every bind, after the text input is bound.
            ViewUtils.setVerticalMargin(textInputViewHolder2.itemView, R.dimen.defaultVerticalMargin);
            return;
        }
        if (holder instanceof SolidButtonViewHolder) {
            SolidButtonViewHolder solidButtonViewHolder = (SolidButtonViewHolder) holder;
            solidButtonViewHolder.bindState((SolidButtonItem) itemType);
            // The callback captures the item bound now, so a click reports this row's item.
            // onItemClick is looked up at click time and may be null, in which case the click is
            // dropped.
            solidButtonViewHolder.setOnClickCallback(new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    Function1<? super ItemType, Unit> clickListener = DashboardAdapter.this.onItemClick;
                    if (clickListener != null) {
                        clickListener.invoke(itemType);
                    }
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        // TitleHolder is paired with IconHeaderItem.
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).bindTitle((IconHeaderItem) itemType);
            return;
        }
        if (holder instanceof HorizontalSelectableIconViewHolder) {
            HorizontalSelectableIconViewHolder horizontalSelectableIconViewHolder = (HorizontalSelectableIconViewHolder) holder;
            HorizontalSelectableIconItem horizontalSelectableIconItem = (HorizontalSelectableIconItem) itemType;
            // The label is shown only when the item has a title.
            View labelView = horizontalSelectableIconViewHolder.itemView.findViewById(R.id.labelTextView);
            Intrinsics.checkNotNullExpressionValue(labelView, "itemView.findViewById(R.id.labelTextView)");
            ((MaterialTextView) labelView).setVisibility((horizontalSelectableIconItem.getTitle() == null) ^ true ? 0 : 8);
            // The label is looked up a second time to set its text. A null title sets null text on
            // a label that the line above has already hidden.
            View labelView2 = horizontalSelectableIconViewHolder.itemView.findViewById(R.id.labelTextView);
            Intrinsics.checkNotNullExpressionValue(labelView2, "itemView.findViewById(R.id.labelTextView)");
            ((MaterialTextView) labelView2).setText(horizontalSelectableIconItem.getTitle());
            ClickableListAdapter adapter = horizontalSelectableIconViewHolder.getAdapter();
            List<SelectableIconData> icons = horizontalSelectableIconItem.getIcons();
            // Calling getClass on the adapter throws NullPointerException if the holder has no
            // adapter, before its list is touched.
            adapter.getClass();
            Intrinsics.checkNotNullParameter(icons, "itemList");
            // The inner list is cleared and refilled with this item's icons and then fully
            // redrawn, so icons from a previously bound item do not remain.
            adapter.items.clear();
            adapter.items.addAll(icons);
            adapter.notifyDataSetChanged();
            Function1 onSelected = this.onItemSelected;
            // The same selection callback goes to both the holder and its inner adapter's
            // onItemClick, and may be null.
            horizontalSelectableIconViewHolder.onSelected = onSelected;
            horizontalSelectableIconViewHolder.getAdapter().onItemClick = onSelected;
            return;
        }
        if (holder instanceof SelectionViewHolder2) {
            SelectionViewHolder2 selectionViewHolder2 = (SelectionViewHolder2) holder;
            // The holder's view must be a SelectionHeaderSubview. It gets the item's position,
            // then the header model's title together with the item's icon.
            IconHeaderSeparatorItem iconHeaderSeparatorItem = (IconHeaderSeparatorItem) itemType;
            ((SelectionHeaderSubview) selectionViewHolder2.itemView).setViewPosition(iconHeaderSeparatorItem.getPosition());
            ((SelectionHeaderSubview) selectionViewHolder2.itemView).getSelectionView().setData(new IconTextData(iconHeaderSeparatorItem.getHeaderModel().titled.getTitle(), iconHeaderSeparatorItem.getIconRes(), 4));
            return;
        }
        if (holder instanceof ButtonViewHolder) {
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            buttonViewHolder.bindState((OutlineButtonItem) itemType);
            // Same click flow as the solid button: this row's item goes to onItemClick, read at
            // click time.
            buttonViewHolder.setOnClickCallback(new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    Function1<? super ItemType, Unit> clickListener = DashboardAdapter.this.onItemClick;
                    if (clickListener != null) {
                        clickListener.invoke(itemType);
                    }
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        if (holder instanceof EmptyCellHolder) {
            EmptyCellHolder emptyCellHolder = (EmptyCellHolder) holder;
            DoubleButtonItem doubleButtonItem = (DoubleButtonItem) itemType;
            ((ButtonPairView) emptyCellHolder.itemView).setData(doubleButtonItem);
            return;
        }
        if (holder instanceof DeletableViewHolder) {
            ((DeletableViewHolder) holder).bind((GroupBillsItem) itemType);
            return;
        }
        if (holder instanceof SubtitleColorHolder) {
            // The holder's view must be an AppVersionHeaderStyle. Alignment is set on every bind,
            // then the title and subtitle are taken from the item's payload.
            SubtitleColorHolder subtitleColorHolder = (SubtitleColorHolder) holder;
            ((AppVersionHeaderStyle) subtitleColorHolder.itemView).setTextAlignment(Integer.valueOf(2));
            ((AppVersionHeaderStyle) subtitleColorHolder.itemView).setTitle(((SimpleTitleSubtitleItem) itemType).payload.title);
            ((AppVersionHeaderStyle) subtitleColorHolder.itemView).setSubtitle(((SimpleTitleSubtitleItem) itemType).payload.subTitle);
            return;
        }
        if (holder instanceof AddItemHolder) {
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            // Start and end margins and the title, icon and outline colors are applied on every
            // bind, before the item itself is bound.
            ViewUtils.setStartMargin(view, R.dimen.defaultEdgeMargin);
            View view2 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
            ViewUtils.setEndMargin(view2, R.dimen.defaultEdgeMargin);
            AddItemHolder addItemHolder = (AddItemHolder) holder;
            ((VTBAddItemView) addItemHolder.itemView).setDynamicTitleColor(R.color.colorDarkBlue);
            ((VTBAddItemView) addItemHolder.itemView).setDynamicIconTintColor(R.color.colorDimmedBlue);
            ((VTBAddItemView) addItemHolder.itemView).setDynamicOutlineColor(R.color.colorDimmedBlue_50);
            addItemHolder.bindAddItem((AddItem) itemType);
            // Add clicks call onAddClicked with no argument, not onItemClick, so this row's item
            // is never reported.
            addItemHolder.setOnClickCallback(new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    Function0<Unit> addListener = DashboardAdapter.this.onAddClicked;
                    if (addListener != null) {
                        addListener.invoke();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
