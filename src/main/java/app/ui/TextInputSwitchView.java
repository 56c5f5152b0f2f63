/*
 * Combines a Material text field and a switch in one row, inflated from a layout and styled from
 * subclass getters read once in the constructor. Text edits reach an InputTextWatcher and focus
 * changes a FocusChangeListener, both built with this view, while the switch normally reports to
 * the internal switchChangeListener. The callbacks onTextChanged, onFocusChanged and
 * checkedChangeListener are only stored here; setCheckedSimple, reached through applyChecked,
 * swaps the switch to the external listener for one programmatic change.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltevo.vtbarmenia.R;

import app.views.SwitchCheckListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;

public abstract class TextInputSwitchView extends ConstraintLayout {
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public SwitchMaterial switchMaterial;
    public String hintText;
    public int maxCharacters = Integer.MAX_VALUE;
    public Function1<? super String, Unit> onTextChanged;
    public Function1<? super Boolean, Unit> onFocusChanged;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Created once and final, so it is the same listener that setCheckedSimple restores after each
     * programmatic change.
     */
    public final SwitchCheckListener switchChangeListener;

    public TextInputSwitchView(Context context) {
        super(context, null);

        // Setup listeners
        switchChangeListener = new SwitchCheckListener(this, 1);
        InputTextWatcher inputTextWatcher = new InputTextWatcher(this);

        View.inflate(context, R.layout.view_text_switch, this);
        ViewUtils.initView(this);

        textInputLayout = findViewById(R.id.textInputLayout);
        textInputEditText = findViewById(R.id.textInputEditText);
        switchMaterial = findViewById(R.id.switchMaterial);

        // Set editor
        TextInputEditText editText = textInputEditText;

        // Set text style
        Integer textStyle = getTextStyle();
        // A null style keeps the text appearance from the layout.
        if (textStyle != null) editText.setTextAppearance(textStyle);

        // Set focus changes
        editText.setOnFocusChangeListener(new FocusChangeListener(this, 1));

        editText.removeTextChangedListener(inputTextWatcher);
        editText.addTextChangedListener(inputTextWatcher);
        ViewUtils.setupEditText(editText);

        // Set hint style
        Integer hintStyle = getHintStyle();
        if (hintStyle != null) textInputLayout.setHintTextAppearance(hintStyle);

        switchMaterial.setOnCheckedChangeListener(switchChangeListener);

        // A background resource of 0 is ignored
        Integer backgroundResId = getBackgroundResId();
        // Both null and 0 skip the background step, leaving the layout's own colors.
        if (backgroundResId != null && backgroundResId != 0) {
            setBackgroundColor(getContext().getColor(backgroundResId));
            // The edit text is made transparent so the color set on this view and on the layout
            // shows through it.
            textInputEditText.setBackgroundColor(getContext().getColor(android.R.color.transparent));
            textInputLayout.setBackgroundColor(getContext().getColor(backgroundResId));
        }
    }

    // Changes the checked state while the external listener is attached instead of the internal one
    private final void setCheckedSimple(boolean checked) {
        switchMaterial.setOnCheckedChangeListener(checkedChangeListener);
        switchMaterial.setChecked(checked);
        // Reattaching here means a null external listener only silences callbacks for this one
        // change, and later user taps reach the internal listener again.
        switchMaterial.setOnCheckedChangeListener(switchChangeListener);
    }

    public abstract Integer getTextStyle();

    public abstract Integer getHintStyle();

    public abstract Integer getBackgroundResId();

    public final String getHintText() {
        return this.hintText;
    }

    public final void setHintText(String hintText) {
        this.hintText = hintText;
        textInputLayout.setHint(hintText);
    }

    public int getMaxCharacters() {
        return this.maxCharacters;
    }

    public void setMaxCharacters(int maxCharacters) {
        // Until this setter runs, the stored Integer.MAX_VALUE default is never applied to the
        // edit text.
        this.maxCharacters = maxCharacters;
        ViewUtils.setMaxLength(textInputEditText, maxCharacters);
    }

    public final Function1<String, Unit> getOnTextChanged() {
        // The stored function accepts String or a supertype of it, so calling it with a String
        // works; the cast only narrows the declared type.
        return (Function1<String, Unit>) this.onTextChanged;
    }

    public final void setOnTextChanged(Function1<? super String, Unit> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    public final Function1<Boolean, Unit> getOnFocusChanged() {
        return (Function1<Boolean, Unit>) this.onFocusChanged;
    }

    public final void setOnFocusChanged(Function1<? super Boolean, Unit> onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }

    public static final void applyChecked(TextInputSwitchView view, boolean isChecked) {
        // Static entry point so code outside the class can use the private listener swap.
        view.setCheckedSimple(isChecked);
    }

    public final CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return this.checkedChangeListener;
    }

    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    public final void setText(String text) {
        textInputEditText.setText(text);
    }

    public final String getText() {
        // String.valueOf copies the Editable's current text into a plain String.
        return String.valueOf(textInputEditText.getText());
    }
}
