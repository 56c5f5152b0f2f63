/*
 * A single checked-change listener that serves two kinds of host view, selected by the kind code
 * passed to its constructor.
 */
package app.views;

import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.EnabledState;
import app.ui.LabelWithSwitchView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch: 0 means the target is a GroupBillSubview, and any other value means a
     * LabelWithSwitchView. A target of the wrong type causes a ClassCastException on the first
     * toggle.
     */
    public final int kind;
    public final ConstraintLayout target;

    public CheckedChangeListener(ConstraintLayout target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0:
                // Only forwards the new checked state to the subview's callback, and does nothing
                // if no callback is set.
                GroupBillSubview groupBillSubview = (GroupBillSubview) this.target;
                Function1<? super Boolean, Unit> function1 = groupBillSubview.getOnSwitchClicked();
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(z));
                    break;
                }
                break;
            default:
                LabelWithSwitchView labelWithSwitchView = (LabelWithSwitchView) this.target;
                Intrinsics.checkNotNullParameter(labelWithSwitchView, "this$0");
                // Updates the label's enabled state before invoking its callback, so the callback
                // sees the new state. For example, z=true sets ENABLED and then passes true.
                labelWithSwitchView.setState(z ? EnabledState.ENABLED : EnabledState.DISABLED);
                Function1<? super Boolean, Unit> function12 = labelWithSwitchView.onSwitchClicked;
                if (function12 != null) {
                    function12.invoke(Boolean.valueOf(z));
                    break;
                }
        }
    }
}
