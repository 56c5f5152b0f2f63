/*
 * Shows a budget card that switches between a progress arc with title, subtitle and account text,
 * and an empty placeholder with an image, message and set-up button. The constructor inflates the
 * layout, binds its views, asks the subclass for the arc view and then applies each styling hook,
 * skipping any hook that returns 0. setData decides which of the two layouts is visible and fills
 * the arc. setOnSetUpButtonClicked wires the placeholder button to a callback. Subclass hooks run
 * from this constructor, before the subclass's own fields are set.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.uicomponents.subviews.NettellerButton;
import com.teltevo.vtbarmenia.R;

import app.model.BudgetWidgetViewData;
import app.model.ProgressArcInfoViewData;
import app.model.Titles;
import buttons.ButtonConfig;
import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

public abstract class BudgetWidgetBase extends MaterialCardView {
    public MaterialTextView titleTextView;
    public MaterialTextView subtitleTextView;
    public LinearLayout container;
    public ProgressArcInfoView budgetInfoView;
    public MaterialTextView additionalTextView;

    public ConstraintLayout emptyBudgetLayout;
    public ImageView emptyBudgetImageView;
    public MaterialTextView emptyBudgetTitleTextView;
    public NettellerButton setUpBudgetButton;

    public ConstraintLayout budgetInfoLayout;
    public BudgetWidgetViewData data;
    /**
     * Read when the button is clicked rather than captured, so a later setter call changes which
     * callback runs.
     */
    public Function0<Unit> onSetUpButtonClicked;


    public BudgetWidgetBase(Context context) {
        super(context, null);
        View.inflate(context, R.layout.view_budget_widget, this);
        // The card fills its parent's width and takes a fixed height from the
        // pieChartWidgetViewHeight dimension.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewUtils.dimenToPx(this, R.dimen.pieChartWidgetViewHeight));
        this.setLayoutParams(layoutParams);
        View findViewById = this.findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        this.titleTextView = (MaterialTextView) findViewById;

        View findViewById2 = this.findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.subtitleTextView)");
        this.subtitleTextView = (MaterialTextView) findViewById2;

        View findViewById3 = this.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.container)");
        this.container = (LinearLayout) findViewById3;

        View findViewById4 = this.findViewById(R.id.additionalTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.additionalTextView)");
        this.additionalTextView = (MaterialTextView) findViewById4;

        View findViewById5 = this.findViewById(R.id.emptyBudgetLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.emptyBudgetLayout)");
        emptyBudgetLayout = (ConstraintLayout) findViewById5;

        View findViewById6 = this.findViewById(R.id.budgetInfoLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.budgetInfoLayout)");
        budgetInfoLayout = (ConstraintLayout) findViewById6;

        View findViewById7 = this.findViewById(R.id.emptyBudgetImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.emptyBudgetImageView)");
        emptyBudgetImageView = (ImageView) findViewById7;

        View findViewById8 = this.findViewById(R.id.emptyBudgetTitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.emptyBudgetTitleTextView)");
        emptyBudgetTitleTextView = (MaterialTextView) findViewById8;

        View findViewById9 = this.findViewById(R.id.setUpBudgetButton);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.setUpBudgetButton)");
        setUpBudgetButton = (NettellerButton) findViewById9;

        // Called from the base constructor, so the subclass builds the arc before its own fields
        // exist. The returned view must not already have a parent, since it is added to the
        // container here and Android rejects adding a view that has one.
        budgetInfoView = this.getBudgetInfoView();
        this.budgetInfoView.setViewSize2(R.dimen.budgetWidgetChartSize);

        container.setGravity(Gravity.CENTER);
        container.addView(budgetInfoView);

        // Initial 1dp border; setPlaceholderEnabled later sets it to zero or back to 1dp.
        this.setStrokeWidth(ViewUtils.dimenToPx(this, R.dimen.oneDp));

        // Converting 0dp gives 0 pixels, so the set-up button ends up with no padding on any side.
        float dimendionPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0F, Resources.getSystem().getDisplayMetrics());
        int padding = ((int) dimendionPx);

        setUpBudgetButton.setPadding(padding, padding, padding, padding);

        // From here on, each hook returns a resource id, or 0 for none. Background, stroke, title,
        // subtitle and additional colours are theme attribute ids resolved through
        // resolveAttrValue. The two empty-layout colours further down are colour resource ids read
        // with getColor.
        Integer backgroundColor = this.getBackgroundColor();
        if (backgroundColor == 0) backgroundColor = null;
        if (backgroundColor != null) {
            int backgroundColorRes = backgroundColor;
            setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(getContext(), backgroundColorRes));
        }

        Integer strokeColor = this.getCardStrokeColor();
        if (strokeColor == 0) strokeColor = null;
        if (strokeColor != null) {
            int res = strokeColor;
            setStrokeColor(ContextUtilsKt.resolveAttrValue(getContext(), res));
        }

        Integer titleColor = this.getTitleTextColor();
        if (titleColor == 0) titleColor = null;
        if (titleColor != null) {
            int res = titleColor;
            titleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), res));
        }

        Integer subtitleColor = this.getSubtitleTextColor();
        if (subtitleColor == 0) subtitleColor = null;
        if (subtitleColor != null) {
            int res = subtitleColor;
            subtitleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), res));
        }

        Integer additionalColor = this.getAdditionalTextColor();
        if (additionalColor == 0) additionalColor = null;
        if (additionalColor != null) {
            int res = additionalColor;
            additionalTextView.setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), res));
        }

        // A dimension resource id converted to pixels for the card corners.
        Integer customCorner = this.getCornersRadius();
        if (customCorner == 0) customCorner = null;
        if (customCorner != null) {
            int res = customCorner;
            setRadius(getContext().getResources().getDimension(res));
        }

        // The string resource becomes the label of a button configured with the azure blue and
        // white colour resources and the shared component corner radius.
        Integer buttonText = this.getPlaceholderButtonText();
        if (buttonText == 0) buttonText = null;
        if (buttonText != null) {
            int res = buttonText;
            setUpBudgetButton.setButtonData(new ButtonConfig(res, Integer.valueOf(R.color.colorAzureBlue), Integer.valueOf(R.color.white), null, null, Integer.valueOf(R.dimen.generalComponentCornerRadius), null, 216));
        }

        Integer buttonPlaceholderText = this.getPlaceholderText();
        if (buttonPlaceholderText == 0) buttonPlaceholderText = null;
        if (buttonPlaceholderText != null) {
            int res = buttonPlaceholderText;
            emptyBudgetTitleTextView.setText(getContext().getString(res));
        }

        Integer emptyDrawble = this.getPlaceholderImage();
        if (emptyDrawble == 0) emptyDrawble = null;
        if (emptyDrawble != null) {
            int res = emptyDrawble;
            emptyBudgetImageView.setImageResource(res);
        }

        Integer emptyLayoutColor = this.getEmptyBudgetLayoutBackgroundColor();
        if (emptyLayoutColor == 0) emptyLayoutColor = null;
        if (emptyLayoutColor != null) {
            int res = emptyLayoutColor;
            emptyBudgetLayout.setBackgroundColor(getContext().getColor(res));
        }

        Integer emptyTitleColor = this.getEmptyBudgetTitleTextColor();
        if (emptyTitleColor == 0) emptyTitleColor = null;
        if (emptyTitleColor != null) {
            int res = emptyTitleColor;
            emptyBudgetTitleTextView.setTextColor(getContext().getColor(res));
        }
    }

    public abstract ProgressArcInfoView getBudgetInfoView();

    public final BudgetWidgetViewData getData() {
        return this.data;
    }

    /**
     * A null value is stored but leaves every view as it was. The placeholder appears only when
     * the subtitle is null or empty and progress is 0. For example, subtitle "" with progress 0
     * shows it, while subtitle "" with progress 40 shows the arc.
     */
    public final void setData(BudgetWidgetViewData value) {
        this.data = value;
        if (this.data != null) {
            CharSequence emptySubTitle = this.data.textInfo.subtitle;
            boolean isEmptySubtitle = emptySubTitle == null || emptySubTitle.length() == 0;
            // In the placeholder branch the title, subtitle, account text and arc are not updated,
            // so they keep earlier values while hidden.
            if (isEmptySubtitle && this.data.progress == 0) {
                setPlaceholderEnabled(true);
            } else {
                titleTextView.setText(this.data.textInfo.title);
                subtitleTextView.setText(this.data.textInfo.subtitle);
                additionalTextView.setText(this.data.accountInfo);
                if (budgetInfoView != null) {
                    // The arc receives empty titles and only the progress value; the texts are
                    // shown in the card's own views instead.
                    budgetInfoView.setData(new ProgressArcInfoViewData(new Titles("", ""), new Titles("", ""), this.data.progress));
                }
                setPlaceholderEnabled(false);
            }
        }
    }

    abstract public int getAdditionalTextColor();

    abstract public int getBackgroundColor();

    abstract public int getCardStrokeColor();

    abstract public int getCornersRadius();

    abstract public int getEmptyBudgetLayoutBackgroundColor();

    abstract public int getEmptyBudgetTitleTextColor();

    public final Function0<Unit> getOnSetUpButtonClicked() {
        return this.onSetUpButtonClicked;
    }

    /**
     * Passing null clears the field without touching any listener set earlier, so a click then
     * finds no callback and does nothing.
     */
    public final void setOnSetUpButtonClicked(Function0<Unit> value) {
        this.onSetUpButtonClicked = value;
        if (this.onSetUpButtonClicked != null) {
            setUpBudgetButton.setOnClickListener(() -> {
                Function0<Unit> callback = this.getOnSetUpButtonClicked();
                if (callback != null) {
                    callback.invoke();
                }

                return Unit.INSTANCE;
            });
        }
    }

    /**
     * String resource id for the set-up button label; 0 leaves the button without this config.
     */
    abstract public int getPlaceholderButtonText();

    /**
     * Drawable resource id for the placeholder image, or 0 to keep the layout's image.
     */
    abstract public int getPlaceholderImage();

    abstract public int getPlaceholderText();

    abstract public int getSubtitleTextColor();

    abstract public int getTitleTextColor();

    /**
     * Also replaces the card background chosen by getBackgroundColor in the constructor: a blue
     * tint with no border for the placeholder, or white with a 1dp border for data.
     */
    private final void setPlaceholderEnabled(boolean isEmpty) {
        int color = isEmpty ? R.color.colorBlueTint4 : R.color.white;
        setCardBackgroundColor(getContext().getColor(color));

        // After this call exactly one of the two layouts is visible.
        emptyBudgetLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        budgetInfoLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        int strokeWidth = isEmpty ? R.dimen.zero : R.dimen.oneDp;
        this.setStrokeWidth(ViewUtils.dimenToPx(this, strokeWidth));
    }
}
