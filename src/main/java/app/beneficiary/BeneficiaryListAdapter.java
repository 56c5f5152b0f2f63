/*
 * Binds the form rows of the new-beneficiary screen to their view holders and sends user actions
 * back out through two callbacks. onBindViewHolder gets the item at the position and picks a
 * branch by the holder's runtime class. Each branch casts the item to the type that holder
 * expects, so the view-type mapping must pair each item with its holder or the cast throws
 * ClassCastException. Taps on button, image-picker and bank-code rows go to the inherited
 * onItemClick with the bound item. The end icon of a validated text field reports its text and new
 * status through onStateChanged.
 */
package app.beneficiary;

import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import app.amountinput.VerificationStatus;

import app.list.BaseItemAdapter;

import app.listitems.IconHeaderItem;
import app.listitems.ImagePickerItem;
import app.listitems.RadioButtonPickerItem;
import app.listitems.SelectBicItem;
import app.listitems.SolidButtonItem;
import app.listitems.TextInputItem;
import app.listitems.ValidatedInputItem;

import app.textfield.TextInputIconField;

import app.viewholders.BicViewHolder;
import app.viewholders.ContainerHolder;
import app.viewholders.OptionViewHolder;
import app.viewholders.TextInputViewHolder2;
import app.viewholders.SolidButtonViewHolder;
import app.viewholders.TextInputViewHolder;
import app.viewholders.TitleHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

public final class BeneficiaryListAdapter extends BaseItemAdapter {
    /**
     * Receives the text of a validated input and the status its end icon reports. It is read on
     * each icon click, so it can be assigned after binding; while it is null the click is dropped.
     */
    public Function2<? super String, ? super VerificationStatus, kotlin.Unit> onStateChanged;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The entry must be non-null, or the check below fails at once with the label given.
        Object itemType = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(itemType, "currentList[position]");
        ItemType type = (ItemType) itemType;
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).bindTitle((IconHeaderItem) type);
        } else if (holder instanceof SolidButtonViewHolder) {
            final SolidButtonViewHolder solidButtonViewHolder = (SolidButtonViewHolder) holder;
            solidButtonViewHolder.bindState((SolidButtonItem) type);
            // A new callback is set on each bind and captures this bind's item. onItemClick is
            // read on each tap, not at bind time.
            solidButtonViewHolder.setOnClickCallback(new Function0<kotlin.Unit>() {
                @Override
                public final kotlin.Unit invoke() {
                    // Because this is read on the tap, a listener set after binding still gets the
                    // event; with none set the tap does nothing.
                    Function1<? super ItemType, kotlin.Unit> function1 = BeneficiaryListAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(type);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        } else if (holder instanceof ContainerHolder) {
            final ContainerHolder containerHolder = (ContainerHolder) holder;
            ViewUtils.setMargin(containerHolder.itemView, (int) R.dimen.transferArrowDownMargin);
            ImagePickerItem it = (ImagePickerItem) type;
            // unit stays null only when imagePath is null, and that case selects the fallback
            // below.
            kotlin.Unit unit = null;
            String str = it.imagePath;
            if (str != null) {
                containerHolder.contentView.setImageData(str);
                unit = kotlin.Unit.INSTANCE;
            }
            // With imagePath null the holder shows the resource held in maxSize; with a path,
            // setImageData runs and this step is skipped.
            if (unit == null) {
                containerHolder.contentView.setImageRes(it.maxSize);
            }
            // Image-picker rows send taps on in the same way as button rows.
            containerHolder.setOnClickCallback(new Function0<kotlin.Unit>() {
                @Override
                public final kotlin.Unit invoke() {
                    Function1<? super ItemType, kotlin.Unit> function1 = BeneficiaryListAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(type);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        } else if (holder instanceof TextInputViewHolder2) {
            ((TextInputViewHolder2) holder).bindTextInput((TextInputItem) type);
        } else if (holder instanceof TextInputViewHolder) {
            final TextInputViewHolder textInputViewHolder = (TextInputViewHolder) holder;
            textInputViewHolder.bind((ValidatedInputItem) type);
            ((TextInputIconField) textInputViewHolder.itemView).getContainerView().setOnEndIconClickListener(new Function1<VerificationStatus, kotlin.Unit>() {
                @Override
                public final kotlin.Unit invoke(VerificationStatus state) {
                    String str;
                    Intrinsics.checkNotNullParameter(state, "state");
                    // The listener is read at click time, and the text comes from the holder's
                    // data at that moment rather than from the item captured at bind, so it
                    // matches whatever ValidatedInputItem the holder holds when clicked.
                    Function2<? super String, ? super VerificationStatus, kotlin.Unit> textChangeListener = BeneficiaryListAdapter.this.onStateChanged;
                    if (textChangeListener != null) {
                        ValidatedInputItem data = textInputViewHolder.data;
                        // If the holder has no data, or the item has no text, null is passed as
                        // the text; the status is still reported.
                        if (data == null || (str = data.text) == null) {
                            str = null;
                        }
                        textChangeListener.invoke(str, state);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        } else if (holder instanceof OptionViewHolder) {
            ((OptionViewHolder) holder).bind((RadioButtonPickerItem) type);
        } else if (holder instanceof BicViewHolder) {
            ((BicViewHolder) holder).bind((SelectBicItem) type);
            ((BicViewHolder) holder).setOnClickCallback(new Function0<kotlin.Unit>() {
                @Override
                public final kotlin.Unit invoke() {
                    // Bank-code rows send taps on in the same way, with the item captured at this
                    // bind.
                    Function1<? super ItemType, kotlin.Unit> function1 = BeneficiaryListAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(type);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
