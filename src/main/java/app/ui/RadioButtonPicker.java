/*
 * Abstract grid of radio-style buttons built from a RadioButtonPickerData. setData shows the
 * optional label and rebuilds the grid with one button per option from the subclass's
 * createButton. Buttons are placed row by row, using a column count derived from the screen width.
 * Each button's check listener keeps at most one button selected while singleSelection is true and
 * reports the option title through onOptionSelected. setOptionSelected selects by title from code.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.model.RadioButtonOption;
import app.model.RadioButtonPickerData;
import app.views.ValueTextView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import utils.ViewUtils;
import kotlin.jvm.functions.Function1;
import androidx.core.view.ViewGroupKt;

public abstract class RadioButtonPicker
extends ConstraintLayout {
    public RadioButtonPickerData data;
    public Function1<? super String, Unit> onOptionSelected;
    /**
     * Public and true by default. When false, checking one button leaves the others as they are,
     * and setOptionSelected only adds selections.
     */
    public boolean singleSelection = true;
    public MaterialTextView labelTextView;
    public GridLayout gridLayout;

    public RadioButtonPicker(Context context) {
        super(context, null);
        View.inflate(context, R.layout.view_radio_button_picker, this);
        ViewUtils.initView(this);
        labelTextView = (MaterialTextView) findViewById(R.id.labelTextView);
        gridLayout = (GridLayout) findViewById(R.id.gridLayout);
        // The same count is recomputed for each button's column and row in setUpChildViews.
        gridLayout.setColumnCount(getColumnsCount());
    }

    public abstract ValueTextView createButton(String option);

    public final Function1<String, Unit> getOnOptionSelected() {
        return (Function1<String, Unit>) this.onOptionSelected;
    }

    public final void setOnOptionSelected(Function1<? super String, Unit> function1) {
        this.onOptionSelected = function1;
    }

    public final RadioButtonPickerData getData() {
        return this.data;
    }

    /**
     * A null label leaves the label view at its layout visibility. Null data only stores null and
     * keeps the current buttons.
     */
    public final void setData(RadioButtonPickerData value) {
        this.data = value;
        if (value != null) {
            Integer label = value.label;
            if (label != null) {
                int res = label.intValue();
                labelTextView.setVisibility(0);
                labelTextView.setText(res);
            }
            this.setUpChildViews(value.optionsList);
        }
    }

    private final void setUpChildViews(List<RadioButtonOption> options) {
        // Clearing first makes repeated setData calls replace the buttons. It also keeps child
        // order equal to option index, which the selection listener relies on.
        gridLayout.removeAllViews();
        int index = 0;
        for (RadioButtonOption option : options) {
            // The index turns negative only after int overflow, and then throwIndexOverflow
            // throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            RadioButtonView radioButtonView = this.createButton(option.optionTitle);
            radioButtonView.setRadioButtonSelected(option.isChecked);
            Boolean isEnabled = option.isEnabled;
            // Options with no enabled flag are enabled.
            radioButtonView.setRadioButtonEnabled(isEnabled != null ? isEnabled.booleanValue() : true);
            final int position = index;
            radioButtonView.setOnCheckedChangeListener(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isChecked) {
                    // Unchecking is ignored, so no callback fires when a button is deselected.
                    if (isChecked) {
                        if (singleSelection) {
                            // Select only the button at this position, deselect the others
                            Iterator<View> children = ViewGroupKt.getChildren(gridLayout).iterator();
                            int childIndex = 0;
                            while (children.hasNext()) {
                                View childView = children.next();
                                if (childIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                ((RadioButtonView) childView).setRadioButtonSelected(position == childIndex);
                                childIndex++;
                            }
                        }
                        Function1<String, Unit> listener = getOnOptionSelected();
                        if (listener != null) {
                            listener.invoke(option.optionTitle);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Buttons fill rows left to right: with 5 columns, index 7 lands in column 7 % 5 = 2
            // and row 7 / 5 = 1. Weight 1 shares free space equally.
            params.columnSpec = GridLayout.spec(index % this.getColumnsCount(), 1.0f);
            params.rowSpec = GridLayout.spec(index / this.getColumnsCount(), 1.0f);
            gridLayout.addView(radioButtonView, params);
            index++;
        }
    }

    /**
     * Matches by button text. In single mode every other button is deselected, so an unknown title
     * clears the whole selection.
     */
    public final void setOptionSelected(String option) {
        if (this.singleSelection) {
            Iterator<View> iterator = ViewGroupKt.getChildren(gridLayout).iterator();
            while (iterator.hasNext()) {
                RadioButtonView radioButtonView = (RadioButtonView) iterator.next();
                radioButtonView.setRadioButtonSelected(Objects.equals(radioButtonView.getText(), option));
            }
            return;
        }
        Iterator<View> iterator = ViewGroupKt.getChildren(gridLayout).iterator();
        while (iterator.hasNext()) {
            RadioButtonView radioButtonView = (RadioButtonView) iterator.next();
            if (Objects.equals(radioButtonView.getText(), option)) {
                radioButtonView.setRadioButtonSelected(true);
            }
        }
    }

    // As many buttons per row as fit between the side margins
    private final int getColumnsCount() {
        // Integer division: a 1080 px wide display with 16 px margins and 200 px buttons gives
        // (1080 - 32) / 200 = 5 columns. This uses the display width, not this view's width.
        return (this.getContext().getResources().getDisplayMetrics().widthPixels
                - ViewUtils.dimenToPx(this, R.dimen.defaultSideMargin) * 2)
                / ViewUtils.dimenToPx(this, R.dimen.radioButtonViewWidth);
    }
}
