/*
 * Binds a TextInputItem to a TextInputContainerView row. bindTextInput uses the item's secure flag
 * to switch the field between a locked look (gray stroke, ice-blue background, null input type,
 * actions off) and an editable white look. It then copies hint, error, text and input limits into
 * the inner BaseTextInputLayout. A listener installed on each bind writes typed text back through
 * the item's setText.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.amountinput.BaseTextInputLayout;
import app.amountinput.InputType;
import model.ItemId;
import utils.ViewUtils;
import app.listitems.TextInputItem;
import app.ui.InputState;
import app.widgets.ClickableViewHolder;
import com.teltevo.nativeapp.subviews.container_views.TextInputContainerView;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.CommonUtilsKt;

public final class TextInputViewHolder2 extends ClickableViewHolder<TextInputContainerView> {

    public TextInputViewHolder2(ViewGroup parent) {
        super(new TextInputContainerView(parent.getContext(), null));

        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
    }

    public final void bindTextInput(final TextInputItem<? extends ItemId> item) {
        // Passing null skips all binding, so the view keeps whatever the previous bind set.
        if (item != null) {
            updateVisibility(item.enabled,null);
            // When secure is set, focus is turned off and the field is styled as read-only.
            boolean isDisabled = item.secure;
            ((TextInputContainerView) itemView).getContainerView().setEditTextFocusable(!isDisabled);

            // Both branches set the stroke, both backgrounds, the input type and actions, so a
            // recycled row does not keep the previous item's look.
            if (isDisabled) {
                ((TextInputContainerView) itemView).setPermanentStrokeColorRes(R.color.colorMediumGray);
                ((TextInputContainerView) itemView).getContainerView().setTextInputBackgroundColor(R.color.colorIceBlue);
                ((TextInputContainerView) itemView).getContainerView().setBackgroundColor(CommonUtilsKt.resolveItemColor(this, R.color.colorIceBlue));
                ((TextInputContainerView) itemView).getContainerView().setCustomInputType(InputType.NULL);
                ((TextInputContainerView) itemView).getContainerView().setAreActionsAllowed(false);
            } else {
                ((TextInputContainerView) itemView).setPermanentStrokeColorRes(null);
                ((TextInputContainerView) itemView).setState(InputState.NORMAL);
                ((TextInputContainerView) itemView).getContainerView().setTextInputBackgroundColor(R.color.white);
                ((TextInputContainerView) itemView).getContainerView().setBackgroundColor(CommonUtilsKt.resolveItemColor(this, R.color.white));
                ((TextInputContainerView) itemView).getContainerView().setCustomInputType(InputType.TEXT);
                ((TextInputContainerView) itemView).getContainerView().setAreActionsAllowed(true);
            }

            ((TextInputContainerView) itemView).setErrorText(item.errorMessage);

            BaseTextInputLayout inputView = ((TextInputContainerView) itemView).getContainerView();
            // An explicit hintText wins; otherwise the label resource is formatted with no
            // arguments.
            String text = item.hintText;
            if (text == null) {
                text = getFormattedString(item.labelRes, new Object[0]);
            }
            if (!item.required)
                text += '*';
            inputView.setHintText(text);
            // Bottom text is cleared and hidden on every bind so none carries over from a recycled
            // row.
            inputView.setBottomText(null);
            inputView.setShowBottomText(Boolean.FALSE);
            inputView.setIcon(item.maxValue);
            Number icon = inputView.getIcon();
            if (icon != null) {
                icon.intValue();
                inputView.setIconColor(R.color.colorGray);
            }
            inputView.setMaxLines(item.maxLines);
            inputView.setCustomInputType(item.inputType);
            inputView.setAlphaNumeric(item.multiline);
            inputView.setAlphaNumericWithSecialCharacters(item.changed);
            inputView.setMaxCharacters(item.maxLength);
            inputView.setPassword(item.readOnly);

            class TextChangedListener extends Lambda<Unit> implements Function1<String, Unit> {
                TextChangedListener() {
                    super(1);
                }

                @Override
                public Unit invoke(String text) {
                    Intrinsics.checkNotNullParameter(text, "text");
                    // The error is cleared only while the field is FOCUSED; text changes in any
                    // other state leave it in place.
                    if (((TextInputContainerView) itemView).getState() == InputState.FOCUSED)
                        ((TextInputContainerView) itemView).setErrorText(null);
                    item.setText(text);
                    return Unit.INSTANCE;
                }
            }
            // The listener closes over this call's item, so each bind installs a new one to send
            // edits to the right item.
            inputView.setOnTextChanged(new TextChangedListener());
            String inputText = item.text;
            // A null stored text shows as an empty field rather than leaving the previous row's
            // text.
            if (inputText == null) inputText = "";
            inputView.setText(inputText);
            inputView.setCapsLock(item.disabled);


        }
    }

}
