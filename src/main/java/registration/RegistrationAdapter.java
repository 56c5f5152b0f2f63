/*
 * Binds registration form rows by checking the concrete view holder type and casting the item at
 * the same position to the matching item class. The holder decides the cast, so an item whose
 * class differs from what its holder expects fails with ClassCastException. Button rows forward
 * clicks to the adapter's onItemClick listener, text rows are bound by their holder, and captcha
 * rows get model, error text and hint set directly.
 */
package registration;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseItemAdapter;

import app.listitems.CaptchaInputItem;
import app.listitems.SolidButtonItem;
import app.listitems.TextInputItem;

import app.textfield.CaptchaInputField;

import app.viewholders.CodeInputViewHolder;
import app.viewholders.SolidButtonViewHolder;
import app.viewholders.TextInputViewHolder2;

import api.ItemType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RegistrationAdapter extends BaseItemAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        ItemType item2 = (ItemType) item;
        // Holders of any other type are left unbound.
        if (holder instanceof TextInputViewHolder2) {
            ((TextInputViewHolder2) holder).bindTextInput((TextInputItem) item2);
        } else if (holder instanceof SolidButtonViewHolder) {
            SolidButtonViewHolder solidButtonViewHolder = (SolidButtonViewHolder) holder;
            solidButtonViewHolder.bindState((SolidButtonItem) item2);
            // A fresh callback per bind captures this row's item, and it reads onItemClick at
            // click time, so a listener set later still applies and a null listener ignores the
            // click.
            final class ClickCallback extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    Function1<? super ItemType, Unit> onClick = RegistrationAdapter.this.onItemClick;
                    if (onClick != null) {
                        onClick.invoke(item2);
                    }
                    return Unit.INSTANCE;
                }

                public ClickCallback() {
                    super(0);
                }
            }
            solidButtonViewHolder.setOnClickCallback(new ClickCallback());
        } else if (holder instanceof CodeInputViewHolder) {
            CodeInputViewHolder codeHolder = (CodeInputViewHolder) holder;
            CaptchaInputItem captchaItem = (CaptchaInputItem) item2;
            codeHolder.codeModel = captchaItem;
            ((CaptchaInputField) codeHolder.itemView).setErrorText(captchaItem.errorMessage);
            ((CaptchaInputField) codeHolder.itemView).getContainerView().setHintText(codeHolder.getFormattedString(captchaItem.hintRes, new Object[0]));
        }
    }
}
