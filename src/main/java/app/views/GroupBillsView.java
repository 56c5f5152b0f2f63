/*
 * Shows a list of group bill rows and a total amount label from an inflated layout. setData
 * rebuilds the rows, one GroupBillSubview per model, and wires each row's amount, customer details
 * and switch controls to listeners that receive this view and the item. setAmount updates the
 * total label. The three callback fields live here so row listeners can reach them through this
 * view.
 */
package app.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.accounts.ui.RowClickListener;
import ui.clicks.ActionClickListener;
import ui.clicks.NavigationClickListener;
import app.ui.subviews.GroupBillSubview;
import utils.ViewUtils;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.nativeapp.data.models.response.LoadedGroupBillModel;
import com.teltevo.vtbarmenia.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupBillsView extends ConstraintLayout {

    public static final int DEFAULT_INDEX = 0;

    public LinearLayout itemsLayout;
    public MaterialTextView totalAmountTextView;

    /**
     * Callbacks are stored with a wildcard type and cast back in the getters. After erasure the
     * cast never fails, and a function that accepts any supertype of String also accepts a String.
     */
    public Function1<? super String, Unit> onAmountClicked;
    public Function1<? super String, Unit> onCustomerDetailsClicked;
    public Function0<Unit> onSwitchClicked;

    /**
     * The last list passed to setData, including null.
     */
    public List<LoadedGroupBillModel> data;
    public CharSequence amount;

    public GroupBillsView(Context context) {
        super(context, null);

        // Inflation must come before the lookups below; without it they find nothing and the null
        // checks throw.
        inflate(context, R.layout.view_group_bills, this);

        ViewUtils.initView(this);

        View findViewById = findViewById(R.id.totalAmountTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.totalAmountTextView)");
        totalAmountTextView = (MaterialTextView) findViewById;

        findViewById = findViewById(R.id.linearLayout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.linearLayout)");
        itemsLayout = (LinearLayout) findViewById;
    }

    public final void setData(List<LoadedGroupBillModel> data) {
        this.data = data;

        // A null list is stored but leaves the previous rows on screen, while an empty list clears
        // every row.
        if (data != null) {
            itemsLayout.removeAllViews();

            for (LoadedGroupBillModel item : data) {
                Context context = getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                // Rows are rebuilt, never reused: passing 5 items leaves exactly 5 children after
                // each call.
                GroupBillSubview subview = new GroupBillSubview(context);

                subview.getContainerView().setData(item);
                subview.setViewPosition(item.getPosition());
                subview.getContainerView().getAmountTextView().setOnClickListener(new RowClickListener(4, GroupBillsView.this, item));
                subview.getContainerView().getCustomerDetailsTextView().setOnClickListener(new ActionClickListener(1, item, GroupBillsView.this));
                subview.getContainerView().getCustomerDetailsImageView().setOnClickListener(new NavigationClickListener(2, GroupBillsView.this, item));
                subview.getContainerView().setOnSwitchClicked(new GroupBillSwitchListener(item, GroupBillsView.this));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the width and is
                // as tall as its content.
                itemsLayout.addView(subview, new LinearLayout.LayoutParams(-1, -2));
            }
        }
    }

    public final List<LoadedGroupBillModel> getData() {
        return data;
    }

    public final void setAmount(CharSequence value) {
        this.amount = value;

        // Null is stored, but the label keeps its previous text.
        if (value != null) {
            totalAmountTextView.setText(amount);
        }
    }

    public final CharSequence getAmount() {
        return amount;
    }

    public final Function1<String, Unit> getOnAmountClicked() {
        return (Function1<String, Unit>) onAmountClicked;
    }

    public final void setOnAmountClicked(Function1<? super String, Unit> onAmountClicked) {
        this.onAmountClicked = onAmountClicked;
    }

    public final Function1<String, Unit> getOnCustomerDetailsClicked() {
        return (Function1<String, Unit>) onCustomerDetailsClicked;
    }

    public final void setOnCustomerDetailsClicked(Function1<? super String, Unit> onCustomerDetailsClicked) {
        this.onCustomerDetailsClicked = onCustomerDetailsClicked;
    }

    public final Function0<Unit> getOnSwitchClicked() {
        return onSwitchClicked;
    }

    public final void setOnSwitchClicked(Function0<Unit> onSwitchClicked) {
        this.onSwitchClicked = onSwitchClicked;
    }
}
