/*
 * Builds an abstract text field view that inflates a Material TextInputLayout with its edit text,
 * a separator line and a bottom text view, then exposes setters that mostly store a public field
 * and push the value onto the matching child view. Subclasses supply the hint style, text style,
 * font, optional height and password icons. Text and focus changes on the edit text go to the
 * Kotlin function fields, which are looked up when each event fires, so listeners can be swapped
 * after construction. The end icon is shared by the password toggle, a plain icon and an end-icon
 * click listener, so whichever setter runs last decides what it shows and does.
 */
package app.amountinput;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltevo.vtbarmenia.R;

import java.util.Locale;

import utils.ViewUtils;
import app.widgets.AlphanumericInputFilter;
import app.widgets.ModeInputFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BaseTextInputLayout extends ConstraintLayout {

    public static final int UNSET_FLAG = 0;

    /**
     * Last hint passed to setHintText; it stays null until then, even though the constructor
     * already shows a default hint.
     */
    public String hintText;

    /**
     * Sends every text change to the onTextChanged function as a String; the function is looked up
     * on each change, so a listener set after construction still receives later edits.
     */
    private final TextWatcher onTextChangeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Function1<String, Unit> listener = getOnTextChanged();
            if (listener != null) {
                listener.invoke(String.valueOf(s));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * True means the text should be masked; setPasswordHidden keeps this flag and the end icon in
     * step, and togglePassword flips it.
     */
    public boolean passwordHidden = true;
    public boolean areActionsAllowed;
    public boolean alphaNumeric;
    public boolean alphaNumericWithSpecialCharacters;
    public int maxLines = 1;
    /**
     * Integer.MAX_VALUE means no limit until setMaxCharacters is called.
     */
    public int maxCharacters = Integer.MAX_VALUE;
    public Boolean showBottomText = Boolean.FALSE;

    public InputType customInputType = InputType.TEXT;

    public Integer icon;
    public Integer iconColor;
    public Integer bottomText;
    /**
     * Holds a color resource id, not a color value; setTextInputBackgroundColor resolves it with
     * getColor.
     */
    public int textInputBackgroundColor = R.color.white;

    public Function1<? super String, Unit> onTextChanged;
    public Function1<? super Boolean, Unit> onFocusChanged;
    public Function0<Unit> onClickListener;
    public Function0<Unit> onEndIconClickListener;

    /**
     * The abstract style getters run here, inside the superclass constructor and before subclass
     * field initialisers, so overrides must not depend on subclass fields. Styling is applied
     * before the listeners are wired.
     */
    public BaseTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewUtils.initView(this);
        View.inflate(context, R.layout.view_base_text_input, this);
        // Default hint, shown until setHintText supplies another.
        getTextInputLayout().setHint("Password");
        Integer hintStyle = getHintStyle();
        if (hintStyle != null) {
            getTextInputLayout().setHintTextAppearance(hintStyle);
        }
        // customHeight is a dimension resource; getDimensionPixelOffset truncates it to whole
        // pixels (48.7px becomes 48) and the value is written into the existing layout params
        // object.
        ViewGroup.LayoutParams layoutParams = getTextInputLayout().getLayoutParams();
        Integer customHeight = getCustomHeight();
        if (customHeight != null) {
            layoutParams.height = getResources().getDimensionPixelOffset(customHeight);
        }
        TextInputEditText textInputEditText = getTextInputEditText();
        Integer textStyle = getTextStyle();
        if (textStyle != null) {
            textInputEditText.setTextAppearance(textStyle);
        }
        textInputEditText.setOnFocusChangeListener((view, hasFocus) -> {
            Function1<Boolean, Unit> listener = getOnFocusChanged();
            if (listener != null) {
                listener.invoke(hasFocus);
            }
        });
        // Removing before adding keeps this watcher from being registered twice on the same edit
        // text.
        textInputEditText.removeTextChangedListener(onTextChangeWatcher);
        textInputEditText.addTextChangedListener(onTextChangeWatcher);
        ViewUtils.setupEditText(textInputEditText);
    }

    /**
     * The child lookups call findViewById on every use instead of caching, so they depend on the
     * inflated layout containing these ids.
     */
    private TextView getBottomTextView() {
        return (TextView) findViewById(R.id.bottomText);
    }

    private View getSeparatorLine() {
        return findViewById(R.id.separatorLineView);
    }

    private TextInputEditText getTextInputEditText() {
        return (TextInputEditText) findViewById(R.id.textInputEditText);
    }

    private TextInputLayout getTextInputLayout() {
        return (TextInputLayout) findViewById(R.id.textInputLayout);
    }

    /**
     * Flips the given view's masked state through setPasswordHidden, which also swaps the end
     * icon.
     */
    public static void togglePassword(BaseTextInputLayout view) {
        view.setPasswordHidden(!view.passwordHidden);
    }

    /**
     * Hidden shows the show-password icon and masks with PasswordTransformationMethod; visible
     * shows the hide-password icon and sets a null transformation, which displays the raw text.
     */
    private void setPasswordHidden(boolean hidden) {
        passwordHidden = hidden;
        PasswordTransformationMethod transformationMethod;
        if (hidden) {
            getTextInputLayout().setEndIconDrawable(getShowPasswordDrawable());
            transformationMethod = PasswordTransformationMethod.getInstance();
        } else {
            getTextInputLayout().setEndIconDrawable(getHidePasswordDrawable());
            transformationMethod = null;
        }
        getTextInputEditText().setTransformationMethod(transformationMethod);
        // Changing the transformation can move the cursor, so it is put back after the last
        // character; with text "abc" the selection becomes 3.
        CharSequence text = getTextInputEditText().getText();
        if (text != null) {
            getTextInputEditText().setSelection(text.length());
        }
    }

    public String getHintText() {
        return hintText;
    }

    /**
     * A null hint is stored, but the hint currently on screen stays as it was.
     */
    public void setHintText(String hint) {
        hintText = hint;
        if (hint == null) return;
        getTextInputLayout().setHint(hint);
    }

    /**
     * Subclasses override the two icon getters to supply the password drawables; 0 means no
     * drawable.
     */
    @DrawableRes
    public int getShowPasswordDrawable() {
        return 0;
    }

    @DrawableRes
    public int getHidePasswordDrawable() {
        return 0;
    }

    /**
     * 0 makes setPassword skip tinting and keep the current end-icon tint.
     */
    @ColorRes
    public int getPasswordDrawablesTintColor() {
        return 0;
    }

    /**
     * The cast narrows the wildcard so the focus listener can be called with a Boolean; any
     * function accepting a supertype of Boolean accepts a Boolean.
     */
    @SuppressWarnings("unchecked")
    public Function1<Boolean, Unit> getOnFocusChanged() {
        return (Function1<Boolean, Unit>) onFocusChanged;
    }

    public void setOnFocusChanged(Function1<? super Boolean, Unit> listener) {
        onFocusChanged = listener;
    }

    /**
     * Same narrowing as getOnFocusChanged, here for String, so the text watcher can pass the new
     * text.
     */
    @SuppressWarnings("unchecked")
    public Function1<String, Unit> getOnTextChanged() {
        return (Function1<String, Unit>) onTextChanged;
    }

    public void setOnTextChanged(Function1<? super String, Unit> listener) {
        onTextChanged = listener;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int lines) {
        maxLines = lines;
        getTextInputEditText().setMaxLines(lines);
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }

    public void setMaxCharacters(int count) {
        maxCharacters = count;
        ViewUtils.setMaxLength(getTextInputEditText(), maxCharacters);
    }

    public InputType getCustomInputType() {
        return customInputType;
    }

    /**
     * Applied to the floating hint in the constructor; null keeps the hint style from the layout.
     */
    @StyleRes
    public abstract Integer getHintStyle();

    /**
     * Dimension resource for the text input layout height; the default null keeps the inflated
     * height.
     */
    @DimenRes
    public Integer getCustomHeight() {
        return null;
    }

    @StyleRes
    public abstract Integer getTextStyle();

    /**
     * Font resource that setCustomInputType applies to the edit text and, outside the layout
     * preview, to the hint; null leaves both fonts unchanged.
     */
    @FontRes
    public abstract Integer getFont();

    public Function0<Unit> getOnClickListener() {
        return onClickListener;
    }

    /**
     * Overloads View.setOnClickListener with a Kotlin function and attaches the handler to the
     * inner edit text, not to this container. The handler reads the field at tap time, so passing
     * null makes taps do nothing.
     */
    public void setOnClickListener(Function0<Unit> listener) {
        this.onClickListener = listener;
        getTextInputEditText().setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.invoke();
            }
        });
    }

    public Function0<Unit> getOnEndIconClickListener() {
        return onEndIconClickListener;
    }

    /**
     * Replaces any end-icon click handler, including the password toggle installed by setPassword;
     * a later setPassword call replaces this one in turn.
     */
    public void setOnEndIconClickListener(Function0<Unit> listener) {
        this.onEndIconClickListener = listener;
        getTextInputLayout().setEndIconOnClickListener(view -> {
            if (onEndIconClickListener != null) {
                onEndIconClickListener.invoke();
            }
        });
    }

    public final boolean getAreActionsAllowed() {
        return areActionsAllowed;
    }

    /**
     * Long-click and text selection are switched together, so false turns off both.
     */
    public final void setAreActionsAllowed(boolean allowed) {
        areActionsAllowed = allowed;
        getTextInputEditText().setLongClickable(areActionsAllowed);
        getTextInputEditText().setTextIsSelectable(areActionsAllowed);
    }

    /**
     * setFilters replaces the whole filter array. Turning this on installs only
     * AlphanumericInputFilter; turning it off empties the filters only when the special-characters
     * flag is off too.
     */
    public final void setAlphaNumeric(boolean alphaNumeric) {
        this.alphaNumeric = alphaNumeric;
        if (alphaNumeric) {
            getTextInputEditText().setFilters(new InputFilter[]{new AlphanumericInputFilter()});
        } else {
            if (!alphaNumericWithSpecialCharacters) {
                getTextInputEditText().setFilters(new InputFilter[0]);
            }
        }
    }

    /**
     * Counterpart of setAlphaNumeric for ModeInputFilter; whichever of the two is turned on last
     * decides the single installed filter.
     */
    public final void setAlphaNumericWithSecialCharacters(boolean alphaNumericWithSpecialCharacters) {
        this.alphaNumericWithSpecialCharacters = alphaNumericWithSpecialCharacters;
        if (alphaNumericWithSpecialCharacters) {
            getTextInputEditText().setFilters(new InputFilter[]{new ModeInputFilter(0)});
        } else {
            if (!alphaNumeric) {
                getTextInputEditText().setFilters(new InputFilter[0]);
            }
        }
    }

    /**
     * Upper-cases only the hint currently shown, using the default locale; false changes nothing,
     * and a later setHintText shows the new hint in its given casing.
     */
    public final void setCapsLock(boolean isCapsLockEnabled) {
        if (isCapsLockEnabled) {
            getTextInputLayout().setHint(
                    String.valueOf(getTextInputLayout().getHint()).toUpperCase(Locale.getDefault()));
        }
    }

    /**
     * Stores the type, passes its getType() value to the edit text's input type, and then applies
     * the subclass font.
     */
    public void setCustomInputType(InputType inputType) {
        customInputType = inputType;
        TextInputEditText textInputEditText = getTextInputEditText();
        textInputEditText.setInputType(customInputType.getType());
        Integer font = getFont();
        if (font != null) {
            textInputEditText.setTypeface(ResourcesCompat.getFont(textInputEditText.getContext(), font));
        }
        // isInEditMode is true in the IDE layout preview, where only the hint font is skipped; the
        // edit text font above is set in both cases.
        if (!isInEditMode()) {
            Integer layoutFont = getFont();
            if (layoutFont != null) {
                getTextInputLayout().setTypeface(ResourcesCompat.getFont(getContext(), layoutFont));
            }
        }
        // A read-only preview loses focusability; other types don't restore it, so switching away
        // needs setEditTextFocusable(true).
        if (customInputType == InputType.TEXT_PREVIEW) {
            setEditTextFocusable(false);
        }
    }

    /**
     * True installs the show-password icon, an optional tint and a click handler that flips
     * passwordHidden; false clears the icon and leaves an empty handler, so taps on the end icon
     * do nothing.
     */
    public final void setPassword(boolean isPassword) {
        if (isPassword) {
            getTextInputLayout().setEndIconDrawable(getShowPasswordDrawable());
            int tintColor = getPasswordDrawablesTintColor();
            if (tintColor != 0) {
                getTextInputLayout().setEndIconTintList(ColorStateList.valueOf(getContext().getColor(tintColor)));
            }
            getTextInputLayout().setEndIconOnClickListener(view -> setPasswordHidden(!passwordHidden));
        } else {
            getTextInputLayout().setEndIconDrawable(0);
            getTextInputLayout().setEndIconOnClickListener(view -> { });
        }
    }

    /**
     * bottomText is a string resource id; null is stored, but the text on screen stays as it was.
     */
    public final void setBottomText(Integer bottomText) {
        this.bottomText = bottomText;
        if (bottomText != null) {
            getBottomTextView().setText(getContext().getString(bottomText));
        }
    }

    /**
     * The separator line and bottom text are shown or hidden together; null counts as hidden, and
     * GONE also frees their layout space.
     */
    public final void setShowBottomText(Boolean show) {
        this.showBottomText = show;
        int visibility = Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE;
        getSeparatorLine().setVisibility(visibility);
        getBottomTextView().setVisibility(visibility);
    }

    /**
     * A null resource goes through the Drawable overload to clear the icon; otherwise the boxed id
     * is unboxed into the resource-id overload.
     */
    public final void setIcon(@DrawableRes Integer res) {
        icon = res;
        if (res == null) {
            getTextInputLayout().setEndIconDrawable(null);
        } else {
            getTextInputLayout().setEndIconDrawable(icon);
        }
    }

    /**
     * color is a color resource id resolved to a ColorStateList; null removes the tint, so the
     * drawable's own colors show.
     */
    public final void setIconColor(Integer color) {
        iconColor = color;
        if (color == null) {
            getTextInputLayout().setEndIconTintList(null);
        } else {
            getTextInputLayout().setEndIconTintList(ContextCompat.getColorStateList(getContext(), iconColor));
        }
    }

    public final Integer getBottomText() {
        return bottomText;
    }

    public final Integer getIcon() {
        return icon;
    }

    public final Integer getIconColor() {
        return iconColor;
    }

    public final Boolean getShowBottomText() {
        return showBottomText;
    }

    /**
     * The edit text is made transparent so that only the layout's background color shows behind
     * the text.
     */
    public final void setTextInputBackgroundColor(int color) {
        this.textInputBackgroundColor = color;
        getTextInputEditText().setBackgroundColor(getContext().getColor(android.R.color.transparent));
        getTextInputLayout().setBackgroundColor(getContext().getColor(textInputBackgroundColor));
    }

    public final int getTextInputBackgroundColor() {
        return textInputBackgroundColor;
    }

    public String getText() {
        return String.valueOf(getTextInputEditText().getText());
    }

    public void setText(String value) {
        getTextInputEditText().setText(value);
    }

    /**
     * Replaces every filter on the edit text, including any set by the two alphanumeric setters,
     * without changing their flags.
     */
    public final void setInputFilters(InputFilter[] inputFilters) {
        getTextInputEditText().setFilters(inputFilters);
    }

    /**
     * setFocusableInTouchMode(true) also makes the view focusable; setFocusable(false) also clears
     * focusable-in-touch-mode, so each branch changes both flags.
     */
    public final void setEditTextFocusable(boolean isFocusable) {
        if (isFocusable) {
            getTextInputEditText().setFocusableInTouchMode(true);
        } else {
            getTextInputEditText().setFocusable(false);
        }
    }
}
