/*
 * Read-only date field: a text input container that shows a picked date as dd.MM.yyyy, along with
 * a hint, a calendar icon and an error text. The edit text cannot take focus, so the value is set
 * through setDate. Taps reach the owner through the handler attached in setOnDateClickListener.
 */
package app.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.nativeapp.subviews.container_views.TextInputContainerView;
import com.teltevo.vtbarmenia.R;

import app.amountinput.InputType;
import app.observers.StatusClickListener;
import app.ui.BaseInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SingleDatePickerView extends ConstraintLayout
{
    public TextInputContainerView dateInput;
    /**
     * Simple class name obtained once, through Kotlin reflection, in the static block.
     */
    public static final String logTag;
    /**
     * The last hint resource id passed to setHintText; 0 until then.
     */
    public int hintResId;
    public Function0<Unit> onDateClickListener;

    public SingleDatePickerView(Context context) {
        super(context, null);
        // Width is MATCH_PARENT (-1), and height is fixed from a dimension resource converted to
        // pixels.
        setLayoutParams(new ViewGroup.LayoutParams(-1, ViewUtils.dimenToPx(this, (int) R.dimen.amountRangePickerHeight)));

        inflate(context, R.layout.view_single_date_picker, this);
        View viewById = findViewById(R.id.fromInputView);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.fromInputView)");
        this.dateInput = ((TextInputContainerView) viewById);
        // The edit text cannot take focus, so the field is not typed into directly.
        this.dateInput.getContainerView().setEditTextFocusable(false);

        // Default hint, which setHintText replaces.
        this.dateInput.getContainerView().setHintText(getContext().getString(R.string.next_payment_date));
        Integer iconColor = R.color.colorMediumGray;
        this.dateInput.getContainerView().setIcon((int) R.drawable.ic_calendar);
        this.dateInput.getContainerView().setIconColor(iconColor);


        setInputType(InputType.NULL);

    }

    /**
     * A null date empties the text and clears the error. A non-null date is formatted with the
     * fixed UK locale as a two-digit day, two-digit month and four-digit year separated by dots.
     * Only the text is set, so any error stays until the caller clears it.
     */
    public final void setDate(Date date) {
        if (date == null) {
            TextInputContainerView textInputContainerView = this.dateInput;
            if (textInputContainerView != null) {
                textInputContainerView.getContainerView().setText("");
                BaseInputView baseInputView = this.dateInput;
                if (baseInputView != null) {
                    baseInputView.setErrorText(null);
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("dateInput");
            return;
        }
        String format = new SimpleDateFormat("dd.MM.yyyy", Locale.UK).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(pickedDate)");
        setFromInputText(format);
    }

    private final void setFromInputText(String str) {
        TextInputContainerView textInputContainerView = this.dateInput;
        if (textInputContainerView != null) {
            textInputContainerView.getContainerView().setText(str);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateInput");
        throw null;
    }

    private final void setInputType(InputType inputType) {
        TextInputContainerView textInputContainerView = this.dateInput;
        if (textInputContainerView != null) {
            textInputContainerView.getContainerView().setCustomInputType(inputType);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("dateInput");
            throw null;
        }
    }

    public final Function0<Unit> getOnDateClickListener() {
        return this.onDateClickListener;
    }

    /**
     * Shows the given error on the input. The date-picked callback calls setErrorText(null) on the
     * same view to reset it.
     */
    public final void setFromInputError( String str) {
        BaseInputView from = this.dateInput;
        if (from != null) {
            from.setErrorText(str);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateInput");
        throw null;
    }

    /**
     * Stores the id and resolves it to text immediately, replacing the constructor's default hint.
     */
    public final void setHintText( int i) {
        this.hintResId = i;
        TextInputContainerView textInputContainerView = this.dateInput;
        if (textInputContainerView != null) {
            textInputContainerView.getContainerView().setHintText(getContext().getString(i));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateInput");
        throw null;
    }


    /**
     * Stores the callback and attaches a click handler built with this view to the whole input
     * container.
     */
    public final void setOnDateClickListener( Function0<Unit> function0) {
        this.onDateClickListener = function0;
        View view = this.dateInput;
        if (view != null) {
            view.setOnClickListener(new StatusClickListener(18, this));
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("dateInput");
            throw null;
        }
    }

    static {
        logTag = Reflection.getOrCreateKotlinClass(SingleDatePickerView.class).getSimpleName();
    }
}
