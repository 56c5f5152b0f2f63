/*
 * Full-size text entry block that inflates its own layout and forwards focus and text changes from
 * the inner edit text to optional Kotlin callbacks. FocusChangeListener (kind 0) and
 * TextChangeListener read onFocusChanged and onTextChanged when each event fires, so the callbacks
 * can be set or replaced after construction. The setters for input type, hint, max lines and max
 * characters store the value and push it straight onto the inflated views.
 */
package app.views;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.amountinput.InputType;
import kotlin.jvm.functions.Function1;
import com.google.android.material.textfield.TextInputEditText;
import com.teltevo.vtbarmenia.R;
import utils.ViewUtils;
import kotlin.Unit;

public final class ExpandedTextInputView extends ConstraintLayout {
    public String hintText;
    public Function1<? super Boolean, Unit> onFocusChanged;
    public Function1<? super String, Unit> onTextChanged;
    public InputType customInputType = InputType.TEXT;
    public int maxLines = 1;
    /**
     * The fields start at one line and an Integer.MAX_VALUE cap; only their setters hand new
     * values to the edit text.
     */
    public int maxCharacters = Integer.MAX_VALUE;

    public ExpandedTextInputView(Context context) {
        super(context, null);
        TextChangeListener textChangeListener = new TextChangeListener(this);
        // -1 is MATCH_PARENT, for both width and height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Inflation has to happen before the lookups below, because getTextInputEditText finds the
        // field by id inside this layout.
        View.inflate(context, R.layout.view_expanded_text_input, this);
        TextInputEditText textInput = getTextInputEditText();
        textInput.setTextAppearance(R.style.TextInputTextStyle);
        textInput.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        textInput.removeTextChangedListener(textChangeListener);
        textInput.addTextChangedListener(textChangeListener);

        ViewUtils.setupEditText(textInput);
    }

    private TextView getHintTextView() {
        View findViewById = findViewById(R.id.hintTextView);
        return (TextView) findViewById;
    }

    private TextInputEditText getTextInputEditText() {
        View findViewById = findViewById(R.id.textInput);
        return (TextInputEditText) findViewById;
    }

    public final InputType getCustomInputType() {
        return this.customInputType;
    }

    public final void setCustomInputType(InputType value) {
        this.customInputType = value;
        getTextInputEditText().setInputType(value.getType());
        // The TEXT_PREVIEW type disables the whole view, and every other type enables it again.
        setEnabled(value != InputType.TEXT_PREVIEW);
    }

    public final String getHintText() {
        return this.hintText;
    }

    public final void setHintText(String str) {
        this.hintText = str;
        // A null hint is stored, but the hint view keeps its previous text.
        if (str == null) {
            return;
        }
        getHintTextView().setText(str);
    }

    public final int getMaxCharacters() {
        return this.maxCharacters;
    }

    public final void setMaxCharacters(int maxCharacters) {
        this.maxCharacters = maxCharacters;
        ViewUtils.setMaxLength(getTextInputEditText(), maxCharacters);
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        getTextInputEditText().setMaxLines(maxLines);
    }

    public final Function1<String, Unit> getOnTextChanged() {
        return (Function1<String, Unit>) this.onTextChanged;
    }

    public final void setOnTextChanged(Function1<? super String, Unit> function1) {
        this.onTextChanged = function1;
    }

    public final Function1<Boolean, Unit> getOnFocusChanged() {
        return (Function1<Boolean, Unit>) this.onFocusChanged;
    }

    public final void setOnFocusChanged(Function1<? super Boolean, Unit> function1) {
        this.onFocusChanged = function1;
    }

    public final String getText() {
        return String.valueOf(getTextInputEditText().getText());
    }

    public final void setText(String value) {
        getTextInputEditText().setText(value);
    }

    public final void setInputFilters(InputFilter[] inputFilters) {
        getTextInputEditText().setFilters(inputFilters);
    }
}
