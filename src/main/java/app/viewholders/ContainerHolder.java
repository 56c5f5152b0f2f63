/*
 * Builds a LinearLayout row that centres a single ImagePickerCardView, exposed as contentView so
 * callers can bind the card directly.
 */
package app.viewholders;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import utils.ViewUtils;
import app.views.ImagePickerCardView;
import app.widgets.ClickableViewHolder;

public final class ContainerHolder extends ClickableViewHolder<LinearLayout> {

    public final ImagePickerCardView contentView;

    public ContainerHolder(final ViewGroup parent) {
        super(new LinearLayout(parent.getContext()));

        Context context2 = itemView.getContext();
        // The item view's context is the parent's context, since the LinearLayout was built from
        // it.
        contentView = new ImagePickerCardView(context2);

        ViewUtils.initView(itemView);
        ((LinearLayout) itemView).setGravity(Gravity.CENTER);
        ((LinearLayout) itemView).addView(contentView);
    }
}
