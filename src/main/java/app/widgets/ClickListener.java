package app.widgets;

import android.view.View;

import dg.i_2;

import app.amountinput.BaseTextInputWithIcon;
import app.amountinput.VerificationStatus;

/**
 * A single click listener for two owners: type 0 is a ClickableViewHolder, any other type a
 * BaseTextInputWithIcon.
 */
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
                i_2.f((ClickableViewHolder) this.owner, "this$0");
                cg.a_2<rf.o_2> onClickCallback = ((ClickableViewHolder) this.owner).getOnClickCallback();
                if (onClickCallback != null) {
                    onClickCallback.invoke();
                }
                break;
            }
            default: {
                BaseTextInputWithIcon textInput = (BaseTextInputWithIcon) owner;
                int flags = BaseTextInputWithIcon.DEFAULT_FLAGS;
                i_2.f(textInput, "this$0");
                VerificationStatus iconState = textInput.iconState;
                // The end-icon callback only fires while an icon state is set, and it receives
                // that state.
                if (iconState != null) {
                    cg.l_2<VerificationStatus, rf.o_2> onEndIconClickListener = textInput.getOnEndIconClickListener();
                    if (onEndIconClickListener != null) {
                        onEndIconClickListener.invoke(iconState);
                    }
                }
                break;
            }
        }
    }
}
