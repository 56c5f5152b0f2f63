/*
 * Abstract bottom panel that inflates its own layout, binding a container for action views above
 * the inherited button row, then fills that container from a list of action data. Subclasses
 * supply each item view through getCustomActionView, which is called once per entry.
 * setActionViewsData reads the divider and grid flag at the moment it runs, so
 * setActionViewsDivider and setGridViewBehaviour must be called before the data is set for them to
 * take effect. Each call to setActionViewsData adds new views to the container without removing
 * those already there.
 */
package action;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;
import app.model.ActionData;

public abstract class BottomActionsView extends BottomButtonsView {
    /**
     * Replaced wholesale by setActionViewsData, so the getter returns the same list instance the
     * caller passed in.
     */
    public List<ActionData> actionViewsData = new ArrayList();
    public LinearLayout actionViewsContainerLinearLayout;
    /**
     * Drawable resource id used as the container's divider; null leaves the container's divider as
     * it is.
     */
    public Integer actionViewsDivider;
    /**
     * Only an exact Boolean.TRUE turns on the two-column grid; null and FALSE both give the flat
     * layout.
     */
    public Boolean gridViewBehaviour = Boolean.FALSE;

    public BottomActionsView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's children directly, which is what lets
        // the findViewById calls below find both containers.
        View.inflate(context, R.layout.view_bottom_actions, this);
        setOrientation(1);
        // MATCH_PARENT width and WRAP_CONTENT height inside a FrameLayout parent.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        View findViewById = findViewById(R.id.actionViewsContainerLinearLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.action\u2026ewsContainerLinearLayout)");
        this.actionViewsContainerLinearLayout = (LinearLayout) findViewById;
        View findViewById2 = findViewById(R.id.buttonsContainerLinearLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.buttonsContainerLinearLayout)");
        // The base class needs this container before any of its button or divider setters run,
        // because its getter throws while the container is unset.
        setButtonsContainerLinearLayout((LinearLayout) findViewById2);
    }

    public final List<ActionData> getActionViewsData() {
        return this.actionViewsData;
    }

    public final Integer getActionViewsDivider() {
        return this.actionViewsDivider;
    }

    /**
     * Must return a new view on every call, because each result is added to a parent and Android
     * refuses to add a view that already has one.
     */
    public abstract ActionView getCustomActionView();

    public final Boolean getGridViewBehaviour() {
        return this.gridViewBehaviour;
    }

    public final void setActionViewsData(List<ActionData> list) {
        List<ActionData> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "value");
        this.actionViewsData = list2;
        // The divider is applied before any children are added, and it is reapplied on every call
        // while the id is non-null.
        Integer num = this.actionViewsDivider;
        if (num != null) {
            LinearLayout linearLayout = this.actionViewsContainerLinearLayout;
            if (linearLayout != null) {
                linearLayout.setDividerDrawable(getContext().getDrawable(num.intValue()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("actionViewsContainerLinearLayout");
                throw null;
            }
        }
        // The grid is used only for more than two items with an even count: 4 items give two rows
        // of two, while 2, 3 or 5 items fall through to the flat layout below.
        if (Intrinsics.areEqual((Object) this.gridViewBehaviour, (Object) Boolean.TRUE) && list.size() > 2 && list.size() % 2 == 0) {
            LinearLayout linearLayout2 = this.actionViewsContainerLinearLayout;
            if (linearLayout2 != null) {
                // In grid mode the container stacks its rows vertically, and each row is its own
                // horizontal LinearLayout.
                linearLayout2.setOrientation(1);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.weight = 1.0f;
                linearLayout2.setLayoutParams(layoutParams);
                // lay the actions out two per row
                for (List<ActionData> chunk : CollectionsKt.chunked(list2, 2)) {
                    // chunked(list2, 2) yields pairs in list order, so [a, b, c, d] becomes [a, b]
                    // and [c, d]; the even-count check above means every chunk holds exactly two
                    // items.
                    LinearLayout linearLayout3 = new LinearLayout(getContext());
                    linearLayout3.setGravity(4);
                    linearLayout3.setOrientation(0);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams2.weight = 1.0f;
                    linearLayout3.setLayoutParams(layoutParams2);
                    // Each row gets side margins from the defaultSideMargin dimension.
                    ViewUtils.setHorizontalMargin(linearLayout3, R.dimen.defaultSideMargin);
                    for (ActionData actionData : chunk) {
                        ActionView customActionView = getCustomActionView();
                        // Equal weight 1 on both items splits each row evenly between them.
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
                        layoutParams3.weight = 1.0f;
                        customActionView.setLayoutParams(layoutParams3);
                        customActionView.setData(actionData);
                        // Each view is tagged with its data's tag, so it can later be looked up by
                        // that tag.
                        customActionView.setTag(actionData.tag);
                        linearLayout3.addView(customActionView);
                    }
                    LinearLayout linearLayout4 = this.actionViewsContainerLinearLayout;
                    if (linearLayout4 != null) {
                        linearLayout4.addView(linearLayout3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actionViewsContainerLinearLayout");
                        throw null;
                    }
                }
                // Returning here stops the flat loop below from adding every item a second time.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("actionViewsContainerLinearLayout");
            throw null;
        }
        // Flat mode adds every item straight into the container in list order, each with weight 1.
        for (ActionData actionData2 : list2) {
            ActionView customActionView2 = getCustomActionView();
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-1, -2);
            layoutParams4.weight = 1.0f;
            customActionView2.setLayoutParams(layoutParams4);
            customActionView2.setData(actionData2);
            customActionView2.setTag(actionData2.tag);
            LinearLayout linearLayout5 = this.actionViewsContainerLinearLayout;
            if (linearLayout5 != null) {
                linearLayout5.addView(customActionView2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("actionViewsContainerLinearLayout");
                throw null;
            }
        }
    }

    public final void setActionViewsDivider(Integer num) {
        this.actionViewsDivider = num;
    }

    public final void setGridViewBehaviour(Boolean bool) {
        this.gridViewBehaviour = bool;
    }
}
