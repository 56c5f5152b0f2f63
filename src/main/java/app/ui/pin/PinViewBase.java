/*
 * Custom layout for PIN entry that inflates layout_pin_view, finds its PinInputView and
 * PinKeysView, and wires them together. A key tap appends that digit to the input and shows the
 * bottom-right key view; clearing the input hides that view again. When the input reports a
 * complete code, the code goes to onPinCompleted and true goes to onPinSizeComplete; an incomplete
 * input triggers onInputPinNotCompleted and then false. Most setters pass their value straight to
 * pinInputView, which bindViews assigns while the view is being constructed, so an override of
 * bindViews must still assign both views.
 */
package app.ui.pin;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.teltevo.uicomponents.subviews.PinInputView;
import com.teltevo.uicomponents.subviews.PinKeysView;
import com.teltevo.vtbarmenia.R;

import app.model.ClickableTextItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.events.PinClearTask;

import kotlin.Unit;

import utils.ContextUtilsKt;

public abstract class PinViewBase extends ConstraintLayout {
    public boolean hasSubmitButton;
    public Function1<? super String, Unit> onPinCompleted;
    public Function1<? super Boolean, Unit> onPinSizeComplete;
    public Function0<Unit> onInputPinNotCompleted;
    public PinInputView pinInputView;
    public PinKeysView pinKeysView;
    public int pinLength = 4;
    /**
     * Holds an attribute id, not a color value; setKeysColor resolves it against the context
     * theme.
     */
    public Integer keysColor;
    /**
     * Attribute id for the back key; when null, getBackPinKeyActionData uses
     * R.attr.defaultPinViewKeysTextColor.
     */
    public Integer actionsColor;

    /**
     * Handles a completed code: a null code is ignored, otherwise onPinCompleted receives the code
     * before onPinSizeComplete receives true.
     */
    private final class PinCompletedHandler extends Lambda<Unit> implements Function1<String, Unit> {
        public PinCompletedHandler() {
            super(1);
        }

        @Override
        public Unit invoke(String str) {
            if (str != null) {
                Function1<String, Unit> onPinCompleted = PinViewBase.this.getOnPinCompleted();
                if (onPinCompleted != null) {
                    onPinCompleted.invoke(str);
                }
                Function1<Boolean, Unit> pinSizeComplete = PinViewBase.this.getPinSizeComplete();
                if (pinSizeComplete != null) {
                    pinSizeComplete.invoke(Boolean.TRUE);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles an incomplete input: onInputPinNotCompleted runs first, then onPinSizeComplete
     * receives false, each only if set.
     */
    private final class PinNotCompletedHandler extends Lambda<Unit> implements Function0<Unit> {
        public PinNotCompletedHandler() {
            super(0);
        }

        @Override
        public Unit invoke() {
            Function0<Unit> onInputPinNotCompleted = PinViewBase.this.getOnInputPinNotCompleted();
            if (onInputPinNotCompleted != null) {
                onInputPinNotCompleted.invoke();
            }
            Function1<Boolean, Unit> pinSizeComplete = PinViewBase.this.getPinSizeComplete();
            if (pinSizeComplete != null) {
                pinSizeComplete.invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }
    }

    public PinViewBase(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The layout is inflated into this view before bindViews, which looks up its children by
        // id.
        inflate(context, R.layout.layout_pin_view, this);
        // bindViews runs from this constructor, before any subclass field initialisers, so an
        // override cannot rely on its own fields yet.
        bindViews();
    }

    public final Integer getActionsColor() {
        return this.actionsColor;
    }

    public final ClickableTextItem getBackPinKeyActionData() {
        // A back-arrow key whose color is actionsColor when set, otherwise the default keys color
        // attribute; tapping it runs BackKeyAction.
        return new ClickableTextItem(R.drawable.ic_back, actionsColor != null ? actionsColor.intValue() : R.attr.defaultPinViewKeysTextColor, new BackKeyAction());
    }

    private final class BackKeyAction extends Lambda<Unit> implements Function0<Unit> {

        BackKeyAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Tapping back calls onCodeChanged on the input view; what that does to the code is up
            // to PinInputView.
            PinInputView pinInputView = PinViewBase.this.pinInputView;
            if (pinInputView == null) {
                throw null;
            }
            pinInputView.onCodeChanged();
            return Unit.INSTANCE;
        }
    }

    public final String getCode() {
        PinInputView pinInputView = this.pinInputView;
        if (pinInputView == null) {
            throw null;
        }
        return pinInputView.getCode();
    }

    public final boolean getHasSumbitButton() {
        return this.hasSubmitButton;
    }

    public final Integer getKeysColor() {
        return this.keysColor;
    }

    public final Function0<Unit> getOnInputPinNotCompleted() {
        return this.onInputPinNotCompleted;
    }

    public final Function1<String, Unit> getOnPinCompleted() {
        return (Function1<String, Unit>) this.onPinCompleted;
    }

    public final PinKeysView getPinKeysView() {
        PinKeysView pinKeysView = this.pinKeysView;
        if (pinKeysView != null) {
            return pinKeysView;
        }
        throw null;
    }

    public final int getPinLength() {
        return this.pinLength;
    }

    public final Function1<Boolean, Unit> getPinSizeComplete() {
        return (Function1<Boolean, Unit>) this.onPinSizeComplete;
    }

    public final void setCodeToPinInput(final String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        PinInputView pinInputView = this.pinInputView;
        if (pinInputView == null) {
            throw null;
        }
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; the task runs on that thread after 2000 ms.
        new Handler().postDelayed(new PinClearTask(4, pinInputView, code), 2000);
    }

    public final void clearPinInput() {
        PinInputView pinInputView = this.pinInputView;
        if (pinInputView != null) {
            pinInputView.clearCode();
        } else {
            throw null;
        }
    }

    public void bindViews() {
        PinInputView pinInputView = (PinInputView) findViewById(R.id.pinInputView);
        // Completion and non-completion events of the input are routed through this view's
        // handlers to the caller's callbacks.
        pinInputView.setOnInputPinCompleted(new PinCompletedHandler());


        pinInputView.setOnInputPinNotCompleted(new PinNotCompletedHandler());

        // Once the input is cleared, the bottom-right key view is hidden until the next digit is
        // entered.
        pinInputView.setOnInputPinCleared(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PinViewBase.this.hideBottomRightView();
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue(pinInputView, "findViewById<PinInputVie\u2026)\n            }\n        }");
        // The field is set only after all three listeners are attached to the input view.
        this.pinInputView = pinInputView;
        PinKeysView pinKeysView = (PinKeysView) findViewById(R.id.pinKeysView);
        // Each tapped key is converted to text and appended to the input, then the bottom-right
        // view is shown, so it is visible as soon as any digit exists.
        pinKeysView.setOnKeyClicked(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer num) {
                int key = ((Number) num).intValue();
                PinInputView pinInputView = PinViewBase.this.pinInputView;
                if (pinInputView != null) {
                    pinInputView.appendDigit(String.valueOf(key));
                    PinViewBase.this.showBottomRightView();
                    return Unit.INSTANCE;
                }
                throw null;
            }
        });
        Intrinsics.checkNotNullExpressionValue(pinKeysView, "findViewById<PinKeysView\u2026)\n            }\n        }");
        // setPinKeysView rejects null, so after binding getPinKeysView always has a view to
        // return.
        setPinKeysView(pinKeysView);
    }

    /**
     * Overridable, so a subclass can change what happens when the input is cleared.
     */
    public void hideBottomRightView() {
        setBottomRightViewVisible(false);
    }

    /**
     * Overridable, so a subclass can change what happens after a digit is entered.
     */
    public void showBottomRightView() {
        setBottomRightViewVisible(true);
    }

    public final void setActionsColor(Integer num) {
        this.actionsColor = num;
    }

    public final void setBottomRightViewVisible(boolean z) {
        getPinKeysView().setBottomRightViewVisible(z);
    }

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        // Disabling stops key clicks and dims the whole view to 70 percent opacity; enabling
        // restores full opacity.
        getPinKeysView().setClickable(z);
        setAlpha(z ? 1.0f : 0.7f);
    }

    public final void setHasSumbitButton(boolean z) {
        this.hasSubmitButton = z;
    }

    public final void setInputBackgroundAndRefresh(Integer num) {
        PinInputView pinInputView = this.pinInputView;
        if (pinInputView != null) {
            pinInputView.setPinInputBackground(num);
        } else {
            throw null;
        }
    }

    public final void setInputBoxSizeAndRefresh(float f) {
        PinInputView pinInputView = this.pinInputView;
        if (pinInputView != null) {
            pinInputView.setInputBoxSizeAndRefresh(f);
        } else {
            throw null;
        }
    }

    public final void setInputMaskColorAndRefresh(int i) {
        PinInputView pinInputView = this.pinInputView;
        if (pinInputView != null) {
            pinInputView.setInputMaskColor(i);
        } else {
            throw null;
        }
    }

    public final void setInputMaskTypeAndRefresh(PinInputView.InputMaskType maskType) {
        Intrinsics.checkNotNullParameter(maskType, "maskType");
        PinInputView pinInputView = this.pinInputView;
        if (pinInputView != null) {
            pinInputView.setInputMaskType(maskType);
        } else {
            throw null;
        }
    }

    public final void setInputShapeAndRefresh(PinInputView.InputShape shape) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        PinInputView pinInputView = this.pinInputView;
        if (pinInputView != null) {
            pinInputView.setInputShape(shape);
        } else {
            throw null;
        }
    }

    public final void setKeysColor(Integer num) {
        this.keysColor = num;
        // A null color is stored but leaves the current key text color unchanged.
        if (num == null) {
            return;
        }
        int intValue = num.intValue();
        PinKeysView pinKeysView = getPinKeysView();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The attribute id is resolved against this view's context theme to get the actual color.
        pinKeysView.setTextColor(ContextUtilsKt.resolveAttrValue(context, intValue));
    }

    public final void setOnInputPinNotCompleted(Function0<Unit> listener) {
        this.onInputPinNotCompleted = listener;
    }

    public final void setOnPinCompleted(Function1<? super String, Unit> listener) {
        this.onPinCompleted = listener;
    }

    public final void setPinKeysView(PinKeysView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.pinKeysView = view;
    }

    /**
     * The new length goes straight to the input view, which refreshes itself.
     */
    public final void setPinLength(int i) {
        PinInputView pinInputView = this.pinInputView;
        if (pinInputView != null) {
            pinInputView.setLengthAndRefresh(i);
        } else {
            throw null;
        }
    }

    public final void setPinSizeComplete(Function1<? super Boolean, Unit> listener) {
        this.onPinSizeComplete = listener;
    }
}
