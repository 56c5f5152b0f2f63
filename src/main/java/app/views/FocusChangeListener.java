/*
 * One focus listener class serves two input views, selected by kind. A kind of 0 forwards to an
 * ExpandedTextInputView's onFocusChanged callback, and any other value forwards to a
 * CaptchaInputView's. The owner is cast according to kind, so the kind given at construction must
 * match the owner's actual type, or the cast fails at the first focus change.
 */
package app.views;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.CaptchaInputView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ConstraintLayout owner;

    public FocusChangeListener(ConstraintLayout owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                ExpandedTextInputView expandedTextInputView = (ExpandedTextInputView) this.owner;
                Function1 onFocusChanged = expandedTextInputView.onFocusChanged;
                // The callback is read when focus changes, and if none is set the event is
                // skipped.
                if (onFocusChanged != null) {
                    onFocusChanged.invoke(hasFocus);
                }
                return;
            }
            default: {
                CaptchaInputView captchaInputView = (CaptchaInputView) this.owner;
                Function1<Boolean, Unit> onFocusChanged = captchaInputView.getOnFocusChanged();
                if (onFocusChanged != null) {
                    onFocusChanged.invoke(hasFocus);
                }
                return;
            }
        }
    }
}
