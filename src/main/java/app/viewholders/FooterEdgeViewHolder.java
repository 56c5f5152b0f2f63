/*
 * Places a LanguageWidget in a row with only an end margin, so the start side sits flush against
 * the parent.
 */
package app.viewholders;

import android.view.ViewGroup;

import utils.ViewUtils;
import app.views.LanguageWidget;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;

public final class FooterEdgeViewHolder extends ClickableViewHolder<LanguageWidget> {


    public FooterEdgeViewHolder(ViewGroup parent) {
        super(new LanguageWidget(parent.getContext()));
        ViewUtils.setEndMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
