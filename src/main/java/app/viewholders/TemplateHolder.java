/*
 * Wraps a TemplatesWidget with start and bottom margins. bindTemplate hands the widget an item's
 * template list and its menu and template click callbacks, replacing those of any earlier bind on
 * a recycled view; the item must not be null, since there is no check.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.listitems.TemplatesWidgetItem;
import utils.ViewUtils;
import app.views.TemplatesWidget;
import app.widgets.ClickableViewHolder;

public final class TemplateHolder extends ClickableViewHolder<TemplatesWidget> {

    public TemplateHolder(ViewGroup parent) {
        super(new TemplatesWidget(parent.getContext()));

        ViewUtils.setStartMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setBottomMargin(itemView, R.dimen.defaultVerticalMargin);
    }

    /**
     * Passes the item's templates and callbacks to the widget.
     */
    public final void bindTemplate(final TemplatesWidgetItem templatesWidgetItem) {
        ((TemplatesWidget) itemView).setData(templatesWidgetItem.templates);
        ((TemplatesWidget) itemView).setOnMenuItemClicked(templatesWidgetItem.onMenuItemClicked);
        ((TemplatesWidget) itemView).setOnTemplateClicked(templatesWidgetItem.onTemplateSelected);
    }
}
