/*
 * Text view for picker option values that uses the checkbox text color attribute and otherwise
 * behaves as its parent.
 */
package app.views;

import android.content.Context;

import app.ui.BaseTextView;
import com.teltevo.vtbarmenia.R;

public final class ValueTextView extends BaseTextView
{
    @Override
    public int getTextColor() {
        return R.attr.checkboxTextColor;
    }

    public ValueTextView(Context context) {
        super(context);
    }
}
