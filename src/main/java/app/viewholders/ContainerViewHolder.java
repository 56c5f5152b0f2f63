package app.viewholders;

import android.view.ViewGroup;

import app.views.SeparatorHeaderView;
import app.widgets.ClickableViewHolder;

/**
 * Separator header row; the adapter sets its title.
 */
public final class ContainerViewHolder extends ClickableViewHolder<SeparatorHeaderView> {

    public ContainerViewHolder(ViewGroup parent) {
        super(new SeparatorHeaderView(parent.getContext()));
    }
}
