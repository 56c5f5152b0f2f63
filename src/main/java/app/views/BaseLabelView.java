/*
 * Base for labelled inputs that implements BaseInputView's preview and stroke colour hooks. The
 * preview text is read from, and written to, the subclass's input view when that view is a
 * TextView. Error and focus strokes come from two theme attributes.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.teltevo.vtbarmenia.R;

import app.ui.BaseInputView;

/**
 * Labelled field: a bordered card holding the input view that a subclass sets, with an error line
 * under it.
 */
public abstract class BaseLabelView extends BaseInputView {

    public BaseLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getUserInputPreview() {
        View view = getInputView();
        // Any other input view, or none, yields an empty string, and setting the preview then does
        // nothing.
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    @Override
    public void setUserInputPreview(String text) {
        View view = getInputView();
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    @Override
    public int getErrorColor() {
        // Both colour getters return attribute ids, not colour values, so they must be resolved
        // against the theme.
        return R.attr.inputErrorStrokeColor;
    }

    @Override
    public int getFocusedColor() {
        return R.attr.inputFocusedStrokeColor;
    }
}
