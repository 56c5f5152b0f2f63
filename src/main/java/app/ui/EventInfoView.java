/*
 * Displays one event row with a title, subtitle, info text, color indicator and divider. The
 * constructor inflates the layout, binds the child views and then runs applyStyles, which colors
 * the divider and the info text from theme attribute ids supplied by a subclass. setData fills the
 * texts and paints the indicator by resolving the event's color attribute against the current
 * theme. setOnClick stores the callback and installs a ClickListener built with 23 and this view.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.model.EventInfoData;
import app.screens.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

public abstract class EventInfoView extends BaseCustomView {
    /**
     * Both getters return theme attribute ids that resolveAttrValue turns into colors, and 0 means
     * leave the layout's color as it is. Because applyStyles calls them from the constructor, they
     * must not depend on a subclass's own fields, which are still unset at that point.
     */
    public abstract int getInfoTextColor();
    public abstract int getDividerColor();

    public EventInfoData data;

    public MaterialTextView infoTextView;
    public View colorIndicator;
    public View divider;

    public EventInfoView(Context context) {
        super(context, null, null);
        inflate(context, R.layout.view_event_info, this);
        ViewUtils.initView(this);

        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById);

        View findViewById2 = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById2);


        View findViewById3 = findViewById(R.id.infoTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.infoTextView)");
        this.infoTextView = (MaterialTextView) findViewById3;

        View findViewById4 = findViewById(R.id.colorIndicator);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.colorIndicator)");
        this.colorIndicator = findViewById4;

        View findViewById5 = findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.divider)");
        this.divider = findViewById5;

        // Styling runs last so every child view it touches is already bound.
        applyStyles();
    }

    public final EventInfoData getData() {
        return this.data;
    }

    public final void setData(EventInfoData eventInfoData) {
        this.data = eventInfoData;
        // Null data only clears the field; the texts and indicator color from earlier stay on
        // screen.
        if (eventInfoData != null) {
            setTitle(eventInfoData.titleSubtitleData.title);

            setSubtitle(eventInfoData.titleSubtitleData.subTitle);

            TextView textView = this.infoTextView;
            // These fields are set in the constructor, so the uninitialized-property exceptions
            // below can only fire if code later sets a field to null.
            if (textView != null) {
                textView.setText(eventInfoData.info);

                View view = this.colorIndicator;
                if (view != null) {
                    View view2 = view;
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The event's color is treated as a theme attribute id, not as a color value,
                    // so the color that appears depends on the context's theme.
                    view2.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, eventInfoData.color));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorIndicator");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("infoTextView");
                throw null;
            }
        }
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final void setOnClick(Function0<Unit> function0) {
        this.onClick = function0;
        // The callback field is set before the listener is installed, and each call creates a new
        // listener that replaces the old one.
        setOnClickListener(new ClickListener(23, (View) this));
    }

    public Function0<Unit> onClick;

    @Override
    public final void applyStyles() {
        super.applyStyles();

        // A zero resource id means the value is not set
        Integer dividerColor = getDividerColor();
        // The ternary evaluates to 0 only when the id is exactly 0. For example, 0 turns into null
        // and the divider is skipped, while any nonzero id is resolved and applied.
        if ((dividerColor == null || dividerColor.intValue() != 0 ? 1 : 0) == 0) {
            dividerColor = null;
        }
        if (dividerColor != null) {
            final int resource = dividerColor.intValue();

            View view = this.divider;
            if (view != null) {
                View view2 = view;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");


                view2.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, resource));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("divider");
                throw null;
            }
        }

        Integer infoTextColor = getInfoTextColor();
        // Same rule as for the divider: an info color id of 0 leaves the layout's text color
        // unchanged.
        if ((infoTextColor.intValue() == 0 ? 0 : 1) == 0) {
            infoTextColor = null;
        }
        if (infoTextColor != null) {
            final int resource2 = infoTextColor.intValue();
            TextView textView = this.infoTextView;
            if (textView != null) {
                TextView view3 = textView;
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");


                view3.setTextColor(ContextUtilsKt.resolveAttrValue(context2, resource2));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("infoTextView");
            throw null;
        }
    }
}
