/*
 * Displays a two-line header whose title and subtitle come from a TitleSubtitleData. The
 * constructor inflates the layout, hands the title and subtitle views to the base class, and then
 * calls applyStyles so the title is bold before any data arrives. setData keeps the object and
 * copies its title and subtitle into those views.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.model.TitleSubtitleData;
import kotlin.jvm.internal.Intrinsics;

public abstract class DoubleTitleHeaderView extends BaseCustomView {

    public TitleSubtitleData data;

    public DoubleTitleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, null);

        ViewUtils.initView(this);
        // Inflation must come before the findViewById calls, or they would find nothing and the
        // null checks would throw.
        View.inflate(context, R.layout.view_double_title_header, this);

        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById);

        View findViewById2 = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById2);
        applyStyles();
    }

    public final TitleSubtitleData getData() {
        return this.data;
    }

    public final void setData(TitleSubtitleData titleSubtitleData) {
        this.data = titleSubtitleData;
        // Passing null clears the stored field but leaves the texts shown before.
        if (titleSubtitleData != null) {


            setTitle(titleSubtitleData.title);


            setSubtitle(titleSubtitleData.subTitle);
        }
    }

    @Override
    public final void applyStyles() {
        super.applyStyles();


        // A null typeface with style 1 (Typeface.BOLD) keeps the default font family and makes it
        // bold.
        getTitleTextView().setTypeface((Typeface) null, 1);
    }
}
