/*
 * Click listener whose action depends on kind, with owner and item cast on each click to the types
 * that kind expects; clicks with any other kind do nothing.
 */
package clicks;

import android.view.View;

import app.listitems.TemplateSwipeItem;
import app.templates.TemplatesAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row click listener; kind 4 is a template row, which hands its template id to the adapter's
 * onTemplateClick.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ClickDispatcher(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            Function1<? super String, Unit> onTemplateClick = ((TemplatesAdapter) owner).onTemplateClick;
            // With no callback set, the click is dropped.
            if (onTemplateClick != null) {
                onTemplateClick.invoke(((TemplateSwipeItem) item).templateId);
            }
        }
    }
}
