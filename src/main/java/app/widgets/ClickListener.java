/*
 * One click listener serves two kinds of owner, picked by type. Type 0 treats the owner as a
 * ClickableViewHolder and runs its click callback. Any other type treats it as a
 * BaseTextInputWithIcon and passes its current icon state to the end-icon listener. The owner must
 * match the type, or the cast throws ClassCastException.
 */
package app.widgets;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.amountinput.BaseTextInputWithIcon;
import app.amountinput.VerificationStatus;

public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int type;

    public ClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The callback is read at click time, so a later change to it takes effect without
                // a new listener.
                Intrinsics.checkNotNullParameter((ClickableViewHolder) this.owner, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> onClickCallback = ((ClickableViewHolder) this.owner).getOnClickCallback();
                if (onClickCallback != null) {
                    onClickCallback.invoke();
                }
                break;
            }
            default: {
                BaseTextInputWithIcon textInput = (BaseTextInputWithIcon) owner;
                int flags = BaseTextInputWithIcon.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(textInput, "this$0");
                VerificationStatus iconState = textInput.iconState;
                // With no icon state the click is ignored.
                if (iconState != null) {
                    kotlin.jvm.functions.Function1<VerificationStatus, kotlin.Unit> onEndIconClickListener = textInput.getOnEndIconClickListener();
                    if (onEndIconClickListener != null) {
                        onEndIconClickListener.invoke(iconState);
                    }
                }
                break;
            }
        }
    }
}
