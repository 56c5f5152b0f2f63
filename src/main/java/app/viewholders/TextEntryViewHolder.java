/*
 * Wraps a PhoneInputView3 as a row with the edge margin on both sides and edge-margin padding,
 * exposing public slots for click and text-change callbacks.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.views.PhoneInputView3;
import app.widgets.ClickableViewHolder;

public final class TextEntryViewHolder extends ClickableViewHolder<PhoneInputView3> {
    public kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    /**
     * Takes the changed text as a String.
     */
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onTextChanged;

    public TextEntryViewHolder(ViewGroup viewGroup) {
        super(new PhoneInputView3(viewGroup.getContext(), null));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setPadding(itemView, R.dimen.defaultEdgeMargin);
    }
}
