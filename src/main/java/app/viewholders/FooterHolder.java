/*
 * Wraps a GroupIconView made from the parent's context, with no layout changes or bind logic.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.GroupIconView;
import app.widgets.ClickableViewHolder;

public final class FooterHolder extends ClickableViewHolder<GroupIconView> {

    public FooterHolder(ViewGroup parent) {
        super(new GroupIconView(parent.getContext()));
    }
}
