/*
 * Sets up rows in one of two ways: one constructor wraps a given view, the other builds a
 * PhoneInputField.
 */
package app.viewholders;

import android.view.View;
import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.textfield.PhoneInputField;
import app.widgets.ClickableViewHolder;

public class BaseViewHolder extends ClickableViewHolder {
    public BaseViewHolder(View view) {
        super(view);
        // -1 is MATCH_PARENT, so the wrapped view fills the row in both directions before margin
        // and padding are applied.
        itemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultSideMargin);
        ViewUtils.setPadding(itemView, R.dimen.twoDp);
    }

    public BaseViewHolder(ViewGroup viewGroup) {
        super(new PhoneInputField(viewGroup.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
