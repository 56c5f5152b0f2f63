/*
 * Shows up to three saved templates as rows in a card, or a placeholder when there are none.
 * setData stores the list and clears the rows; for a null or empty list it switches the card to
 * its placeholder state. Otherwise it shows the rows and builds a TemplatesWidgetItemStyle for
 * each of the first three templates from the favourite text and the transfer type's icon. Each row
 * gets an ItemClickAction bound to this widget and its template, and the constructor gives the
 * icon card a ClickListener bound to this widget. The two callbacks are only stored here.
 */
package app.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.TemplateModel;
import com.teltevo.vtbarmenia.R;

import app.actions.ItemClickAction;
import app.model.IconTextData;
import app.screens.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import utils.ViewUtils;

import java.util.List;

public final class TemplatesWidget extends  ConstraintLayout{
    public TemplatesWidget(Context context) {
        super(context, null);
        // Inflated first so the lookups below find the header, list, cards and placeholder.
        View.inflate(context, R.layout.view_templates_widget, this);
        ViewUtils.initView(this);

        View findViewById = findViewById(R.id.headerTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.headerTextView)");
        MaterialTextView headerTextView = (MaterialTextView) findViewById;

        View findViewById2 = findViewById(R.id.linearLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.linearLayout)");
        this.itemsLayout = (LinearLayout) findViewById2;

        View findViewById3 = findViewById(R.id.iconCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.iconCardView)");
        this.iconCardView = (MaterialCardView) findViewById3;
        View mainCardView = findViewById(R.id.mainCardView);
        Intrinsics.checkNotNullExpressionValue(mainCardView, "findViewById(R.id.mainCardView)");
        this.mainCardView = (MaterialCardView) mainCardView;
        View findViewById4 = findViewById(R.id.placeholderLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.placeholderLayout)");
        this.placeholderLayout = (RelativeLayout) findViewById4;

        MaterialCardView materialCardView = this.iconCardView;
        if (materialCardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
            throw null;
        }
        // Installed once here with kind 17 and this widget.
        materialCardView.setOnClickListener(new ClickListener(17, this));
    }

    /**
     * True gives the main card the silver-grey color, shows the placeholder and hides the rows;
     * false gives it white, hides the placeholder and shows the rows. 0 and 8 are View.VISIBLE and
     * View.GONE, so hidden parts take no space.
     */
    private final void setPlaceholderEnabled(boolean z) {
        int i = z ? R.color.colorSilverGrey : R.color.white;
        MaterialCardView materialCardView = this.mainCardView;
        if (materialCardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainCardView");
            throw null;
        }
        materialCardView.setCardBackgroundColor(getContext().getColor(i));
        RelativeLayout relativeLayout = this.placeholderLayout;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeholderLayout");
            throw null;
        }
        relativeLayout.setVisibility(z ? 0 : 8);
        LinearLayout linearLayout = this.itemsLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemsLayout");
            throw null;
        }
        int i2 = 0;
        if (z) {
            i2 = 8;
        }
        linearLayout.setVisibility(i2);
    }

    /**
     * Starting value of the row index in setData.
     */
    public final static int NO_INDEX = 0;

    /**
     * Null until setData runs; getData returns whatever list was last passed, null included.
     */
    public List<TemplateModel> templates = null;
    public LinearLayout itemsLayout;
    public MaterialCardView iconCardView;

    public MaterialCardView mainCardView;
    public RelativeLayout placeholderLayout;

    @Nullable
    public final List<TemplateModel> getData() {
        return this.templates;
    }

    @Nullable
    public final kotlin.jvm.functions.Function0<Unit> getOnMenuItemClicked() {
        return this.onMenuItemClicked;
    }

    public final void setOnMenuItemClicked(@Nullable Function0<Unit> function0) {
        this.onMenuItemClicked = function0;
    }

    @Nullable
    public final Function1<TemplateModel, Unit> getOnTemplateClicked() {
        return (Function1<TemplateModel, Unit>) this.onTemplateClicked;
    }

    public final void setOnTemplateClicked(@Nullable Function1<? super TemplateModel, Unit> function1) {
        this.onTemplateClicked = function1;
    }

    @Nullable
    public Function0<Unit> onMenuItemClicked;
    @Nullable
    public Function1<? super TemplateModel, Unit> onTemplateClicked;

    /**
     * Every call rebuilds the rows, so old rows and their click actions are dropped even when the
     * new list is the same.
     */
    public final void setData(@Nullable List<TemplateModel> list) {
        this.templates = list;
        LinearLayout linearLayout = this.itemsLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemsLayout");
            throw null;
        }
        linearLayout.removeAllViews();
        List<TemplateModel> list2 = this.templates;
        // Null and empty lists are handled alike and return before any row is built.
        boolean z = list2 == null || list2.isEmpty();
        if (z) {
            setPlaceholderEnabled(true);
            return;
        }
        setPlaceholderEnabled(false);
        Iterable<TemplateModel> iterable = this.templates;
        if (iterable != null) {
            int i = NO_INDEX;
            for (TemplateModel templateModel : iterable) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TemplateModel templateModel2 = templateModel;
                // Templates past the third get no row, though the loop still walks the whole list
                // and the index keeps counting.
                if (i < 3) {
                    LinearLayout linearLayout2 = this.itemsLayout;
                    if (linearLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsLayout");
                        throw null;
                    }
                    // Only the row at index 2 hides its separator; with two templates the rows sit
                    // at 0 and 1, so both keep theirs.
                    boolean z2 = i == 2;
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    TemplatesWidgetItemStyle templatesWidgetItemStyle = new TemplatesWidgetItemStyle(context);
                    Intrinsics.checkNotNullParameter(templateModel2, "templateModel");
                    TransferType transferType = templateModel2.getTransferType();
                    // A template with no transfer type falls back to the generic transfers icon.
                    templatesWidgetItemStyle.setData(new IconTextData(templateModel2.getFavouriteText(), transferType != null ? transferType.getIcon() : R.drawable.ic_transfers, 4));
                    templatesWidgetItemStyle.setSeparatorVisible(!z2);
                    // ItemClickAction is given kind 5, this widget and the row's template.
                    templatesWidgetItemStyle.setOnClickListener(new ItemClickAction(5, this, templateModel2));
                    // Each row fills the width and wraps its height.
                    linearLayout2.addView(templatesWidgetItemStyle, new LinearLayout.LayoutParams(-1, -2));
                }
                i = i2;
            }
        }
    }
}
