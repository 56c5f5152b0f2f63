/*
 * Pairs two text input containers as the lower and upper bounds of a range. The constructor
 * inflates the layout, stores both inputs, sets their hints, stroke colors and elevation, and
 * hooks their text-change callbacks; callers read both values with getRange, push text, errors and
 * input type into each side, and reset everything with clear. Changes to the upper input are
 * reported to onInputChangedListener as a (from, to) pair.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.amountinput.InputType;

import com.teltevo.nativeapp.subviews.container_views.TextInputContainerView;
import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RangePickerView extends ConstraintLayout {
    public TextInputContainerView fromInput;

    public TextInputContainerView toInput;

    /**
     * Optional; when null, text changes are ignored rather than reported.
     */
    public Function1<? super Pair<String, String>, Unit> onInputChangedListener;

    public RangePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 is MATCH_PARENT, so the picker fills its parent's width while its height comes from a
        // dimen converted to pixels.
        setLayoutParams(new ViewGroup.LayoutParams(-1, ViewUtils.dimenToPx(this, R.dimen.amountRangePickerHeight)));
        View.inflate(context, R.layout.view_range_picker, this);
        View findViewById = findViewById(R.id.fromInputView);
        setFromInput((TextInputContainerView) findViewById);
        View findViewById2 = findViewById(R.id.toInputView);
        setToInput((TextInputContainerView) findViewById2);
        getFromInput().setNormalStateStrokeColor(R.color.colorLightGray);
        getToInput().setNormalStateStrokeColor(R.color.colorLightGray);
        getFromInput().getContainerView().setHintText(getContext().getString(R.string.from_hint));
        // The lower input reports through InputChangedCallback, built with this view; the upper
        // input uses the lambda below.
        getFromInput().getContainerView().setOnTextChanged(new InputChangedCallback(this));
        getToInput().getContainerView().setHintText(getContext().getString(R.string.to_hint));
        // Each change rebuilds the whole range from both inputs, so the listener always sees the
        // current lower bound too.
        getToInput().getContainerView().setOnTextChanged(it -> {
            Function1<Pair<String, String>, Unit> onInputChangedListener = getOnInputChangedListener();
            if (onInputChangedListener != null) {
                onInputChangedListener.invoke(getRange());
            }
            return Unit.INSTANCE;
        });
        getFromInput().setMainCardElevation(0.0f);
        getToInput().setMainCardElevation(0.0f);
    }

    public final TextInputContainerView getFromInput() {
        return this.fromInput;
    }

    public Function1<Pair<String, String>, Unit> getOnInputChangedListener() {
        return (Function1<Pair<String, String>, Unit>) this.onInputChangedListener;
    }

    /**
     * first is the lower input, second the upper; both are read fresh from the views on each call.
     */
    public final Pair<String, String> getRange() {
        return new Pair<>(getFromInput().getInput(), getToInput().getInput());
    }

    public final TextInputContainerView getToInput() {
        return this.toInput;
    }

    /**
     * Empties both fields and passes null to clear their error texts.
     */
    public void clear() {
        getFromInput().getContainerView().setText("");
        getFromInput().setErrorText(null);
        getToInput().getContainerView().setText("");
        getToInput().setErrorText(null);
    }

    public final void setFromInput(TextInputContainerView textInputContainerView) {
        this.fromInput = textInputContainerView;
    }

    public final void setFromInputError(String error) {
        getFromInput().setErrorText(error);
    }

    public final void setFromInputText(String text) {
        getFromInput().getContainerView().setText(text);
    }

    /**
     * Both bounds get the same input type so they accept the same kind of value.
     */
    public final void setInputType(InputType inputType) {
        getFromInput().getContainerView().setCustomInputType(inputType);
        getToInput().getContainerView().setCustomInputType(inputType);
    }

    public void setOnInputChangedListener(Function1<? super Pair<String, String>, Unit> function1) {
        this.onInputChangedListener = function1;
    }

    public final void setToInput(TextInputContainerView textInputContainerView) {
        this.toInput = textInputContainerView;
    }

    public final void setToInputError(String error) {
        getToInput().setErrorText(error);
    }

    public final void setToInputText(String text) {
        getToInput().getContainerView().setText(text);
    }
}
