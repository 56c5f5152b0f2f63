/*
 * Text watcher for an AmountInputView. It forwards every text change to the view's onTextChanged
 * callback, and after each edit it grows or shrinks the field's font by one step based on the
 * field's width relative to the whole view. The size limits are read once from dimension resources
 * in pixels.
 */
package app.amountinput;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.teltevo.vtbarmenia.R;
import kotlin.Unit;

public final class AmountTextWatcher implements TextWatcher {

    public final int minTextSizePx;

    public final int maxTextSizePx;

    /**
     * Added to a size in sp, because setTextSize(float) takes sp units.
     */
    public final int textSizeStepDp;

    public final Context context;

    public final AmountInputView inputView;

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count,
                                        final int after) {
        return;
    }

    // Grows the text while the field fits in 60% of the view and shrinks it once it passes 80%.
    @Override
    public final void afterTextChanged(final Editable s) {
        // getTextSize returns pixels and the cast drops the fraction. Before layout both widths
        // are 0, so the first branch matches and the text grows.
        int textSize = (int) inputView.getAmountInputEditText().getTextSize();
        int threshold = (int) (inputView.getWidth() * 0.60);
        int editTextWidth = inputView.getAmountInputEditText().getWidth();
        // Widths between 60% and 80% change nothing, so a single edit moves the size by at most
        // one step.
        if (editTextWidth >= 0 && editTextWidth <= threshold) {
            if (textSize >= maxTextSizePx) return;
            // Converts px to sp before stepping. With scaledDensity 2, 60px becomes 30sp and is
            // set to 33sp, which is 66px.
            float scaledSize = textSize / context.getResources().getDisplayMetrics().scaledDensity;
            inputView.getAmountInputEditText().setTextSize(scaledSize + textSizeStepDp);
        } else if (inputView.getAmountInputEditText().getWidth() > (int) (inputView.getWidth() * 0.80)) {
            // The limit is checked before stepping, so one step can pass it. With scaledDensity 2
            // and a 66px max, 64px becomes 35sp, or 70px.
            if (textSize <= minTextSizePx) return;
            float scaledSize = textSize / context.getResources().getDisplayMetrics().scaledDensity;
            inputView.getAmountInputEditText().setTextSize(scaledSize - textSizeStepDp);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        kotlin.jvm.functions.Function1<String, Unit> onTextChanged = inputView.getOnTextChanged();
        if (onTextChanged != null) {
            onTextChanged.invoke(String.valueOf(s));
        }
    }

    public AmountTextWatcher(Context context, AmountInputView inputView) {
        this.context = context;
        this.inputView = inputView;
        // Both limits are pixel values and are compared with the pixel text size above.
        minTextSizePx = context.getResources().getDimensionPixelSize(R.dimen.amountInputMinTextSize);
        maxTextSizePx = context.getResources().getDimensionPixelSize(R.dimen.amountInputMaxTextSize);
        textSizeStepDp = 3;
    }
}
