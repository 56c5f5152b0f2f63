/*
 * Forwards focus changes of the inner edit text to the owner's onFocusChanged function, which is
 * looked up on each event; when no listener is set, nothing happens.
 */
package app.amountinput;

import android.view.View;

import app.views.SearchInputStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusChangeAdapter implements View.OnFocusChangeListener {

    public final BaseTextInputWithIcon owner;

    public FocusChangeAdapter(SearchInputStyle owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Function1<Boolean, Unit> listener = owner.getOnFocusChanged();
        if (listener != null) {
            listener.invoke(hasFocus);
        }
    }
}
