/*
 * Abstract compound view for entering an amount, with a label and a type picker beside the field.
 * Its constructor inflates a shared layout, binds the child views, then asks the subclass getters
 * for font, style, arrow, colors, label, hint and text appearance, and applies each one that is
 * set. In PHONE_INPUT mode the picker is hidden, the label centered and the field switched to
 * phone input. Text edits reach onTextChanged through AmountTextWatcher, which also resizes the
 * text, and focus changes reach onFocusChanged through AmountFocusListener. Both callbacks are
 * read when each event fires, so they can be set after construction.
 */
package app.amountinput;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.observers2.DispatchingClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import utils.ViewUtils;

public abstract class AmountInputView extends ConstraintLayout {
    public MaterialTextView labelTextView;

    public TextInputEditText amountInputEditText;

    /**
     * Holds the last value passed to setAmountInputText, while getAmountInputText reads the live
     * edit text, so after the user types the two can differ.
     */
    public String amountInputText;

    public LinearLayout typePickerLayout;

    public MaterialTextView pickedTypeTextView;

    public ImageView pickerArrowImageView;

    public kotlin.jvm.functions.Function0<Unit> onTypePickerClicked;

    /**
     * The constructor sets this to 1 without touching the edit text, so the field keeps its
     * layout's own line limit until setMaxLines is called.
     */
    public int maxLines;

    /**
     * Defaults to Integer.MAX_VALUE, and like maxLines it reaches the edit text only through
     * setMaxCharacters.
     */
    public int maxCharacters;

    public kotlin.jvm.functions.Function1<? super String, Unit> onTextChanged;

    public kotlin.jvm.functions.Function1<? super Boolean, Unit> onFocusChanged;

    public String pickedTypeLabel;

    public final TextInputEditText getAmountInputEditText() {
        TextInputEditText editText = this.amountInputEditText;
        if (editText != null) {
            return editText;
        } else {
            // Reading this before the constructor binds the view throws
            // UninitializedPropertyAccessException naming the property; the throw after it only
            // ends the branch so Java's return rule is met.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("amountInputEditText");
            throw null;
        }
    }

    public final void setAmountInputEditText(TextInputEditText editText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "<set-?>");
        this.amountInputEditText = editText;
    }

    public final String getAmountInputText() {
        return String.valueOf(this.getAmountInputEditText().getText());
    }

    /**
     * setText fires the attached text watcher, so a programmatic set also calls onTextChanged and
     * may move the text size by one step, just as typing does.
     */
    public final void setAmountInputText(String text) {
        this.amountInputText = text;
        this.getAmountInputEditText().setText(this.amountInputText);
    }

    public abstract Integer getFont();

    public abstract Integer getHintText();

    public abstract Integer getLabelRes();

    public abstract InputMode getStyle();

    public abstract Integer getArrowResId();

    public abstract Integer getTextStyle();

    public abstract void setLabelRes(Integer labelRes);

    public abstract void setStyle(InputMode style);

    public final MaterialTextView getLabelTextView() {
        MaterialTextView textView = this.labelTextView;
        if (textView != null) {
            return textView;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("labelTextView");
            throw null;
        }
    }

    public final void setLabelTextView(MaterialTextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.labelTextView = textView;
    }

    public Integer getArrowTintColor() {
        return null;
    }

    public Integer getPickedCurrencyTextColor() {
        return null;
    }

    public kotlin.jvm.functions.Function0<Unit> getOnTypePickerClicked() {
        return this.onTypePickerClicked;
    }

    public void setOnTypePickerClicked(kotlin.jvm.functions.Function0<Unit> onTypePickerClicked) {
        this.onTypePickerClicked = onTypePickerClicked;
    }

    public int getMaxLines() {
        return this.maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        this.getAmountInputEditText().setMaxLines(this.maxLines);
    }

    public int getMaxCharacters() {
        return this.maxCharacters;
    }

    public void setMaxCharacters(int maxCharacters) {
        this.maxCharacters = maxCharacters;
        ViewUtils.setMaxLength(this.getAmountInputEditText(), this.maxCharacters);
    }

    public kotlin.jvm.functions.Function1<String, Unit> getOnTextChanged() {
        // The cast only narrows the wildcard; a callback that accepts any supertype of String can
        // still be invoked with a String.
        return (kotlin.jvm.functions.Function1<String, Unit>) this.onTextChanged;
    }

    public void setOnTextChanged(kotlin.jvm.functions.Function1<? super String, Unit> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    public kotlin.jvm.functions.Function1<Boolean, Unit> getOnFocusChanged() {
        return (kotlin.jvm.functions.Function1<Boolean, Unit>) this.onFocusChanged;
    }

    public void setOnFocusChanged(kotlin.jvm.functions.Function1<? super Boolean, Unit> onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }

    public String getPickedTypeLabel() {
        return this.pickedTypeLabel;
    }

    public void setPickedTypeLabel(String pickedTypeLabel) {
        this.pickedTypeLabel = pickedTypeLabel;
        TextView pickedType = this.pickedTypeTextView;
        if (pickedType != null) {
            pickedType.setText(this.pickedTypeLabel);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pickedTypeTextView");
            throw null;
        }
    }

    /**
     * The abstract getters are called from this constructor, before a subclass's own field
     * initializers run, so their results must not depend on subclass instance fields.
     */
    public AmountInputView(Context context) {
        // Passes a null AttributeSet, so XML attributes on this view are not read through this
        // constructor.
        super(context, null);
        this.maxLines = 1;
        this.maxCharacters = Integer.MAX_VALUE;
        // The watcher is built before the child views exist. Here it only reads dimension
        // resources, and it touches the edit text only once text changes after it is attached
        // below.
        AmountTextWatcher textWatcher = new AmountTextWatcher(context, this);
        ViewUtils.initView(this);
        // Inflating with this view as the root attaches the children to it, which is what lets the
        // findViewById calls below find them.
        View.inflate(context, R.layout.view_base_amount_input, this);
        View findViewById = this.findViewById(R.id.labelTextView);
        // Throws at once if the inflated layout has no view with this id, instead of failing later
        // on first use.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.labelTextView)");
        this.setLabelTextView((MaterialTextView)findViewById);
        findViewById = this.findViewById(R.id.amountInputEditText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.amountInputEditText)");
        this.setAmountInputEditText((TextInputEditText)findViewById);
        findViewById = this.findViewById(R.id.typePickerLayout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.typePickerLayout)");
        this.typePickerLayout = (LinearLayout)findViewById;
        findViewById = this.findViewById(R.id.pickedTypeTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.pickedTypeTextView)");
        this.pickedTypeTextView = (MaterialTextView)findViewById;
        findViewById = this.findViewById(R.id.typePickerArrow);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.typePickerArrow)");
        this.pickerArrowImageView = (ImageView)findViewById;
        // A null font leaves the layout's typefaces as they are. Otherwise the same font resource
        // is loaded and applied to the field, the label and the picked-type text.
        Integer fontRes = this.getFont();
        if (fontRes != null) {
            int font = fontRes.intValue();
            this.getAmountInputEditText().setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.getContext(), font));
            this.getLabelTextView().setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.getContext(), font));
            TextView pickedType = this.pickedTypeTextView;
            if (pickedType != null) {
                pickedType.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.getContext(), font));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pickedTypeTextView");
                throw null;
            }
        }

        // GONE removes the picker from layout as well as hiding it, so the field can use its
        // space.
        if (this.getStyle() == InputMode.PHONE_INPUT) {
            LinearLayout typePicker = this.typePickerLayout;
            if (typePicker != null) {
                typePicker.setVisibility(8);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("typePickerLayout");
                throw null;
            }
        }

        LinearLayout typePicker = this.typePickerLayout;
        if (typePicker != null) {
            typePicker.setOnClickListener(new DispatchingClickListener(25, this));

            // A zero resource id or color counts as not set.
            Integer arrowResId = this.getArrowResId();
            if (arrowResId != null && arrowResId.intValue() == 0) {
                arrowResId = null;
            }

            if (arrowResId != null) {
                ImageView arrow = this.pickerArrowImageView;
                if (arrow != null) {
                    Integer currentArrowResId = this.getArrowResId();
                    arrow.setImageResource(currentArrowResId != null ? currentArrowResId : 0);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pickerArrowImageView");
                    throw null;
                }
            }

            Integer tintColor = this.getArrowTintColor();
            if (tintColor != null && tintColor.intValue() == 0) {
                tintColor = null;
            }

            if (tintColor != null) {
                int tint = tintColor.intValue();
                ImageView arrow = this.pickerArrowImageView;
                if (arrow != null) {
                    // Both the tint and the currency-text value are color resource ids resolved
                    // through the context, not raw ARGB ints.
                    arrow.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(this.getContext(), tint));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pickerArrowImageView");
                    throw null;
                }
            }

            Integer currencyTextColor = this.getPickedCurrencyTextColor();
            if (currencyTextColor != null && currencyTextColor.intValue() == 0) {
                currencyTextColor = null;
            }

            if (currencyTextColor != null) {
                int color = currencyTextColor.intValue();
                TextView currencyType = this.pickedTypeTextView;
                if (currencyType != null) {
                    currencyType.setTextColor(this.getContext().getColor(color));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pickedTypeTextView");
                    throw null;
                }
            }

            Integer labelRes = this.getLabelRes();
            // A null or zero label resource leaves whatever text the layout already gives the
            // label.
            if (labelRes != null && labelRes.intValue() != 0) {
                this.getLabelTextView().setText(this.getContext().getString(labelRes.intValue()));
            }

            TextView amountInput = this.getAmountInputEditText();
            Context viewContext = this.getContext();
            Integer hintText = this.getHintText();
            // Unlike the other getters, getHintText has no null or zero skip here, so subclasses
            // must return a real string resource.
            amountInput.setHint(viewContext.getString(hintText != null ? hintText : 0));
            if (this.getStyle() == InputMode.PHONE_INPUT) {
                // 17 is Gravity.CENTER and input type 3 is TYPE_CLASS_PHONE, which sets the phone
                // keyboard.
                this.getLabelTextView().setGravity(17);
                this.getAmountInputEditText().setInputType(3);
            }

            TextInputEditText editText = this.getAmountInputEditText();
            Integer textStyle = this.getTextStyle();
            if (textStyle != null) {
                // This runs after the font was applied, so a text appearance style that names its
                // own typeface replaces that font on the field.
                editText.setTextAppearance(textStyle.intValue());
            }

            // The listeners are attached only after all setup, so none of the configuration above
            // triggers onFocusChanged, onTextChanged or a resize.
            editText.setOnFocusChangeListener(new AmountFocusListener(this));
            editText.addTextChangedListener(textWatcher);
            ViewUtils.setupEditText(editText);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("typePickerLayout");
            throw null;
        }
    }
}
