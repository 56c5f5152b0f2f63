/*
 * Deletes one swiped template and then reloads the list. invoke passes the item's templateId to
 * the templates repository together with a TemplatesLoadAction, which fetches the templates again
 * when the repository calls it.
 */
package app.templates;

import app.listitems.TemplateSwipeItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteTemplateAction extends Lambda<Unit> implements Function0<Unit> {
    public final TemplatesFragment owner;
    public final TemplateSwipeItem $templateItem;

    public DeleteTemplateAction(TemplatesFragment templatesFragment, TemplateSwipeItem templateSwipeItem) {
        super(0);
        this.owner = templatesFragment;
        this.$templateItem = templateSwipeItem;
    }

    // Deletes the template and reloads the list once done.
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        TemplatesFragment templatesFragment = this.owner;
        String tag = TemplatesFragment.TAG;
        TemplatesViewModel viewModel = templatesFragment.getViewModel();
        String templateId = this.$templateItem.templateId;
        TemplatesLoadAction loadAction = new TemplatesLoadAction(this.owner);
        // A null templateId throws here, before the repository is called.
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        viewModel.getRepository().deleteTemplate(templateId, loadAction);
        return Unit.INSTANCE;
    }
}
