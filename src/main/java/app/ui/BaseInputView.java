/*
 * Builds a bordered input field. The constructor inflates a card with an error message below it,
 * applies size hooks from subclasses and an optional font from XML. Subclasses then place their
 * own input view inside the card with setInputView. The current InputState drives the card's
 * stroke colour, using error and focus colours read from theme attributes that subclasses supply.
 * setErrorText shows or hides the message and moves the state to ERROR or back to NORMAL,
 * vibrating and shaking only when an error first appears. A non-zero permanent stroke colour
 * overrides all state colouring until it is cleared and setState runs again.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;

import java.util.Objects;

import utils.ViewUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

/**
 * A base input view providing view elements and setting state; normal, focused or failure.
 */
abstract public class BaseInputView extends LinearLayoutCompat {
    public static final String TAG = BaseInputView.class.getSimpleName();

    private View inputView;
    private String errorText;
    private InputState state = InputState.NORMAL;
    private float mainCardElevation;
    private Integer normalStateStrokeColor;
    private Integer permanentStrokeColorRes;
    private Integer font;

    /**
     * The font attribute is read only from attrs, so with null attrs no font is applied.
     */
    public BaseInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewUtils.initView(this);
        inflate(context, R.layout.view_base_input, this);
        setOrientation(LinearLayoutCompat.VERTICAL);
        setClipChildren(false);
        setClipToPadding(false);

        // getCornerRadius and getCustomHeight run inside the base constructor, so subclass
        // overrides run before the subclass's own fields are initialised and should return
        // constants. Both return dimension resource ids, and null leaves the inflated values
        // unchanged.
        final MaterialCardView cardView = getCardView();
        final Number cornerRadius = getCornerRadius();
        if (cornerRadius != null) {
            final int radius = cornerRadius.intValue();
            cardView.setRadius(cardView.getResources().getDimension(radius));
        }
        final Number customHeight = getCustomHeight();
        if (customHeight != null) {
            final int height = customHeight.intValue();
            cardView.getLayoutParams().height = cardView.getResources().getDimensionPixelOffset(height);
        }

        if (attrs != null) {
            TypedArray ta = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.BaseInputView);
            // The boolean result is discarded, so the enabled attribute has no effect here.
            ta.getBoolean(R.styleable.BaseInputView_android_enabled, false);
            // A font resource id of 0 means the attribute was absent and becomes null, so setFont
            // stores null and leaves the error message typeface as it is.
            Integer font = ta.getResourceId(R.styleable.BaseInputView_font, 0);
            boolean fontResIdExists = font != 0;

            if (!fontResIdExists) {
                font = null;
            }
            setFont(font);
            ta.recycle();
        }
    }

    abstract public String getUserInputPreview();

    /**
     * Sets text the user has input.
     *
     * @param text user input
     */
    abstract public void setUserInputPreview(String text);

    /**
     * Returns a theme attribute id, resolved through resolveAttrValue for both the error text
     * colour and the ERROR stroke.
     */
    abstract public int getErrorColor();

    abstract public int getFocusedColor();

    /**
     * Dimension resource id for the card height, or null to keep the inflated height; read once in
     * the constructor.
     */
    public Integer getCustomHeight() {
        return null;
    }

    /**
     * Dimension resource id for the card's corner radius, or null to keep the layout's radius;
     * read once in the constructor.
     */
    public Integer getCornerRadius() {
        return null;
    }

    /**
     * The shake depends on the previous text being null, not empty. Going from null to "Invalid"
     * vibrates, but "Invalid" to "Too short" does not, and an empty string stored earlier also
     * suppresses it.
     */
    public void setErrorText(String text) {
        final boolean hasAnyErrorText = errorText != null; // vibrate and shake only when an error first appears

        this.errorText = text;
        final boolean isErrorTextVisible = !(text == null || text.length() == 0);

        TextView errorMessageView = findViewById(R.id.inputErrorMessageTextView);
        errorMessageView.setVisibility(isErrorTextVisible ? View.VISIBLE : View.GONE);

        if (!hasAnyErrorText && isErrorTextVisible) {
            Context context = errorMessageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ContextUtilsKt.vibrate(context);
            errorMessageView.startAnimation(AnimationUtils.loadAnimation(errorMessageView.getContext(), R.anim.shake));
        }

        TextView errorTextView = findViewById(R.id.inputErrorMessageTextView);
        if (errorTextView != null) {
            errorTextView.setText(errorText);
            Context context = errorTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            errorTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context, getErrorColor()));
        }

        // A null or empty text leaves a FOCUSED state in place and turns ERROR or NORMAL into
        // NORMAL, so clearing an error while focused keeps the focus stroke.
        if (isErrorTextVisible) {
            setState(InputState.ERROR);
        } else if (getState() != InputState.FOCUSED) {
            setState(InputState.NORMAL);
        }
    }

    public InputState getState() {
        return state;
    }

    /**
     * The state is stored before the permanent-colour check, so getState reports the new value
     * even when the stroke is not repainted.
     */
    public void setState(InputState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.state = value;
        if (permanentStrokeColorRes != null && !Objects.equals(permanentStrokeColorRes, 0)) return;
        Integer color = null;
        switch (value) {
            case NORMAL:
                // A null normal colour leaves color null, which setStrokeColor turns into 0, a
                // fully transparent stroke.
                if (this.normalStateStrokeColor != null) {
                    color = getContext().getColor(this.normalStateStrokeColor);
                }
                break;
            case ERROR:
                Integer colorAttr = getErrorColor();
                if (colorAttr == 0) colorAttr = null;
                int colorRes = colorAttr != null ? colorAttr : Log.d(TAG, "Error error color not set. Abort.");
                Context context = getContext();
                if (context != null) color = ContextUtilsKt.resolveAttrValue(context, colorRes);
                break;
            case FOCUSED:
                colorAttr = getFocusedColor();
                if (colorAttr == 0) colorAttr = null;
                colorRes = colorAttr != null ? colorAttr : Log.d(TAG, "Error focused color not set. Abort.");
                context = getContext();
                if (context != null) {
                    color = ContextUtilsKt.resolveAttrValue(context, colorRes);
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setStrokeColor(color);
    }

    public String getErrorText() {
        return errorText;
    }

    private final void setStrokeColor(Integer color) {
        // Null and 0 both become the colour int 0, which is transparent, so clearing a colour
        // hides the stroke rather than keeping the old one.
        color = (color != null && color != 0) ? color : 0;
        getCardView().setStrokeColor(color);
    }

    public final MaterialCardView getCardView() {
        // Looked up on every call instead of cached; a layout without this id makes the null check
        // throw.
        View findViewById = findViewById(R.id.inputPlaceholderCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.inputPlaceholderCardView)");
        return (MaterialCardView) findViewById;
    }

    public final float getMainCardElevation() {
        return this.mainCardElevation;
    }

    public final void setMainCardElevation(float value) {
        this.mainCardElevation = value;
        getCardView().setElevation(this.mainCardElevation);
    }

    public final View getInputView() {
        return this.inputView;
    }

    /**
     * A null view is stored, but the card keeps its current children. A non-null view replaces all
     * of them and is stretched to fill the card.
     */
    public final void setInputView(View value) {
        this.inputView = value;
        if (this.inputView == null) return;
        ViewGroup vg = this.getCardView();
        vg.removeAllViews();
        vg.addView(this.inputView, new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT));
    }

    public final Integer getNormalStateStrokeColor() {
        return this.normalStateStrokeColor;
    }

    /**
     * Holds a colour resource id passed to getColor. It is not applied until setState(NORMAL)
     * runs.
     */
    public final void setNormalStateStrokeColor(Integer value) {
        this.normalStateStrokeColor = value;
    }

    public final Integer getPermanentStrokeColorRes() {
        return this.permanentStrokeColorRes;
    }

    /**
     * Null or 0 stores the value but does not repaint. The last stroke colour stays until setState
     * is called again, which recolours because a field that is unset or 0 counts as no permanent colour.
     * A non-zero value is read as a colour resource and applied right away.
     */
    public final void setPermanentStrokeColorRes(Integer value) {
        permanentStrokeColorRes = value;
        if (permanentStrokeColorRes != null && !Objects.equals(permanentStrokeColorRes, 0)) {
            // 0 means no permanent stroke color
            Integer colorResValue = !Objects.equals(permanentStrokeColorRes, 0) ? permanentStrokeColorRes : null;
            if (colorResValue != null) {
                int perStColor = colorResValue;
                setStrokeColor(getContext().getColor(perStColor));
            }
        }
    }

    public Integer getFont() {
        return font;
    }

    /**
     * The value is stored even when the font cannot be loaded. Only the error message text view
     * gets the typeface.
     */
    public void setFont(Integer value) {
        font = value;

        if (value != null) {
            int fontResIdValue = value;
            Typeface errorMessageFont = ResourcesCompat.getFont(getContext(), fontResIdValue);
            if (errorMessageFont != null) {
                TextView errorMessageView = findViewById(R.id.inputErrorMessageTextView);
                errorMessageView.setTypeface(errorMessageFont);
            }
        }
    }
}
