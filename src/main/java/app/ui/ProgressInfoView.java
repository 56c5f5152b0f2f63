/*
 * An abstract progress card. The constructor inflates the layout, caches each child view and
 * applies the colors and warning icon that subclasses supply through four abstract hooks; a hook
 * returning 0 leaves the layout's own styling in place. setData copies a ProgressInfoViewData into
 * the views and ends by calling setBudgetState. setBudgetState switches the percentage, right-hand
 * label and warning line between the normal, out-of-budget and not-in-budget presentations.
 * applyTextStyle is the shared helper that gives a label either the warning look or the ordinary
 * look. The cached view fields must be set, as the constructor does, before setData or
 * setBudgetState run, or those methods throw.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.uicomponents.subviews.RoundedProgressView;
import com.teltevo.vtbarmenia.R;

import app.model.ProgressInfoViewData;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;
import utils.ContextUtilsKt;

public abstract class ProgressInfoView extends ConstraintLayout {
    /**
     * Last state passed to setBudgetState. It starts as NORMAL, but the constructor does not apply
     * that state to the views.
     */
    public BudgetStatus budgetState;
    public ProgressInfoViewData data;
    /**
     * Child views cached by the constructor. Every method rechecks them and throws an
     * uninitialized-property exception if one is still null.
     */
    public MaterialCardView iconCardView;
    public ImageView iconImageView;
    public MaterialTextView leftAdditionalTextView;
    public MaterialTextView progressPercentageTextView;
    public RoundedProgressView progressView;
    public MaterialTextView progressTextView;
    public MaterialTextView rightAdditionalTextView;
    public MaterialTextView warningTextView;

    /**
     * Subclass hooks: the color hooks return values that are resolved through
     * ContextUtilsKt.resolveAttrValue, and the warning hook returns a drawable resource ID. 0
     * means "do not override". They are called from this class's constructor, before any subclass
     * field initializer has run, so they should return constants rather than read subclass fields.
     */
    public abstract int getAdditionalTextColor();

    public abstract int getProgressTextColor();

    public abstract int getWarningDrawableRes();

    public abstract int getWarningTextColor();

    public final BudgetStatus getBudgetState() {
        return this.budgetState;
    }

    public final ProgressInfoViewData getData() {
        return this.data;
    }

    /**
     * Copies every field of the data into the views and then applies its budget state. A null
     * argument is stored but changes nothing on screen, keeping the previous texts and state. For
     * example, progress 75 sets the progress view to 75 and the percentage label to "75%".
     */
    public final void setData(ProgressInfoViewData progressInfoViewData) {
        this.data = progressInfoViewData;
        if (progressInfoViewData != null) {
            RoundedProgressView roundedProgressView = this.progressView;
            if (roundedProgressView == null) {
                // The Kotlin runtime call always throws, naming the property, so the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("progressView");
                throw null;
            }
            // The same mainColor value goes to the progress view as is, but it is resolved with
            // resolveAttrValue against this view's context before it becomes the icon card
            // background.
            roundedProgressView.setMainColor(progressInfoViewData.mainColor);
            roundedProgressView = this.progressView;
            if (roundedProgressView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressView");
                throw null;
            }
            roundedProgressView.setProgress(progressInfoViewData.progress);
            MaterialCardView materialCardView = this.iconCardView;
            if (materialCardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
                throw null;
            }
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            materialCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context, progressInfoViewData.mainColor));
            ImageView imageView = this.iconImageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
            imageView.setImageResource(progressInfoViewData.icon);
            MaterialTextView materialTextView = this.progressPercentageTextView;
            if (materialTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressPercentageTextView");
                throw null;
            }
            // The percentage text is the raw progress number with a percent sign appended; there
            // is no rounding or clamping here.
            materialTextView.setText(progressInfoViewData.progress + "%");
            materialTextView = this.progressTextView;
            if (materialTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressTextView");
                throw null;
            }
            materialTextView.setText(progressInfoViewData.label);
            materialTextView = this.leftAdditionalTextView;
            if (materialTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("leftAdditionalTextView");
                throw null;
            }
            materialTextView.setText(progressInfoViewData.leftAdditionalLabel);
            materialTextView = this.rightAdditionalTextView;
            if (materialTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rightAdditionalTextView");
                throw null;
            }
            materialTextView.setText(progressInfoViewData.rightAdditionalLabel);
            // Applied last. It sets the warning text and the right label's color and weight, which
            // the steps above do not touch.
            setBudgetState(progressInfoViewData.budgetState);
        }
    }

    /**
     * Inflating must come before the lookups, because each findViewById searches the freshly
     * inflated children. A missing ID fails the not-null check, with the lookup expression as its
     * message.
     */
    public ProgressInfoView(Context context) {
        super(context, null);
        // Only the field is set here. The views keep their layout visibility until setBudgetState
        // or setData runs.
        this.budgetState = BudgetStatus.NORMAL;
        View.inflate(context, R.layout.view_progress_info, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.roundedProgressView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.roundedProgressView)");
        this.progressView = (RoundedProgressView) findViewById;
        findViewById = findViewById(R.id.iconCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iconCardView)");
        this.iconCardView = (MaterialCardView) findViewById;
        findViewById = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iconImageView)");
        this.iconImageView = (ImageView) findViewById;
        findViewById = findViewById(R.id.progressTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.progressTextView)");
        this.progressTextView = (MaterialTextView) findViewById;
        findViewById = findViewById(R.id.progressPercentageTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.progressPercentageTextView)");
        this.progressPercentageTextView = (MaterialTextView) findViewById;
        findViewById = findViewById(R.id.additionalLeftTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.additionalLeftTextView)");
        this.leftAdditionalTextView = (MaterialTextView) findViewById;
        findViewById = findViewById(R.id.additionalRightTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.additionalRightTextView)");
        this.rightAdditionalTextView = (MaterialTextView) findViewById;
        findViewById = findViewById(R.id.warningTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.warningTextView)");
        this.warningTextView = (MaterialTextView) findViewById;
        // A zero from the hook becomes null, so the block is skipped. A nonzero value is resolved
        // and applied to both the progress label and the percentage label.
        Number it = Integer.valueOf(getProgressTextColor());
        MaterialTextView it2;
        if (!(it.intValue() != 0)) {
            it = null;
        }
        if (it != null) {
            int color = it.intValue();
            it2 = this.progressTextView;
            if (it2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressTextView");
                throw null;
            }
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            it2.setTextColor(ContextUtilsKt.resolveAttrValue(context2, color));
            it2 = this.progressPercentageTextView;
            if (it2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressPercentageTextView");
                throw null;
            }
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            it2.setTextColor(ContextUtilsKt.resolveAttrValue(context3, color));
        }
        // The additional color goes to both side labels. setBudgetState later reapplies it to the
        // right label through applyTextStyle.
        it = Integer.valueOf(getAdditionalTextColor());
        if (!(it.intValue() != 0)) {
            it = null;
        }
        if (it != null) {
            int color = it.intValue();
            it2 = this.rightAdditionalTextView;
            if (it2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rightAdditionalTextView");
                throw null;
            }
            Context context4 = getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            it2.setTextColor(ContextUtilsKt.resolveAttrValue(context4, color));
            it2 = this.leftAdditionalTextView;
            if (it2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("leftAdditionalTextView");
                throw null;
            }
            Context context5 = getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "context");
            it2.setTextColor(ContextUtilsKt.resolveAttrValue(context5, color));
        }
        it2 = this.warningTextView;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("warningTextView");
            throw null;
        }
        // A nonzero drawable ID is placed on the left side of the warning label, with no drawable
        // on the other three sides.
        it = Integer.valueOf(getWarningDrawableRes());
        if (!(it.intValue() != 0)) {
            it = null;
        }
        if (it != null) {
            it2.setCompoundDrawablesWithIntrinsicBounds(it.intValue(), 0, 0, 0);
        }
        // The warning color is used twice: as the text color, and as a single-color ColorStateList
        // tinting the compound drawable set above, so icon and text match.
        it = Integer.valueOf(getWarningTextColor());
        if (!(it.intValue() != 0)) {
            it = null;
        }
        if (it != null) {
            int c = it.intValue();
            Context context6 = it2.getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "context");
            it2.setTextColor(ContextUtilsKt.resolveAttrValue(context6, c));
            Context context7 = it2.getContext();
            Intrinsics.checkNotNullExpressionValue(context7, "context");
            it2.setCompoundDrawableTintList(ColorStateList.valueOf(ContextUtilsKt.resolveAttrValue(context7, c)));
        }
    }

    /**
     * Gives a label the warning look (warning color, bold) or the ordinary look (additional color,
     * normal weight). Color and typeface change only when the matching hook is nonzero. With a
     * zero hook the label keeps its current color and weight, so a label made bold by a warning
     * stays bold after switching back if getAdditionalTextColor returns 0.
     */
    public final void applyTextStyle(MaterialTextView view, boolean isWarning) {
        Number it;
        if (isWarning) {
            it = Integer.valueOf(getWarningTextColor());
            if (!(it.intValue() != 0)) {
                it = null;
            }
            if (it != null) {
                int c = it.intValue();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                view.setTextColor(ContextUtilsKt.resolveAttrValue(context, c));
                // Style 1 is Typeface.BOLD.
                view.setTypeface(null, 1);
            }
            // Returns here so the warning branch never falls through to the ordinary styling
            // below.
            return;
        }
        it = Integer.valueOf(getAdditionalTextColor());
        if (!(it.intValue() != 0)) {
            it = null;
        }
        if (it != null) {
            int c2 = it.intValue();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            view.setTextColor(ContextUtilsKt.resolveAttrValue(context2, c2));
            view.setTypeface(null, 0);
        }
    }

    /**
     * Stores the state even when it is null, in which case no view changes. In the branches below,
     * visibility 0 is VISIBLE and 8 is GONE, and typeface style 1 is bold and 0 is normal.
     */
    public final void setBudgetState(BudgetStatus budgetState) {
        this.budgetState = budgetState;
        if (budgetState != null) {
            MaterialTextView progressPercentageTextView;
            MaterialTextView warningTextView;
            MaterialTextView rightAdditionalTextView;
            switch (budgetState) {
                // Out of budget: the right label stays visible and is restyled as a warning. The
                // method returns early, so the ordinary styling after the switch is skipped.
                case OUT_OF_BUDGET:
                    progressPercentageTextView = this.progressPercentageTextView;
                    if (progressPercentageTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressPercentageTextView");
                        throw null;
                    }
                    // The percentage is hidden in both warning states, leaving the warning line to
                    // report the state.
                    progressPercentageTextView.setVisibility(8);
                    rightAdditionalTextView = this.rightAdditionalTextView;
                    if (rightAdditionalTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rightAdditionalTextView");
                        throw null;
                    }
                    rightAdditionalTextView.setVisibility(0);
                    warningTextView = this.warningTextView;
                    if (warningTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("warningTextView");
                        throw null;
                    }
                    // The warning line is bold only in this state; NOT_IN_BUDGET and NORMAL set it
                    // back to style 0.
                    warningTextView.setVisibility(0);
                    warningTextView = this.warningTextView;
                    if (warningTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("warningTextView");
                        throw null;
                    }
                    warningTextView.setTypeface(null, 1);
                    warningTextView = this.warningTextView;
                    if (warningTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("warningTextView");
                        throw null;
                    }
                    // The text comes from the enum constant itself rather than from the argument,
                    // though they are the same value in this branch.
                    warningTextView.setText(BudgetStatus.OUT_OF_BUDGET.getDisplayText());
                    rightAdditionalTextView = this.rightAdditionalTextView;
                    if (rightAdditionalTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rightAdditionalTextView");
                        throw null;
                    }
                    applyTextStyle(rightAdditionalTextView, true);
                    return;
                // Not in budget: the right label is hidden, yet it still falls through to the
                // ordinary styling after the switch, so it has the normal look if it is shown
                // again.
                case NOT_IN_BUDGET:
                    progressPercentageTextView = this.progressPercentageTextView;
                    if (progressPercentageTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressPercentageTextView");
                        throw null;
                    }
                    progressPercentageTextView.setVisibility(8);
                    rightAdditionalTextView = this.rightAdditionalTextView;
                    if (rightAdditionalTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rightAdditionalTextView");
                        throw null;
                    }
                    rightAdditionalTextView.setVisibility(8);
                    warningTextView = this.warningTextView;
                    if (warningTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("warningTextView");
                        throw null;
                    }
                    warningTextView.setVisibility(0);
                    warningTextView = this.warningTextView;
                    if (warningTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("warningTextView");
                        throw null;
                    }
                    warningTextView.setTypeface(null, 0);
                    warningTextView = this.warningTextView;
                    if (warningTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("warningTextView");
                        throw null;
                    }
                    warningTextView.setText(BudgetStatus.NOT_IN_BUDGET.getDisplayText());
                    rightAdditionalTextView = this.rightAdditionalTextView;
                    if (rightAdditionalTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rightAdditionalTextView");
                        throw null;
                    }
                    break;
                // Normal: the warning line is hidden and reset to normal weight, but its text and
                // icon are left unchanged.
                case NORMAL:
                    progressPercentageTextView = this.progressPercentageTextView;
                    if (progressPercentageTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressPercentageTextView");
                        throw null;
                    }
                    progressPercentageTextView.setVisibility(0);
                    rightAdditionalTextView = this.rightAdditionalTextView;
                    if (rightAdditionalTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rightAdditionalTextView");
                        throw null;
                    }
                    rightAdditionalTextView.setVisibility(0);
                    warningTextView = this.warningTextView;
                    if (warningTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("warningTextView");
                        throw null;
                    }
                    warningTextView.setVisibility(8);
                    warningTextView = this.warningTextView;
                    if (warningTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("warningTextView");
                        throw null;
                    }
                    warningTextView.setTypeface(null, 0);
                    rightAdditionalTextView = this.rightAdditionalTextView;
                    if (rightAdditionalTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rightAdditionalTextView");
                        throw null;
                    }
                    break;
                // Any other BudgetStatus value returns without touching the views.
                default:
                    return;
            }
            // Shared tail for NOT_IN_BUDGET and NORMAL, both of which load rightAdditionalTextView
            // just before their break.
            applyTextStyle(rightAdditionalTextView, false);
        }
    }
}
