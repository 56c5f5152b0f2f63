/*
 * A tappable view that shows an icon inside a card next to a text label, styled from Android
 * resource ids. Callers set the ids one at a time through the setters, or all at once with
 * setBackgroundButtonData. The views change only when updateViews runs, which the constructor and
 * setBackgroundButtonData both call. In updateViews a null or zero id means "leave that part as it
 * is", so an unset property keeps whatever the inflated layout already shows.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import app.model.BackgroundButtonData;
import app.observers.StatusClickListener;
import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundButtonView extends ConstraintLayout {

    /**
     * Zero is the "unset" resource id: updateViews skips any property equal to it, just as it
     * skips null.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The last model passed to setBackgroundButtonData; its values are copied into the fields
     * below only at that moment.
     */
    public BackgroundButtonData backgroundButtonData;
    /**
     * Each of these ids reaches the screen only when updateViews next runs.
     */
    public Integer buttonBackgroundColor;
    public Integer iconDrawable;
    /**
     * A string resource id kept as a primitive, so it starts at 0, which updateViews reads as "no
     * text".
     */
    public int textContent;

    public Integer textSizeDimen;
    public Integer textColor;
    public Integer iconTintColor;
    public Integer iconStrokeColor;

    public MaterialTextView textView;
    public ImageView iconImageView;
    public MaterialCardView iconCardView;


    public Function0<Unit> onClickListener;

    public BackgroundButtonView(Context context) {
        super(context, null);

        ViewUtils.initView(this);

        inflate(context, R.layout.view_background_button, this);

        iconCardView = findViewById(R.id.iconCardView);
        iconImageView = findViewById(R.id.iconImageView);
        textView = findViewById(R.id.textView);
        // On a fresh view every id is null or 0, so this first pass changes no styling and only
        // installs the click listener.
        updateViews();
    }

    public final BackgroundButtonData getBackgroundButtonData() {
        return backgroundButtonData;
    }

    public final void setBackgroundButtonData(
            BackgroundButtonData backgroundButtonData) {
        // Copies every design value through the setters and then refreshes once. Passing null only
        // clears the stored model and leaves the views as they were.
        BackgroundButtonData backgroundButtonData2 = backgroundButtonData;
        this.backgroundButtonData = backgroundButtonData2;
        if (backgroundButtonData2 != null) {
            setIconDrawable(backgroundButtonData2.iconDrawable);
            setTextContent(backgroundButtonData2.textContent);
            setButtonBackgroundColor(backgroundButtonData2.designData.colorBackground);
            setIconTintColor(backgroundButtonData2.designData.iconTintColor);
            setTextSizeDimen(backgroundButtonData2.designData.textSize);
            setTextColor(backgroundButtonData2.designData.textColor);
            setIconStrokeColor(backgroundButtonData2.designData.circleBorderColor);
            updateViews();
            // Elevation is removed only when isElevated is exactly FALSE; a null flag or TRUE
            // keeps the current elevation, and areEqual compares without unboxing, so a null flag
            // cannot throw.
            if (Intrinsics.areEqual(backgroundButtonData2.designData.isElevated, Boolean.FALSE)) {
                setElevation(0.0f);
            }
        }
    }

    public Function0<Unit> getOnClickListener() {
        return onClickListener;
    }


    public void setOnClickListener(
            Function0<Unit> function0) {
        onClickListener = function0;
    }

    public Integer getButtonBackgroundColor() {
        return this.buttonBackgroundColor;
    }

    public void setButtonBackgroundColor(Integer
                                                 num) {
        buttonBackgroundColor = num;
    }

    public Integer getIconDrawable() {
        return this.iconDrawable;
    }

    public void setIconDrawable(Integer
                                        num) {
        iconDrawable = num;
    }

    public int getTextContent() {
        return this.textContent;
    }

    public void setTextContent(int i) {
        textContent = i;
    }

    public Integer getTextSizeDimen() {
        return this.textSizeDimen;
    }

    public void setTextSizeDimen(Integer num) {
        textSizeDimen = num;
    }

    public Integer getTextColor() {
        return this.textColor;
    }

    public void setTextColor(Integer num) {
        textColor = num;
    }

    public Integer getIconTintColor() {
        return this.iconTintColor;
    }

    public void setIconTintColor(Integer
                                         num) {
        iconTintColor = num;
    }

    public Integer getIconStrokeColor() {
        return this.iconStrokeColor;
    }

    public void setIconStrokeColor(Integer
                                           num) {
        iconStrokeColor = num;
    }

    /**
     * Applies each stored id to its child view one property at a time. It must run again after any
     * setter before the change shows.
     */
    public final void updateViews() {
        Integer buttonBackgroundColor = getButtonBackgroundColor();
        // Maps 0 to null so that one null check covers both unset forms; each property below
        // repeats this pattern.
        buttonBackgroundColor = (buttonBackgroundColor != null && buttonBackgroundColor.intValue() == 0) ? null : buttonBackgroundColor;
        if (buttonBackgroundColor != null) {
            // The same id is read as a drawable for this view and as a color for the icon card, so
            // it must resolve as both; a color resource does.
            setBackground(getContext().getDrawable(buttonBackgroundColor));
            iconCardView.setCardBackgroundColor(getContext().getColor(buttonBackgroundColor));
        }
        MaterialTextView materialTextView = this.textView;
        Integer textColor = getTextColor();
        textColor = (textColor != null && textColor.intValue() == 0) ? null : textColor;
        if (textColor != null) {
            materialTextView.setTextColor(materialTextView.getContext().getColor(textColor.intValue()));
        }
        // textContent is boxed here so that the same zero-to-null test applies; with 0, any text
        // already in the view stays.
        Integer textContent = getTextContent();
        textContent = (textContent != null && textContent.intValue() == 0) ? null : textContent;
        if (textContent != null) {
            materialTextView.setText(materialTextView.getContext().getText(textContent.intValue()));
        }
        Integer textSizeDimen = getTextSizeDimen();
        textSizeDimen = (textSizeDimen != null && textSizeDimen.intValue() == 0) ? null : textSizeDimen;
        if (textSizeDimen != null) {
            int intValue = textSizeDimen.intValue();
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension already returns pixels, so
            // passing them in the default SP unit would scale them a second time.
            materialTextView.setTextSize(0, materialTextView.getContext().getResources().getDimension(intValue));
        }
        ImageView imageView = this.iconImageView;
        Integer iconDrawable = getIconDrawable();
        iconDrawable = (iconDrawable != null && iconDrawable.intValue() == 0) ? null : iconDrawable;
        if (iconDrawable != null) {
            imageView.setImageDrawable(imageView.getContext().getDrawable(iconDrawable.intValue()));
        }
        Integer iconTintColor = getIconTintColor();
        iconTintColor = (iconTintColor != null && iconTintColor.intValue() == 0) ? null : iconTintColor;
        if (iconTintColor != null) {
            // setColorFilter(int) paints the color over the icon with SRC_ATOP and leaves the
            // drawable itself unchanged.
            imageView.setColorFilter(imageView.getContext().getColor(iconTintColor.intValue()));
        }
        Integer iconStrokeColor = getIconStrokeColor();
        iconStrokeColor = (iconStrokeColor != null && iconStrokeColor.intValue() == 0) ? null : iconStrokeColor;
        if (iconStrokeColor != null) {
            int intValue = iconStrokeColor.intValue();
            MaterialCardView iconCardView2 = this.iconCardView;
            iconCardView2.setStrokeColor(imageView.getContext().getColor(intValue));
        }
        // A new StatusClickListener is built on every call, so each refresh registers a fresh
        // listener in place of the previous one.
        setOnClickListener(new StatusClickListener(20, this));
    }


}
