/*
 * Compound view with a date row and a time row, each labeled from a string resource. Selected date
 * and time are kept as strings, and their setters mirror them into the matching picker.
 * DatePickedHandler writes the date this way and then notifies onDateChangedListener. The date row
 * gets its click listener in the constructor, while the time row gets one only once
 * setOnTimePickerClicked is called.
 */
package app.views;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.nativeapp.subviews.VTBVerticalPickerWithIcon;
import com.teltevo.vtbarmenia.R;

import app.screens.ActionClickListener;
import app.screens.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;

public final class DateTimePickerWidget extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    public int maxDays;
    public String selectedDate;
    public String selectedTime;
    public VTBVerticalPickerWithIcon datePicker;
    public VTBVerticalPickerWithIcon timePicker;
    public Function1<? super String, Unit> onDateChangedListener;
    public Function0<Unit> onTimePickerClicked;

    public DateTimePickerWidget(Context context) {
        super(context, null);
        // Inflation has to come first, because the lookups below find children of this layout.
        inflate(context, R.layout.view_date_time_picker_widget, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.datePicker);
        this.datePicker = (VTBVerticalPickerWithIcon) findViewById;
        View findViewById2 = findViewById(R.id.timePicker);
        this.timePicker = (VTBVerticalPickerWithIcon) findViewById2;
        this.datePicker.setLabel(R.string.date);
        this.timePicker.setLabel(R.string.time);
        this.datePicker.setOnClickListener(new ActionClickListener(6, this));
    }

    public final String getSelectedDate() {
        return this.selectedDate;
    }

    public final String getSelectedTime() {
        return this.selectedTime;
    }

    /**
     * Stores the text and shows it in the time picker in one step, so field and display match as
     * long as callers go through this setter.
     */
    public final void setSelectedTime(String str) {
        this.selectedTime = str;
        this.timePicker.setInput(str);
    }

    public final int getMaxDays() {
        return this.maxDays;
    }

    public final void setMaxDays(int i) {
        this.maxDays = i;
    }

    public final Function1<String, Unit> getOnDateChangedListener() {
        return (Function1<String, Unit>) this.onDateChangedListener;
    }

    public final void setOnDateChangedListener(Function1<? super String, Unit> function1) {
        this.onDateChangedListener = function1;
    }

    public final Function0<Unit> getOnTimePickerClicked() {
        return this.onTimePickerClicked;
    }

    /**
     * Each call stores the callback and attaches a new click listener to the time picker. Until
     * the first call, this class sets no listener on the time row.
     */
    public final void setOnTimePickerClicked(Function0<Unit> function0) {
        this.onTimePickerClicked = function0;
        this.timePicker.setOnClickListener(new ClickListener(15, this));
    }

    /**
     * Same pairing as setSelectedTime: the field and the date picker's input change together.
     */
    public final void setSelectedDate(String str) {
        this.selectedDate = str;
        this.datePicker.setInput(str);
    }
}
