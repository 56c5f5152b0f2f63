/*
 * Wraps a GoalInfoWidget created from the parent's context as a clickable row, without margins or
 * padding.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.GoalInfoWidget;
import app.widgets.ClickableViewHolder;

public final class SimpleViewHolder2 extends ClickableViewHolder<GoalInfoWidget> {

    public SimpleViewHolder2(ViewGroup parent) {
        super(new GoalInfoWidget(parent.getContext()));
    }


}
