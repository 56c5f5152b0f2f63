/*
 * Wraps two Material text inputs, one for a BIC and one for an intermediary BIC, with a separator
 * line between them. The constructor inflates the layout, looks up each input, its layout and the
 * separator, then attaches one text watcher per input. The intermediary field's watcher reads the
 * callback in onIntermediaryBicTextChanged through its getter. Titles become the layouts' hints,
 * and click callbacks install end-icon listeners on the layouts. The selected values are read and
 * written through the inputs' text, and every access to a public view field checks it for null
 * first.
 */
package app.views;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltevo.vtbarmenia.R;

import app.observers.StatusClickListener;
import app.observers2.DispatchingClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;
import utils.ViewUtils;

public final class BicSelectView extends ConstraintLayout {
    public final static int NONE = 0;
    /**
     * Holds an attribute resource id, not a color; the constructor passes it on for the separator
     * only when it is nonzero.
     */
    public final int separatorColor;
    public TextInputEditText bicView;
    public TextInputEditText intermediaryBicView;
    public TextInputLayout bicLayout;
    public TextInputLayout intermediaryBicLayout;
    public View separatorLine;
    /**
     * Text-change callbacks stored by setOnBICTextChanged and setOnINTERMEDIARYBICTextChanged;
     * null means nothing is notified.
     */
    public Function1<? super String, Unit> onBicTextChanged;
    public Function1<? super String, Unit> onIntermediaryBicTextChanged;

    public BicSelectView(Context context) {
        super(context, null);
        // Must be assigned before getSeparatorColor is read later in this constructor, since until
        // then the final field still reads as zero and the separator tint would be skipped.
        this.separatorColor = R.attr.defaultDividerColor;
        ViewUtils.initView(this);
        // Inflation comes first because every findViewById below searches the children this call
        // adds.
        View.inflate(context, R.layout.view_double_select_bic_new, this);
        View findViewById = findViewById(R.id.textInputLayoutBIC);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.textInputLayoutBIC)");
        this.bicLayout = (TextInputLayout) findViewById;
        View findViewById2 = findViewById(R.id.textInputBIC);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.textInputBIC)");
        this.bicView = (TextInputEditText) findViewById2;
        View findViewById3 = findViewById(R.id.textInputIntermediaryBIC);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.textInputIntermediaryBIC)");
        this.intermediaryBicView = (TextInputEditText) findViewById3;
        View findViewById4 = findViewById(R.id.textInputLayoutIntermediaryBIC);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.textInputLayoutIntermediaryBIC)");
        this.intermediaryBicLayout = (TextInputLayout) findViewById4;
        View findViewById5 = findViewById(R.id.separatorView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.separatorView)");
        this.separatorLine = findViewById5;

        // Throws an uninitialized-property exception naming the field if the public field is null,
        // so a field cleared from outside fails with its name rather than a bare
        // NullPointerException.
        TextInputEditText inputEditText = this.bicView;
        if (inputEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bicView");
            throw null;
        }
        // Watchers are attached once here, so every later text change, including setSelectedBic
        // and setSelectedIntermediaryBic, goes through them.
        inputEditText.addTextChangedListener(new BicTextWatcher(this));
        TextInputEditText inputEditText2 = this.intermediaryBicView;
        if (inputEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intermediaryBicView");
            throw null;
        }
        inputEditText2.addTextChangedListener(new IntermediaryBicTextWatcher(this));
        Integer valueOf = getSeparatorColor();
        Integer num = valueOf;
        int intValue = num.intValue();
        // A zero attribute id means no separator color: num becomes null and the separator keeps
        // its layout background.
        if (!(intValue != 0)) {
            num = null;
        }

        if (num != null) {
            int pColor = num.intValue();
            View view = this.separatorLine;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("separatorLine");
                throw null;
            }
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // ContextUtilsKt.resolveAttrValue turns the attribute id into the value given to
            // setBackgroundColor, using this view's context.
            view.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context2, pColor));
        }
    }

    /**
     * Stores the title and shows it as the intermediary layout's hint; a null title is stored but
     * the hint already shown stays.
     */
    public final void setIntermediaryBicTitle(@Nullable String str) {
        this.intermediaryBicTitle = str;
        if (str != null) {
            TextInputLayout textInputLayout = this.intermediaryBicLayout;
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intermediaryBicLayout");
                throw null;
            }
            textInputLayout.setHint(str);
        }
    }

    /**
     * Same rule for the BIC layout: a null title is kept in bicTitle while the current hint stays.
     */
    public final void setBicTitle(String str) {
        this.bicTitle = str;
        if (str != null) {
            TextInputLayout textInputLayout = this.bicLayout;
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bicLayout");
                throw null;
            }
            textInputLayout.setHint(str);
        }
    }

    @Nullable
    public final String getIntermediaryBicTitle() {
        return this.intermediaryBicTitle;
    }

    @Nullable
    public final String getBicTitle() {
        return this.bicTitle;
    }

    public String bicTitle;
    public String intermediaryBicTitle;
    @Nullable
    public Function0<Unit> onBicClicked;
    @Nullable
    public Function0<Unit> onIntermediaryBicClicked;

    @Nullable
    public final Function0<Unit> getOnBicClicked() {
        return this.onBicClicked;
    }

    /**
     * A non-null callback installs a DispatchingClickListener with kind 13 on the BIC end icon;
     * null only clears the stored callback and leaves any listener installed earlier.
     */
    public final void setOnBicClicked(@Nullable Function0<Unit> function0) {
        this.onBicClicked = function0;
        if (function0 != null) {
            TextInputLayout textInputLayout = this.bicLayout;
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bicLayout");
                throw null;
            }
            textInputLayout.setEndIconOnClickListener(new DispatchingClickListener(13, this));
        }
    }

    @Nullable
    public final Function0<Unit> getOnIntermediaryBicClicked() {
        return this.onIntermediaryBicClicked;
    }

    /**
     * Mirrors setOnBicClicked for the intermediary layout, using a StatusClickListener with kind
     * 16.
     */
    public final void setOnIntermediaryBicClicked(@Nullable Function0<Unit> function0) {
        this.onIntermediaryBicClicked = function0;
        if (function0 != null) {
            TextInputLayout textInputLayout = this.intermediaryBicLayout;
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intermediaryBicLayout");
                throw null;
            }
            textInputLayout.setEndIconOnClickListener(new StatusClickListener(16, this));
        }
    }

    /**
     * Uses String.valueOf on the Editable, so a null Editable yields the text "null" rather than
     * an empty string.
     */
    @NonNull
    public final String getSelectedBic() {
        TextInputEditText inputEditText = this.bicView;
        if (inputEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bicView");
            throw null;
        }
        Editable text = inputEditText.getText();
        return String.valueOf(text);
    }

    /**
     * setText notifies the watcher added in the constructor, so the BIC callback fires for
     * programmatic changes too; null empties the field.
     */
    public final void setSelectedBic(@Nullable String str) {
        TextInputEditText inputEditText = this.bicView;
        if (inputEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bicView");
            throw null;
        }
        inputEditText.setText(str);
    }

    @NonNull
    public final String getSelectedIntermediaryBic() {
        TextInputEditText inputEditText = this.intermediaryBicView;
        if (inputEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intermediaryBicView");
            throw null;
        }

        Editable text = inputEditText.getText();
        return String.valueOf(text);

    }

    /**
     * IntermediaryBicTextWatcher then forwards the new text and swaps the end icon.
     */
    public final void setSelectedIntermediaryBic(@Nullable String str) {
        TextInputEditText inputEditText = this.intermediaryBicView;
        if (inputEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intermediaryBicView");
            throw null;
        }
        inputEditText.setText(str);
    }

    @AttrRes
    public int getSeparatorColor() {
        return this.separatorColor;
    }

    /**
     * Narrows the stored wildcard type with an unchecked cast so callers can invoke it with a
     * String.
     */
    @Nullable
    public Function1<String, Unit> getOnBICTextChanged() {
        return (Function1<String, Unit>) this.onBicTextChanged;
    }

    public void setOnBICTextChanged(@Nullable Function1<? super String, Unit> function1) {
        this.onBicTextChanged = function1;
    }

    @Nullable
    public Function1<String, Unit> getOnINTERMEDIARYBICTextChanged() {
        return (Function1<String, Unit>) this.onIntermediaryBicTextChanged;
    }

    public void setOnINTERMEDIARYBICTextChanged(@Nullable Function1<? super String, Unit> function1) {
        this.onIntermediaryBicTextChanged = function1;
    }
}
