/*
 * One listener class serves several kinds of row: kind chooses how owner and item are cast and
 * which owner callback gets the item.
 */
package app.actions;

import android.view.View;

import app.list.IconListAdapter;
import app.model.IconTextData;
import app.views.TemplatesWidget;

import com.teltevo.nativeapp.data.models.response.TemplateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by list rows; kind picks the branch and the types of owner and item.
 */
public final class ItemClickAction implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5: {
                // Kind 5: the owner is a TemplatesWidget and the item a TemplateModel. The
                // callback is read at click time, and a null one makes the click a no-op.
                Function1<? super TemplateModel, Unit> onTemplateClicked = ((TemplatesWidget) this.owner).onTemplateClicked;
                if (onTemplateClicked != null) {
                    onTemplateClicked.invoke((TemplateModel) this.item);
                }
                return;
            }
            case 6: {
                // Kind 6 follows the same pattern with an IconListAdapter owner and an
                // IconTextData item.
                Function1<? super IconTextData, Unit> onItemClick = ((IconListAdapter) this.owner).onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke((IconTextData) this.item);
                }
                return;
            }
            default:
                // An unsupported kind fails only when clicked, not when the listener is built.
                throw new IllegalArgumentException("Unknown click kind " + this.kind);
        }
    }
}
