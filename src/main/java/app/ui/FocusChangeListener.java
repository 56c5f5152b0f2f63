/*
 * Focus listener shared by two input views, with kind choosing which one the layout is cast to.
 * For an InputValidationView it clears the error on gaining focus and switches the input card
 * stroke and validation background between their focused and normal styles. It then forwards the
 * new focus state to the view's onFocusChanged callback. For a TextInputSwitchView it only
 * forwards the state. A layout of the wrong type for its kind fails with a ClassCastException on
 * the first focus change.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import utils.ViewUtils;
import kotlin.Unit;
import utils.ContextUtilsKt;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    // 0 handles an InputValidationView, any other value a TextInputSwitchView
    public final int kind;
    public final ConstraintLayout layout;

    public FocusChangeListener(ConstraintLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (kind) {
            case 0:
                // On gaining focus, the error text is cleared before the focused state is applied,
                // so any earlier error disappears as soon as the field is entered.
                if (z) {
                    ((InputValidationView) layout).setErrorText(null);
                    ViewUtils.applyFocusedState((InputValidationView) layout);
                    Integer valueOf = ((InputValidationView) layout).getFocusedBackgroundStrokeColor();
                    // A zero resource counts as not set, and the stroke is left unchanged. The
                    // value is unboxed for this comparison, so the getter must return a non-null
                    // value.
                    if (valueOf == 0) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        int intValue = valueOf.intValue();
                        MaterialCardView materialCardView = ((InputValidationView) layout).inputCardView;
                        if (materialCardView != null) {
                            Context context = ((InputValidationView) layout).getContext();
                            materialCardView.setStrokeColor(ContextUtilsKt.resolveAttrValue(context, intValue));
                        } else {
                            // throw null raises a NullPointerException when the input card view
                            // was never bound; the same holds for the validation view below.
                            throw null;
                        }
                    }
                    Integer valueOf2 = ((InputValidationView) layout).getFocusedValidationDrawable();
                    if (valueOf2 == 0) {
                        valueOf2 = null;
                    }
                    if (valueOf2 != null) {
                        int intValue2 = valueOf2.intValue();
                        View view2 = ((InputValidationView) layout).validationCardView;
                        if (view2 != null) {
                            view2.setBackgroundResource(intValue2);
                        } else {
                            throw null;
                        }
                    }
                } else {
                    // On losing focus, the normal stroke color and validation drawable are
                    // restored, each skipped when 0, mirroring the focused branch.
                    ViewUtils.applyUnfocusedState((InputValidationView) layout);
                    Integer valueOf3 = ((InputValidationView) layout).getNormalBackgroundStrokeColor();
                    if (valueOf3 == 0) {
                        valueOf3 = null;
                    }
                    if (valueOf3 != null) {
                        int intValue3 = valueOf3.intValue();
                        MaterialCardView materialCardView2 = ((InputValidationView) layout).inputCardView;
                        if (materialCardView2 != null) {
                            Context context2 = ((InputValidationView) layout).getContext();
                            materialCardView2.setStrokeColor(ContextUtilsKt.resolveAttrValue(context2, intValue3));
                        } else {
                            throw null;
                        }
                    }
                    Integer valueOf4 = ((InputValidationView) layout).getNormalValidationDrawable();
                    if (valueOf4 == 0) {
                        valueOf4 = null;
                    }
                    if (valueOf4 != null) {
                        int intValue4 = valueOf4.intValue();
                        View view3 = ((InputValidationView) layout).validationCardView;
                        if (view3 != null) {
                            view3.setBackgroundResource(intValue4);
                        } else {
                            throw null;
                        }
                    }
                }
                // Runs after the styling in both branches, so the callback sees the view already
                // restyled.
                Function1<Boolean, Unit> onFocusChanged = ((InputValidationView) layout).getOnFocusChanged();
                if (onFocusChanged != null) {
                    onFocusChanged.invoke(Boolean.valueOf(z));
                    return;
                }
                return;
            default:
                // Any kind other than 0 lands here and only forwards the focus state; a null
                // callback means nothing happens.
                Function1<? super Boolean, Unit> function1 = ((TextInputSwitchView) layout).onFocusChanged;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(z));
                }
        }
    }
}
