/*
 * Builds a list row in code: a LinearLayout that spans the parent's width, has a fixed height from
 * a dimension resource, and centers a single VTBBudgetInfoView child.
 */
package app.viewholders;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import utils.ViewUtils;
import app.widgets.ClickableViewHolder;
import com.teltevo.nativeapp.subviews.VTBBudgetInfoView;
import com.teltevo.vtbarmenia.R;

public final class BudgetInfoViewHolder extends ClickableViewHolder<LinearLayout> {

    public BudgetInfoViewHolder(ViewGroup parent) {
        super(new LinearLayout(parent.getContext(), null));
        Context context = parent.getContext();

        // Converted to pixels because LayoutParams takes sizes in px, not resource ids.
        int height = ViewUtils.dimenToPx(itemView, R.dimen.budgetInfoBigViewSize);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
        );
        itemView.setLayoutParams(params);
        ((LinearLayout) itemView).setGravity(Gravity.CENTER);

        VTBBudgetInfoView childView = new VTBBudgetInfoView(context, null);
        ((LinearLayout) itemView).addView(childView);
    }
}
