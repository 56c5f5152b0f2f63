/*
 * Shortcut tile made of a colored card holding a tinted icon and a title. The constructor inflates
 * the layout and finds the three child views. setData then sets the card background and icon tint
 * from color ids resolved through resolveAttrValue, and sets the icon resource and the title text.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.vtbarmenia.R;

import app.model.ShortcutViewData;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

public final class ShortcutView extends ConstraintLayout {

    public ShortcutViewData data;

    public final ShortcutViewData getData() {
        return data;
    }

    /**
     * All four visuals are taken from the data on each call, so the same view can be reused for
     * another shortcut by calling setData again. Null only clears the field and leaves the
     * previous look.
     */
    public final void setData(ShortcutViewData data) {
        this.data = data;
        if (data != null) {
            shortcutCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(getContext(), data.iconBackgroundColor));
            iconImageView.setImageResource(data.icon);
            iconImageView.setColorFilter(ContextUtilsKt.resolveAttrValue(getContext(), data.iconTintColor));
            titleTextView.setText(data.title);
        }
    }

    public ImageView iconImageView;
    public TextView titleTextView;
    public CardView shortcutCardView;

    public ShortcutView(Context context) {
        super(context, null);
        inflate(context, R.layout.view_shortcut, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.shortcutImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.shortcutImageView)");
        this.iconImageView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.shortcutTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.shortcutTextView)");
        this.titleTextView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.shortcutCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.shortcutCardView)");
        this.shortcutCardView = (CardView) findViewById3;
    }
}
