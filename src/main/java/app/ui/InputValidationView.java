/*
 * A compound input field: the constructor inflates a layout holding a card-wrapped text field, a
 * validation card with an icon, an error line and a bottom caption, then styles each piece from
 * values the subclass returns through abstract getters. For int getters, zero means "leave as
 * inflated"; for Integer getters, null does. After construction, callers drive the view through
 * setters: setErrorText swaps the error line and card stroke, setInputValidated swaps the
 * validation card background, and the callback setters route text, focus and click events to
 * optional Kotlin functions. The abstract getters run inside this superclass constructor, before
 * subclass fields are initialized, so they should return constants or resource ids.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.teltevo.vtbarmenia.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.amountinput.InputType;
import utils.ViewUtils;
import app.widgets.AlphanumericInputFilter;
import app.widgets.ModeInputFilter;
import kotlin.Unit;
import utils.ContextUtilsKt;
import androidx.core.content.ContextCompat;

public abstract class InputValidationView extends ConstraintLayout {

    /**
     * Zero is the value every styling getter uses for "not set", so the constructor skips that
     * step.
     */
    public static final int NO_STYLE = 0;


    /**
     * A single instance is kept in a field so the constructor can remove it and add it again
     * without stacking duplicates. It reads the callback through the getter on each change, so
     * setOnTextChanged takes effect without re-registering.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // No implementation required
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Function1<String, Unit> onTextChanged = getOnTextChanged();
            if (onTextChanged != null) {
                // Fires once per edit with the full current text, not just the changed span.
                onTextChanged.invoke(String.valueOf(s));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // No implementation required
        }
    };

    /**
     * Must be a real dimension resource id. The constructor passes it to getDimension without a
     * zero check, unlike the other getters.
     */
    public abstract int getCornerRadius();

    /**
     * Returns a theme attribute id that resolveAttrValue turns into a color; 0 keeps the layout's
     * card color. The stroke and text color getters below work the same way.
     */
    public abstract int getBackgroundColor();

    public abstract int getNormalBackgroundStrokeColor();

    public abstract int getFocusedBackgroundStrokeColor();

    public abstract int getErrorBackgroundStrokeColor();

    public abstract int getErrorTextColor();

    public abstract int getNormalValidationDrawable();

    public abstract int getFocusedValidationDrawable();

    public abstract int getSuccessValidationDrawable();

    public abstract int getValidationIcon();

    @Nullable
    public Function0<Unit> getOnExtraIconClicked() {
        return onExtraIconClicked;
    }

    /**
     * 0 means no end icon, so the constructor leaves the end-icon mode untouched.
     */
    public int getExtraIcon() {
        return 0;
    }

    public int getExtraIconTintColor() {
        return 0;
    }

    /**
     * Passed to ContextCompat.getColorStateList, so this is a color resource id rather than an
     * attribute.
     */
    public abstract int getValidationIconTintColor();

    public abstract Integer getTextStyle();

    /**
     * An empty field yields "".
     */
    public String getText() {
        return String.valueOf(getTextInputEditText().getText());
    }

    public Integer getTitleTextSize() {
        return null;
    }

    public abstract int getTitleColor();

    public void setText(String text) {
        getTextInputEditText().setText(text);
    }

    @Nullable
    public Function1<String, Unit> getOnValidationIconClicked() {
        return (Function1<String, Unit>) onValidationIconClicked;
    }

    /**
     * The listener is installed only for a non-null callback. Passing null later does not remove
     * it, but the lambda rereads the getter and does nothing when it is null.
     */
    public void setOnValidationIconClicked(@Nullable Function1<? super String, Unit> onValidationIconClicked) {
        this.onValidationIconClicked = onValidationIconClicked;
        if (onValidationIconClicked != null) {
            validationCardView.setOnClickListener((view) -> {
                Function1<String, Unit> onClick = getOnValidationIconClicked();
                if (onClick != null) {
                    // The callback receives the text at click time, not the text when the listener
                    // was set.
                    onClick.invoke(getText());
                }
            });
            ViewUtils.makeClickable(this);
        }
    }

    @Nullable
    public Function1<String, Unit> getOnTextChanged() {
        return (Function1<String, Unit>) onTextChanged;
    }

    public void setOnTextChanged(@Nullable Function1<? super String, Unit> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Nullable
    public Function1<Boolean, Unit> getOnFocusChanged() {
        return (Function1<Boolean, Unit>) onFocusChanged;
    }

    public void setOnFocusChanged(@Nullable Function1<? super Boolean, Unit> onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }

    @Nullable
    public String getHintText() {
        return hintText;
    }

    /**
     * A null value is stored but leaves the current hint in place, such as the default the
     * constructor sets.
     */
    public void setHintText(@Nullable String hintText) {
        this.hintText = hintText;
        if (hintText == null) return;
        getTextInputLayout().setHint(hintText);
    }

    public abstract Integer getHintStyle();

    @Nullable
    public CharSequence getBottomText() {
        return bottomText;
    }

    /**
     * GONE rather than INVISIBLE, so a missing caption takes no layout space.
     */
    public void setBottomText(@Nullable CharSequence bottomText) {
        this.bottomText = bottomText;
        if (bottomText != null) {
            bottomTextView.setVisibility(VISIBLE);
            bottomTextView.setText(this.bottomText);
        } else {
            bottomTextView.setVisibility(GONE);
        }
    }

    @Nullable
    public final String getErrorText() {
        return errorText;
    }

    /**
     * Null and "" behave the same: the error line hides and the normal stroke returns. For
     * example, if getErrorBackgroundStrokeColor returns 0, showing an error returns early and the
     * stroke keeps whatever color it had.
     */
    public final void setErrorText(@Nullable String errorText) {
        this.errorText = errorText;
        if (!(this.errorText == null || this.errorText.isEmpty())) {
            getErrorTextView().setVisibility(View.VISIBLE);
            getErrorTextView().setText(this.errorText);
            Integer colorError = getErrorBackgroundStrokeColor();
            if (colorError == 0) return;
            inputCardView.setStrokeColor(ContextUtilsKt.resolveAttrValue(getContext(), colorError));
        } else {
            getErrorTextView().setVisibility(View.GONE);
            Integer colorDefault = getNormalBackgroundStrokeColor();
            if (colorDefault == 0) return;
            inputCardView.setStrokeColor(ContextUtilsKt.resolveAttrValue(getContext(), colorDefault));
        }
    }

    @NonNull
    public final InputType getCustomInputType() {
        return customInputType;
    }

    /**
     * The field starts as PHONE_NUMBER, but the constructor never calls this setter, so the
     * EditText keeps the layout's input type until this runs.
     */
    public final void setCustomInputType(@NonNull InputType inputType) {
        this.customInputType = inputType;
        getTextInputEditText().setInputType(customInputType.getType());
    }


    public int getMaxCharacters() {
        return maxCharacters;
    }

    /**
     * The default Integer.MAX_VALUE is only recorded; no length limit is applied until this setter
     * is called.
     */
    public void setMaxCharacters(int maxCharacters) {
        this.maxCharacters = maxCharacters;
        ViewUtils.setMaxLength(getTextInputEditText(), this.maxCharacters);
    }

    /**
     * setFilters replaces the whole filter array. Either branch discards filters installed
     * earlier, including the one the constructor adds, so call order matters.
     */
    public final void setAlphaNumeric(boolean alphaNumeric) {
        if (alphaNumeric) {
            getTextInputEditText().setFilters(new InputFilter[]{new AlphanumericInputFilter()});
        } else {
            getTextInputEditText().setFilters(new InputFilter[0]);
        }
    }

    @Nullable
    public final Integer getIconSize() {
        return iconSize;
    }

    /**
     * The size is in dp and is converted to pixels, then applied to both width and height to keep
     * the icon square. Null leaves the current size.
     */
    public final void setIconSize(@Nullable Integer iconSize) {
        this.iconSize = iconSize;
        if (iconSize != null) {
            ViewUtils.setWidth(validationImageView, ViewUtils.dpToPx(this, iconSize));
            ViewUtils.setHeight(validationImageView, ViewUtils.dpToPx(this, iconSize));
        }
    }

    /**
     * The click only reaches the user if an end icon is shown, which needs a nonzero getExtraIcon
     * at construction time.
     */
    public void setOnExtraIconClicked(@Nullable Function0<Unit> onExtraIconClicked) {
        this.onExtraIconClicked = onExtraIconClicked;
        if (onExtraIconClicked != null) {

            getTextInputLayout().setEndIconOnClickListener(v -> {
                Function0<Unit> onClick = getOnExtraIconClicked();
                if (onClick != null) {
                    onClick.invoke();
                }
            });
        }
    }

    /**
     * True selects the success drawable; false and null both select the normal one. A zero
     * drawable returns without touching the card, so the previous background stays.
     */
    public void setInputValidated(@Nullable Boolean validated) {
        if (Objects.equals(validated, true)) {
            Integer drawable = getSuccessValidationDrawable();
            if (drawable == 0) return;
            validationCardView.setBackgroundResource(drawable);
        } else {
            Integer drawable = getNormalValidationDrawable();
            if (drawable == 0) return;
            validationCardView.setBackgroundResource(drawable);
        }
    }

    public final TextInputEditText getTextInputEditText() {
        return this.textInputEditText;
    }

    public final void setTextInputEditText(TextInputEditText textInputEditText) {
        this.textInputEditText = textInputEditText;
    }

    public final TextInputLayout getTextInputLayout() {
        return this.textInputLayout;
    }

    public final void setTextInputLayout(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public final TextView getErrorTextView() {
        return this.errorTextView;
    }

    public final void setErrorTextView(TextView errorTextView) {
        this.errorTextView = errorTextView;
    }

    /**
     * Writing these public fields directly skips the view updates the setters perform.
     */
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public TextView errorTextView;
    public CharSequence bottomText;
    public String errorText;
    public String hintText;
    public Integer iconSize;
    public TextView bottomTextView;
    public MaterialCardView inputCardView;

    @Nullable
    public Function0<Unit> onExtraIconClicked;
    public MaterialCardView validationCardView;
    public ImageView validationImageView;
    @Nullable
    public Function1<? super Boolean, Unit> onFocusChanged;
    @Nullable
    public Function1<? super String, Unit> onTextChanged;

    @Nullable
    public Function1<? super String, Unit> onValidationIconClicked;

    @NonNull
    public InputType customInputType = InputType.PHONE_NUMBER;
    public int maxCharacters = Integer.MAX_VALUE;

    /**
     * Order matters: the views must be inflated and looked up before any styling step below
     * dereferences them.
     */
    public InputValidationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        ViewUtils.initView(this);

        // Inflating with this as the root attaches the children to this layout, which lets the
        // findViewById calls below locate them.
        inflate(context, R.layout.view_input_validation_with_extra_icon, this);

        bottomTextView = findViewById(R.id.bottomTextView);
        inputCardView = findViewById(R.id.inputCardView);


        TextInputEditText textInputEditText = findViewById(R.id.textInputEditText);
        setTextInputEditText(textInputEditText);

        TextInputLayout textInputLayout = findViewById(R.id.textInputLayout);
        setTextInputLayout(textInputLayout);

        validationCardView = findViewById(R.id.validationCardView);
        validationImageView = findViewById(R.id.validationImageView);

        TextView errorTextView = findViewById(R.id.errorTextView);
        setErrorTextView(errorTextView);

        // UI element stylization below
        getTextInputLayout().setHint("Password");

        // Applied after the default hint is set. setHintText can later replace the hint text, but
        // this appearance stays.
        Integer hintStyle = getHintStyle();
        if (hintStyle != null) {
            getTextInputLayout().setHintTextAppearance(hintStyle);
        }

        Integer extraIcon = getExtraIcon();
        if (extraIcon != 0) {
            // END_ICON_CUSTOM is required for TextInputLayout to show a caller-supplied drawable
            // and route its clicks.
            getTextInputLayout().setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            getTextInputLayout().setEndIconDrawable(extraIcon);
        }

        Integer extraIconTint = getExtraIconTintColor();
        if (extraIconTint != 0) {
            // The tint is resolved against the layout's own context.
            getTextInputLayout().setEndIconTintList(ContextCompat.getColorStateList(getTextInputLayout().getContext(), extraIconTint));
        }

        // Input field styling
        TextInputEditText textInputEditTextStyled = getTextInputEditText();
        Integer textStyle = getTextStyle();
        if (textStyle != null) {
            textInputEditTextStyled.setTextAppearance(textStyle);
        }
        // Focus events are forwarded through the getter, so a callback set after construction
        // still receives them.
        textInputEditTextStyled.setOnFocusChangeListener((view, hasFocus) -> {
            Function1<Boolean, Unit> onFocusChanged = getOnFocusChanged();
            if (onFocusChanged != null) {
                onFocusChanged.invoke(hasFocus);
            }
        });

        // Removing first makes the add idempotent; without it, a second registration would fire
        // onTextChanged twice per edit.
        textInputEditTextStyled.removeTextChangedListener(this.textWatcher);
        textInputEditTextStyled.addTextChangedListener(this.textWatcher);

        ViewUtils.setupEditText(textInputEditTextStyled);

        // This filter can be wiped out later by setAlphaNumeric, which replaces the whole filter
        // array.
        ViewUtils.addInputFilter(textInputEditTextStyled, new ModeInputFilter(1));

        // Bottom title text

        Integer titleColor = getTitleColor();
        // The caption color comes from a theme attribute, while the size below comes from a
        // dimension resource.
        if (titleColor != 0) {
            bottomTextView.setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), titleColor));
        }
        Integer titleTextSize = getTitleTextSize();
        if (titleTextSize != null && titleTextSize != 0) {
            // getDimension already returns pixels, so COMPLEX_UNIT_PX avoids scaling the value a
            // second time.
            bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(titleTextSize));
        }

        // Background card view styling

        Integer backgroundColor = getBackgroundColor();
        if (backgroundColor != 0) {
            // The attribute is resolved with the card's context, so a themed card can resolve it
            // differently from this view.
            inputCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(inputCardView.getContext(), backgroundColor));
        }

        Integer defaultColor = getNormalBackgroundStrokeColor();
        if (defaultColor != 0) {
            // This sets the starting stroke that setErrorText later swaps between the normal and
            // error colors.
            inputCardView.setStrokeColor(ContextUtilsKt.resolveAttrValue(inputCardView.getContext(), defaultColor));
        }
        inputCardView.setRadius(inputCardView.getResources().getDimension(getCornerRadius()));

        // Validation card view styling
        Integer validationDrawable = getNormalValidationDrawable();
        // This is the same normal drawable that setInputValidated restores when validation is
        // cleared.
        if (validationDrawable != 0) {
            validationCardView.setBackgroundResource(validationDrawable);
        }

        // Validation image view styling

        Integer validationIcon = getValidationIcon();
        if (validationIcon != 0) {
            validationImageView.setImageResource(validationIcon);
        }

        Integer validationIconTint = getValidationIconTintColor();
        if (validationIconTint != 0) {
            // The icon tint uses a color resource, unlike the attribute-based colors elsewhere.
            validationImageView.setImageTintList(ContextCompat.getColorStateList(validationImageView.getContext(), validationIconTint));
        }

        // Error text view styling
        Integer errorTextColor = getErrorTextColor();
        // Only the color is set here; the error line stays hidden or shown as inflated until
        // setErrorText runs.
        if (errorTextColor != 0) {
            getErrorTextView().setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), errorTextColor));
        }

    }
}
