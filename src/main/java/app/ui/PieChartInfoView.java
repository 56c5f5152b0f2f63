/*
 * Sets up a circular card holding a pie chart and a centered text, with title and subtitle views
 * handed to BaseCustomView. The constructor inflates the layout, wires the views, then runs
 * applyStyles, which reads the subclass's style getters; because this happens during construction,
 * those getters must not rely on subclass fields. The middle text shows the selected account name
 * and can carry an icon and a tap callback.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.teltevo.uicomponents.subviews.PieChartView;
import com.teltevo.vtbarmenia.R;

import app.model.EmptyData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import utils.ContextUtilsKt;
import utils.ViewUtils;

public abstract class PieChartInfoView extends BaseCustomView {
    public Function0<Unit> middleTextClicked;
    public String selectedAccount;
    public MaterialCardView cardView;
    public PieChartView pieChartView;
    public TextView middleTextView;

    public PieChartInfoView(Context context, AttributeSet attrs) {
        super(context, attrs, null);

        ViewUtils.initView(this);

        View.inflate(context, R.layout.view_info_pie_chart, this);

        // The chart is assigned through its setter and read back through getPieChartView by the
        // outline setters.
        setPieChartView(findViewById(R.id.pieChartView));
        cardView = findViewById(R.id.cardView);
        setTitleTextView(findViewById(R.id.titleTextView));
        setSubtitleTextView(findViewById(R.id.subtitleTextView));
        middleTextView = findViewById(R.id.middleTextView);

        applyStyles();
    }

    @Override
    public final void applyStyles() {
        super.applyStyles();

        // A value of 0 means the subclass provides no custom style
        Integer width = getChartWidth();
        // Width is a boxed dimension resource id: null and 0 both keep the width from the layout.
        if (width != null && width != 0) ViewUtils.setWidthRes(cardView, width);

        int middleTextColor = getMiddleTextColor();
        if (middleTextColor != 0) {
            middleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), middleTextColor));
        }

        int middleTextSize = getMiddleTextSize();
        if (middleTextSize != 0) {
            // getDimension already returns pixels, so the size is passed as px to avoid scaling
            // twice; a 16dp resource at density 2 becomes 32px and is drawn at 32px.
            middleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(middleTextSize));
        }

        int icon = getMiddleIcon();
        if (icon != 0) {
            // Only the right-hand drawable slot is filled; the zeros leave left, top and bottom
            // empty.
            middleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            middleTextView.setCompoundDrawablePadding(ContextUtilsKt.dimenToPx(getContext(), R.dimen.expensesChartMiddleTextDrawablePadding));
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the width as corner radius rounds the card: a 200px-wide view gets radius 100,
        // which draws a circle on a 200 by 200 card.
        cardView.setRadius((float) getWidth() / 2);
    }

    public final void setData(EmptyData data) {
    }

    public final EmptyData getData() {
        return null;
    }

    public final Function0<Unit> getMiddleTextClicked() {
        return middleTextClicked;
    }

    public final void setMiddleTextClicked(Function0<Unit> middleTextClicked) {
        this.middleTextClicked = middleTextClicked;

        // A null callback is stored but leaves any listener already on the middle text in place.
        if (middleTextClicked != null) {
            middleTextView.setOnClickListener(view -> middleTextClicked.invoke());
        }
    }

    public final void setOulineCircleColor(int color) {
        getPieChartView().setOutlineStrokeColor(color);
    }

    public final void setOutlineCircleStroke(float strokeWidth) {
        getPieChartView().setOutlineCircleStrokeWidth(strokeWidth);
    }

    public final String getSelectedAccount() {
        return selectedAccount;
    }

    public final void setSelectedAccount(String selectedAccount) {
        this.selectedAccount = selectedAccount;

        // A null account keeps the current middle text.
        if (selectedAccount != null) {
            middleTextView.setText(selectedAccount);
        }
    }

    public abstract int getMiddleTextSize();

    public abstract int getMiddleTextColor();

    public Integer getChartWidth() {
        return null;
    }

    public abstract int getMiddleIcon();

    public final PieChartView getPieChartView() {
        return pieChartView;
    }

    public final void setPieChartView(PieChartView view) {
        pieChartView = view;
    }
}
