/*
 * Fetches the template list again through the templates view model's repository when run.
 * DeleteTemplateAction hands it to the repository as the callback after a delete.
 */
package app.templates;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TemplatesLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final TemplatesFragment owner;

    public TemplatesLoadAction(TemplatesFragment templatesFragment) {
        super(0);
        this.owner = templatesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        TemplatesFragment templatesFragment = this.owner;
        String tag = TemplatesFragment.TAG;
        templatesFragment.getViewModel().getRepository().getTemplates();
        return Unit.INSTANCE;
    }
}
