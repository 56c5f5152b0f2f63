/*
 * Inflates the amount-revise layout, binds its title, subtitle and card views, and styles the card
 * from two values each subclass supplies. The title and subtitle views are handed to the base
 * class, and setData later pushes a Titles object's title and subtitle into them. The card must be
 * bound before applyStyles runs, because getMainCardView throws while the field is still unset.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;

import app.model.Titles;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;
import utils.ViewUtils;

public abstract class AmountReviseView extends BaseCustomView {

    public Titles data;
    public MaterialCardView mainCardView;


    public AmountReviseView(Context context) {
        super(context, null, null);
        // Inflating into this view attaches the layout's children here, so the findViewById calls
        // below search them.
        inflate(context, R.layout.view_amount_revise, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById);

        View findViewById2 = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById2);

        View findViewById3 = findViewById(R.id.mainCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.mainCardView)");
        setMainCardView((MaterialCardView) findViewById3);

        applyStyles();
    }
    /**
     * Throws Kotlin's UninitializedPropertyAccessException naming mainCardView when read before
     * the constructor binds it; the throw null after it is never reached.
     */
    public final MaterialCardView getMainCardView() {
        MaterialCardView materialCardView = this.mainCardView;
        if (materialCardView != null) {
            return materialCardView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainCardView");
        throw null;
    }

    public final void setMainCardView(MaterialCardView materialCardView) {
        Intrinsics.checkNotNullParameter(materialCardView, "<set-?>");
        this.mainCardView = materialCardView;
    }

    public final Titles getData() {
        return this.data;
    }

    /**
     * A null argument is stored but leaves the title and subtitle already shown unchanged.
     */
    public final void setData(Titles titles) {
        this.data = titles;
        if (titles != null) {
            setTitle(titles.title);
            setSubtitle(titles.subtitle);
        }
    }

    /**
     * Both values are read once by applyStyles during construction; returning 0 from either leaves
     * the inflated card as it is.
     */
    public abstract int getBackgroundColor();

    public abstract int getCornerRadius();

    @Override
    public final void applyStyles() {
        super.applyStyles();
        Number cornerRadius = getCornerRadius();
        // A value of 0 means the style value is not set.
        if (cornerRadius.intValue() == 0) {
            cornerRadius = null;
        }
        // For example, a radius of 0 becomes null and skips this block, keeping the layout's own
        // corner radius; any other value goes through ViewUtils.dimenToPx before setRadius.
        if (cornerRadius != null) {
            int intValue = cornerRadius.intValue();
            getMainCardView().setRadius(ViewUtils.dimenToPx((BaseCustomView) this, intValue));
        }
        Number backgroundColor = getBackgroundColor();
        if (backgroundColor.intValue() == 0) {
            backgroundColor = null;
        }
        if (backgroundColor != null) {
            int intValue2 = backgroundColor.intValue();
            MaterialCardView mainCardView2 = getMainCardView();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            mainCardView2.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context, intValue2));
        }
    }
}
