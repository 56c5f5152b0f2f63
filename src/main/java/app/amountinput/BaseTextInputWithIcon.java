/*
 * Builds an abstract text field with a status end icon: it inflates a Material TextInputLayout and
 * edit text, applies subclass styles, and switches the end icon between two subclass drawables as
 * the verification status changes. The constructor casts itself to SearchInputStyle and hands it
 * to a TextChangeWatcher and a FocusChangeAdapter, so every concrete subclass must be a
 * SearchInputStyle. Each edit resets the status to NOT_VERIFIED before the text listener runs, and
 * tapping the end icon reports the current status to onEndIconClickListener. Listener fields are
 * read when events fire, so they can be changed at any time.
 */
package app.amountinput;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.views.SearchInputStyle;
import app.widgets.AlphanumericInputFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BaseTextInputWithIcon extends FrameLayout {

    public static final int DEFAULT_FLAGS = 0;

    public String hintText;

    public boolean areActionsAllowed;
    public int maxLines = 1;
    public int maxCharacters = Integer.MAX_VALUE;
    /**
     * Status behind the end icon; TextChangeWatcher sets it back to NOT_VERIFIED on every edit.
     */
    public VerificationStatus iconState = VerificationStatus.NOT_VERIFIED;

    public InputType customInputType = InputType.TEXT;

    public int textInputBackgroundColor = R.color.white;

    public Function1<? super String, Unit> onTextChanged;
    public Function1<? super Boolean, Unit> onFocusChanged;
    public Function0<Unit> onClickListener;
    public Function1<? super VerificationStatus, Unit> onEndIconClickListener;

    /**
     * The SearchInputStyle cast and the abstract style getters run inside the superclass
     * constructor, before subclass fields are initialised, so overrides must not depend on those
     * fields; a subclass that isn't a SearchInputStyle fails here with ClassCastException.
     */
    public BaseTextInputWithIcon(Context context) {
        super(context, null);
        SearchInputStyle owner = (SearchInputStyle) this;
        TextChangeWatcher textChangeWatcher = new TextChangeWatcher(owner);
        ViewUtils.initView(this);
        View.inflate(context, R.layout.view_text_input_with_icon, this);
        // hintText has no initial value, so the layout starts with a null hint until setHintText
        // supplies one.
        getTextInputLayout().setHint(hintText);
        Integer hintStyle = getHintStyle();
        if (hintStyle != null) {
            getTextInputLayout().setHintTextAppearance(hintStyle);
        }
        ViewGroup.LayoutParams layoutParams = getTextInputLayout().getLayoutParams();
        Integer customHeight = getCustomHeight();
        if (customHeight != null) {
            layoutParams.height = getResources().getDimensionPixelOffset(customHeight);
        }
        // Registered once here; it reads the listener and iconState at tap time, which is why
        // setOnEndIconClickListener only needs to store the function.
        getTextInputLayout().setEndIconOnClickListener(view -> {
            Function1<VerificationStatus, Unit> listener = getOnEndIconClickListener();
            if (listener != null) {
                listener.invoke(iconState);
            }
        });
        TextInputEditText textInputEditText = getTextInputEditText();
        Integer textStyle = getTextStyle();
        if (textStyle != null) {
            textInputEditText.setTextAppearance(textStyle);
        }
        textInputEditText.setOnFocusChangeListener(new FocusChangeAdapter(owner));
        // Removing first keeps this watcher from being added twice.
        textInputEditText.removeTextChangedListener(textChangeWatcher);
        textInputEditText.addTextChangedListener(textChangeWatcher);
        ViewUtils.setupEditText(textInputEditText);
    }

    private TextInputEditText getTextInputEditText() {
        return (TextInputEditText) findViewById(R.id.textInputEditText);
    }

    private TextInputLayout getTextInputLayout() {
        return (TextInputLayout) findViewById(R.id.textInputLayout);
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hint) {
        hintText = hint;
        if (hint == null) return;
        getTextInputLayout().setHint(hint);
    }

    @SuppressWarnings("unchecked")
    public Function1<Boolean, Unit> getOnFocusChanged() {
        return (Function1<Boolean, Unit>) onFocusChanged;
    }

    public void setOnFocusChanged(Function1<? super Boolean, Unit> listener) {
        onFocusChanged = listener;
    }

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

    @StyleRes
    public abstract Integer getHintStyle();

    @DimenRes
    public Integer getCustomHeight() {
        return null;
    }

    @StyleRes
    public abstract Integer getTextStyle();

    @FontRes
    public abstract Integer getFont();

    /**
     * Drawable shown for NOT_VERIFIED; the default null leaves the end icon unchanged.
     */
    @DrawableRes
    public Integer getFirstIcon() {
        return null;
    }

    /**
     * Drawable shown for VERIFIED; the default null leaves the end icon unchanged.
     */
    @DrawableRes
    public Integer getSecondIcon() {
        return null;
    }

    public Function0<Unit> getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(Function0<Unit> listener) {
        this.onClickListener = listener;
        getTextInputEditText().setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.invoke();
            }
        });
    }

    @SuppressWarnings("unchecked")
    public Function1<VerificationStatus, Unit> getOnEndIconClickListener() {
        return (Function1<VerificationStatus, Unit>) onEndIconClickListener;
    }

    public void setOnEndIconClickListener(Function1<? super VerificationStatus, Unit> listener) {
        this.onEndIconClickListener = listener;
    }

    public final boolean getAreActionsAllowed() {
        return areActionsAllowed;
    }

    public final void setAreActionsAllowed(boolean allowed) {
        areActionsAllowed = allowed;
        getTextInputEditText().setLongClickable(areActionsAllowed);
        getTextInputEditText().setTextIsSelectable(areActionsAllowed);
    }

    /**
     * Unlike the other base class, false empties every filter on the edit text, and no flag is
     * stored.
     */
    public final void setAlphaNumeric(boolean alphaNumeric) {
        if (alphaNumeric) {
            getTextInputEditText().setFilters(new InputFilter[]{new AlphanumericInputFilter()});
        } else {
            getTextInputEditText().setFilters(new InputFilter[0]);
        }
    }

    /**
     * The font goes on the edit text in every case and on the hint only outside the layout
     * preview; TEXT_PREVIEW makes the field non-focusable, and other types don't undo that.
     */
    public void setCustomInputType(InputType inputType) {
        customInputType = inputType;
        TextInputEditText textInputEditText = getTextInputEditText();
        textInputEditText.setInputType(customInputType.getType());
        Integer font = getFont();
        if (font != null) {
            textInputEditText.setTypeface(ResourcesCompat.getFont(textInputEditText.getContext(), font));
        }
        if (!isInEditMode()) {
            Integer layoutFont = getFont();
            if (layoutFont != null) {
                getTextInputLayout().setTypeface(ResourcesCompat.getFont(getContext(), layoutFont));
            }
        }
        if (customInputType == InputType.TEXT_PREVIEW) {
            setEditTextFocusable(false);
        }
    }

    /**
     * The status is stored even when it is null or unmapped, but only NOT_VERIFIED and VERIFIED
     * change the icon. Example: VERIFIED with getSecondIcon returning an id sets that drawable and
     * clears the tint so its own colors show; if getSecondIcon returns null, the old icon stays
     * while iconState already reads VERIFIED.
     */
    public final void setIconState(VerificationStatus status) {
        iconState = status;
        if (status == null) return;
        Integer res;
        switch (status) {
            case NOT_VERIFIED:
                res = getFirstIcon();
                break;
            case VERIFIED:
                res = getSecondIcon();
                break;
            // Any other status keeps the current drawable.
            default:
                return;
        }
        if (res == null) return;
        getTextInputLayout().setEndIconDrawable(res);
        getTextInputLayout().setEndIconTintList(null);
    }

    /**
     * Unlike BaseTextInputLayout, the color resource is painted on the edit text itself, and the
     * layout background is left alone.
     */
    public final void setTextInputBackgroundColor(int color) {
        this.textInputBackgroundColor = color;
        getTextInputEditText().setBackgroundColor(getContext().getColor(textInputBackgroundColor));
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

    public final VerificationStatus getIconState() {
        return iconState;
    }

    /**
     * setFocusableInTouchMode(true) also makes the view focusable; setFocusable(false) clears both
     * flags.
     */
    public final void setEditTextFocusable(boolean isFocusable) {
        if (isFocusable) {
            getTextInputEditText().setFocusableInTouchMode(true);
        } else {
            getTextInputEditText().setFocusable(false);
        }
    }
}
