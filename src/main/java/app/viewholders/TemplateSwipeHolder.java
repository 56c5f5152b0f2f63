/*
 * Swipeable template row on the same SwipeButtonsHost contract as ProductSwipeHolder: the swipe
 * layout and the button container are found by id, and a tap by index becomes a TemplateAction
 * that is passed with the bound template to onActionSelected. Unlike the account row it adds no
 * margins, and it passes the whole item instead of an id.
 */
package app.viewholders;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function2;
import app.listitems.TemplateSwipeItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TemplateSwipeHolder extends RecyclerView.ViewHolder implements SwipeButtonsHost {

    public Function0<Unit> onSwipeClose;

    public Function2<? super TemplateAction, ? super TemplateSwipeItem, Unit> onActionSelected;

    public TemplateSwipeItem template;

    public TemplateSwipeHolder(ViewGroup parent) {
        // Inflated without attaching, so RecyclerView adds the view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_template_swipe_holder, parent, false));
    }

    @Override
    public SwipeLayout getSwipeLayout() {
        View view = itemView.findViewById(R.id.swipeLayout);
        return (SwipeLayout) view;
    }

    @Override
    public Function0<Unit> getOnSwipeClosed() {
        return onSwipeClose;
    }

    @Override
    public void prepareButtons() {
    }

    @Override
    public LinearLayout getButtonContainer() {
        View view = itemView.findViewById(R.id.backgroundLinearLayout);
        return (LinearLayout) view;
    }

    @Override
    public void onButtonClicked(int index) {
        // Copied to a local so the null check and the callback see the same reference.
        final TemplateSwipeItem localTemplate = template;
        if (localTemplate == null) {
            Log.e(ProductSwipeHolder.TAG, "Template is null!");
            return;
        }
        if (onActionSelected != null) {
            // The index picks a TemplateAction by ordinal, so the buttons must be in the enum's
            // declaration order.
            onActionSelected.invoke(TemplateAction.values()[index], localTemplate);
        }
    }
}
