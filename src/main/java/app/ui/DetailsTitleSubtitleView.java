/*
 * A title-and-subtitle view built on BaseCustomView. The constructor records fixed style resource
 * IDs, inflates its layout, registers the two text views with the base class and then calls
 * applyStyles. The overridden getters hand those style IDs back to the base class. setData pushes
 * trimmed text into the views, and setGeneralPadding applies a padding that keeps the top edge at
 * zero.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.teltevo.vtbarmenia.R;

import app.model.TitleSubtitleData;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

public class DetailsTitleSubtitleView extends BaseCustomView {
    public TitleSubtitleData data;
    public Integer generalPadding;
    /**
     * Theme attribute, font and dimension resource IDs, fixed at construction and exposed only
     * through the overridden getters.
     */
    public final int titleColor;
    public final int subtitleColor;
    public final int titleFont;
    public final int titleTextSize;
    public final int subtitleTextSize;

    @Override
    public int getSubtitleColor() {
        return this.subtitleColor;
    }

    @Override
    public Integer getSubtitleTextSize() {
        return Integer.valueOf(this.subtitleTextSize);
    }

    @Override
    public int getTitleColor() {
        return this.titleColor;
    }

    @Override
    public Integer getTitleFont() {
        return Integer.valueOf(this.titleFont);
    }

    @Override
    public Integer getTitleTextSize() {
        return Integer.valueOf(this.titleTextSize);
    }

    public DetailsTitleSubtitleView(Context context) {
        super(context, null, null);
        this.titleColor = R.attr.titleTextColor;
        this.subtitleColor = R.attr.subtitleTextColor;
        this.titleFont = R.font.roboto;
        this.titleTextSize = R.dimen.detailsTitleTextSize;
        this.subtitleTextSize = R.dimen.detailsSubtitleTextSize;
        // applyStyles is the last step, after both text views are registered and every style field
        // is assigned.
        ViewUtils.initView(this);
        View.inflate(context, R.layout.view_details_title_subtitle, this);
        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById);
        findViewById = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById);
        applyStyles();
    }

    public final TitleSubtitleData getData() {
        return this.data;
    }

    /**
     * A null value is stored but leaves the current texts in place. Otherwise surrounding
     * whitespace is trimmed, so " Total " shows as "Total".
     */
    public final void setData(TitleSubtitleData value) {
        this.data = value;
        if (value != null) {
            setTitle(kotlin.text.StringsKt.trim(value.title).toString());
            setSubtitle(kotlin.text.StringsKt.trim(value.subTitle).toString());
        }
    }

    public final Integer getGeneralPadding() {
        return this.generalPadding;
    }

    /**
     * Top padding is always zero: a value of 16 gives left 16, top 0, right 16, bottom 16. Null is
     * stored without touching the current padding.
     */
    public final void setGeneralPadding(Integer value) {
        this.generalPadding = value;
        if (value != null) {
            int it = value.intValue();
            setPadding(it, 0, it, it);
        }
    }
}
