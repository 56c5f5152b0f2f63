/*
 * Draws one calendar day cell from view_custom_calendar_day: a background image, the day's text,
 * an event indicator and a separator line. setDesignData stores color values for normal, selected
 * and event states, and setData then uses them to tint the cell by the day's event, selection and
 * weekend flags. Stored colors pass through ContextUtilsKt.resolveAttrValue before they are
 * applied. The white default is the exception: it is a color resource read with getColor. Design
 * data has to be set before data, since setData reads the stored selected colors.
 */
package app.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import app.model.CustomCalendarDayData;
import app.model.CustomCalendarDayDesignData;

import kotlin.jvm.internal.Intrinsics;

import utils.ContextUtilsKt;

public final class CalendarDayView extends ConstraintLayout {

    /**
     * Holds a color resource id, not a color value. It is turned into a color with getColor
     * wherever a filter is reset.
     */
    public final int defaultColor;
    /**
     * These values are copied from the design data. Where setDaySelected and setContainsEvent meet
     * a null or 0 value, they skip that tint and leave that part of the cell as it was.
     */
    public Integer textColor;
    public Integer selectedBackgroundColor;
    public Integer selectedTextColor;
    public Integer eventIndicatorColor;
    /**
     * Holds the last bound day and design. Null values are stored but cause no redraw.
     */
    public CustomCalendarDayData data;
    public CustomCalendarDayDesignData designData;

    public CalendarDayView(Context context) {
        super(context, (AttributeSet)null);
        Intrinsics.checkNotNullParameter(context, "context");

        defaultColor = R.color.white;

        // Inflating into this view must come before the lookups below, which throw if the layout
        // lacks any of the four ids.
        View.inflate(context, R.layout.view_custom_calendar_day, this);

        View findViewById = findViewById(R.id.backgroundImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.backgroundImageView)");
        setBackgroundImageView((ImageView)findViewById);

        findViewById = findViewById(R.id.dayTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.dayTextView)");
        setDayTextView((MaterialTextView)findViewById);

        findViewById = findViewById(R.id.eventIndicatorImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.eventIndicatorImageView)");
        setEventIndicatorImageView((ImageView)findViewById);

        findViewById = findViewById(R.id.separatorLineView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.separatorLineView)");
        this.separatorLineView = findViewById;

        // The cell background is the white color resource, loaded as a drawable.
        setBackground(getContext().getDrawable(R.color.white));

        Number colorAttr = textColor;
        if (colorAttr != null && !(colorAttr.intValue() != 0)) {
            colorAttr = null;
        }

        if (colorAttr != null) {
            int textColorAttr = colorAttr.intValue();
            MaterialTextView textView = getDayTextView();
            Context ctx = getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "context");
            textView.setTextColor(ContextUtilsKt.resolveAttrValue(ctx, textColorAttr));
        }


        View separator = separatorLineView;
        if (separator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("separatorLineView");
            throw null;
        }
        separator.setBackgroundColor(getContext().getColor(R.color.colorWhiteTwo));
    }

    public final CustomCalendarDayData getData() {
        return this.data;
    }

    /**
     * Redraws from the day in this order: text from date, then event tint, selection colors and
     * weekend dimming. isWeekend counts as false unless it is exactly TRUE, so null means a
     * weekday. A null value only clears the stored reference.
     */
    public final void setData(CustomCalendarDayData value) {
        this.data = value;
        if (value != null) {
            getDayTextView().setText((CharSequence)value.date);
            this.setContainsEvent(value.containsEvents);
            this.setDaySelected(value.isSelected);
            this.setWeekendDay(Intrinsics.areEqual(value.isWeekend, Boolean.TRUE));
        }

    }

    public final CustomCalendarDayDesignData getDesignData() {
        return this.designData;
    }

    /**
     * Text and indicator colors are applied at once through their setters. The selected background
     * and text colors are only stored until setData calls setDaySelected. A null design keeps the
     * previous colors.
     */
    public final void setDesignData(CustomCalendarDayDesignData value) {
        this.designData = value;
        if (value != null) {
            this.selectedBackgroundColor = value.selectedDayColor;
            this.selectedTextColor = value.selectedDayTextColor;
            this.setTextColor(value.textColor);
            this.setEventIndicatorColor(value.eventIndicatorColor);
        }

    }

    /**
     * With an event, the indicator takes eventIndicatorColor. A null or 0 value returns early and
     * keeps whatever tint the indicator already has, such as the one setEventIndicatorColor
     * applied. Without an event, the indicator is tinted with defaultColor.
     */
    private final void setContainsEvent(boolean containsEvent) {
        if (containsEvent) {
            Number indicatorColorAttr = this.eventIndicatorColor;
            if (indicatorColorAttr == null) {
                return;
            }

            if (!(indicatorColorAttr.intValue() != 0)) {
                indicatorColorAttr = null;
            }

            if (indicatorColorAttr == null) {
                return;
            }

            int eventColorAttr = indicatorColorAttr.intValue();
            ImageView indicatorView = getEventIndicatorImageView();
            Context ctx = getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "context");
            int eventColor = ContextUtilsKt.resolveAttrValue(ctx, eventColorAttr);
            indicatorView.setColorFilter(eventColor);
        } else {
            getEventIndicatorImageView().setColorFilter(getContext().getColor(this.defaultColor));
        }
    }

    /**
     * When selected, the background and the text each take their selected color, and each is
     * skipped on its own when null or 0. When not selected, the background filter is reset to
     * defaultColor and the text goes back to textColor, which undoes an earlier selection if
     * setData runs again on the same view.
     */
    private final void setDaySelected(boolean isSelected) {

        if (isSelected) {
            Number selectedBgColorAttr = this.selectedBackgroundColor;
            if (selectedBgColorAttr != null) {
                if (!(selectedBgColorAttr.intValue() != 0)) {
                    selectedBgColorAttr = null;
                }

                if (selectedBgColorAttr != null) {
                    int bgAttr = selectedBgColorAttr.intValue();
                    ImageView bgView = getBackgroundImageView();
                    Context ctx = getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "context");
                    int bgColor = ContextUtilsKt.resolveAttrValue(ctx, bgAttr);
                    bgView.setColorFilter(bgColor);
                }
            }

            Number selectedTxtColorAttr = this.selectedTextColor;
            if (selectedTxtColorAttr != null) {
                if (!(selectedTxtColorAttr.intValue() != 0)) {
                    selectedTxtColorAttr = null;
                }

                if (selectedTxtColorAttr != null) {
                    int txtAttr = selectedTxtColorAttr.intValue();
                    MaterialTextView textView = getDayTextView();
                    Context ctx = getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "context");
                    int txtColor = ContextUtilsKt.resolveAttrValue(ctx, txtAttr);
                    textView.setTextColor(txtColor);
                }
            }
        } else {
            getBackgroundImageView().setColorFilter(getContext().getColor(this.defaultColor));
            Number txtColorAttr = this.textColor;
            if (txtColorAttr != null) {
                if (!(txtColorAttr.intValue() != 0)) {
                    txtColorAttr = null;
                }

                if (txtColorAttr != null) {
                    int txtAttr = txtColorAttr.intValue();
                    MaterialTextView textView = getDayTextView();
                    Context ctx = getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "context");
                    int txtColor = ContextUtilsKt.resolveAttrValue(ctx, txtAttr);
                    textView.setTextColor(txtColor);
                }
            }
        }

    }

    /**
     * Stores the value and, when it is non-null, tints the indicator immediately, so the indicator
     * is colored before setData decides whether the day has an event.
     */
    private final void setEventIndicatorColor(Integer color) {
        this.eventIndicatorColor = color;
        if (color != null) {
            int colorVal = (Integer)color;
            ImageView indicatorView = this.getEventIndicatorImageView();
            Context ctx = this.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "context");
            int completeColor = ContextUtilsKt.resolveAttrValue(ctx, colorVal);
            indicatorView.setColorFilter(completeColor);
        }

    }

    /**
     * Stores the value for the unselected branch of setDaySelected and, when it is non-null,
     * applies it to the day text at once.
     */
    private final void setTextColor(Integer color) {
        this.textColor = color;

        if (color != null) {
            int colorVal = (Integer)color;
            TextView textView = this.getDayTextView();
            Context ctx = this.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "context");
            int completeColor = ContextUtilsKt.resolveAttrValue(ctx, colorVal);
            textView.setTextColor(completeColor);
        }

    }

    /**
     * Weekend days are drawn at half opacity. The else branch restores full opacity so a rebound
     * view does not stay dimmed.
     */
    private final void setWeekendDay(boolean isWeekend) {
        if (isWeekend) {
            getDayTextView().setAlpha(0.5f);
        } else {
            getDayTextView().setAlpha(1.0f);
        }

    }
    /**
     * These child views are bound once in the constructor. Each getter throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public ImageView backgroundImageView;
    public MaterialTextView dayTextView;
    public ImageView eventIndicatorImageView;  // indicator
    /**
     * Only colored in the constructor; it has no accessor.
     */
    public View separatorLineView;

    public final ImageView getBackgroundImageView() {
        ImageView imageView;
        if (this.backgroundImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
            throw null;
        } else {
            imageView = backgroundImageView;
        }
        return imageView;
    }

    /**
     * Each setter rejects null through checkNotNullParameter.
     */
    public final void setBackgroundImageView(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        backgroundImageView = view;
    }

    public final MaterialTextView getDayTextView() {
        MaterialTextView textView;
        if (dayTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dayTextView");
            throw null;
        } else {
            textView = dayTextView;
        }

        return textView;
    }

    public final void setDayTextView(MaterialTextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        dayTextView = view;
    }

    public final ImageView getEventIndicatorImageView() {
        ImageView imageView;
        if (this.eventIndicatorImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventIndicatorImageView");
            throw null;
        } else {
            imageView = this.eventIndicatorImageView;
        }

        return imageView;
    }

    public final void setEventIndicatorImageView(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.eventIndicatorImageView = view;
    }
}
