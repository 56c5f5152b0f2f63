/*
 * Key/value row with an optional separator and share button, whose layout can switch between
 * horizontal and vertical arrangements. The constructor reads styled attributes, inflates the
 * layout through setOrientation, and then applies colours and an icon from the abstract getters.
 * Child views are looked up by id on every access rather than cached, so they always refer to the
 * layout currently inflated. Changing orientation discards the old layout and writes the stored
 * key and value text back into the new one.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.transactions.list.ItemClickListener;
import types.Orientation;
import utils.CommonUtilsKt;
import utils.ContextUtilsKt;
import utils.ViewUtils;

public abstract class KeyValueShareView extends FrameLayout {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Both texts are kept in fields so they survive re-inflation in setOrientation.
     */
    public String valueText;
    public Orientation orientation;

    public abstract Integer getTitleColor();

    public abstract Integer getSubtitleColor();

    public abstract Integer getSeparatorLineColor();

    @DrawableRes
    public abstract Integer getShareIcon();

    public final Orientation getOrientation() {
        return this.orientation;
    }

    public String keyText = "";

    /**
     * Public static entry point to the private setKeyText, for code outside this class.
     */
    public static final void updateKeyText(KeyValueShareView view, String text) {
        view.setKeyText(text);
    }

    private final AppCompatTextView getKeyTextView() {
        View view = findViewById(R.id.keyTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.keyTextView)");
        return (AppCompatTextView) view;
    }

    private final View getSeparatorView() {
        View view = findViewById(R.id.separatorView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.separatorView)");
        return view;
    }

    private final AppCompatImageView getShareButton() {
        View view = findViewById(R.id.shareButton);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.shareButton)");
        return (AppCompatImageView) view;
    }

    private final AppCompatTextView getValueTextView() {
        View view = findViewById(R.id.valueTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.valueTextView)");
        return (AppCompatTextView) view;
    }

    private final void setKeyText(String keyText) {
        this.keyText = keyText;
        getKeyTextView().setText(this.keyText);
    }

    public final String getValueText() {
        return this.valueText;
    }

    /**
     * A null value hides the whole row (GONE, 8); any non-null value, even an empty one, makes it
     * VISIBLE (0).
     */
    public final void setValueText(String text) {
        this.valueText = text;
        getValueTextView().setText(text);
        setVisibility(text == null ? 8 : 0);
    }

    public final void setShareable(boolean shareable) {
        getShareButton().setVisibility(shareable ? 0 : 8);
    }

    /**
     * Does nothing when the orientation is unchanged. The first call, from the constructor, always
     * inflates, because the field starts null and the argument is never null there.
     */
    public final void setOrientation(Orientation orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            removeView(findViewById(R.id.keyValueContainer));
            Orientation newOrientation = this.orientation;
            if (newOrientation == Orientation.VERTICAL) {
                inflate(getContext(), R.layout.layout_key_value_vertical_view, this);
            } else if (newOrientation == Orientation.HORIZONTAL) {
                inflate(getContext(), R.layout.layout_key_value_view, this);
            }
            // The new layout has fresh text views, so the stored key and value are written back;
            // setValueText also reapplies the row's visibility.
            setKeyText(this.keyText);
            setValueText(this.valueText);
        }
    }

    public final void setOnShareListener(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        getShareButton().setOnClickListener(new ItemClickListener(2, listener, this));
    }

    public KeyValueShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewUtils.initView(this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.KeyValueShareView);
        // Attribute index 0 defaults to 0, so a missing attribute gives HORIZONTAL; any other
        // value gives VERTICAL.
        setOrientation(typedArray.getInt(0, 0) == 0
                ? Orientation.HORIZONTAL
                : Orientation.VERTICAL);
        // Placed after setOrientation so the child views already exist before these actions are
        // handed the view.
        CommonUtilsKt.withResourceId(typedArray, 1, new StringResourceAction(this));
        CommonUtilsKt.withResourceId(typedArray, 3, new ValueTextResourceAction(this));
        boolean booleanAttribute = typedArray.getBoolean(2, false);
        getSeparatorView().setVisibility(booleanAttribute ? 0 : 8);
        // The TypedArray must be recycled after its last read, and every attribute read happens
        // above this line.
        typedArray.recycle();

        // Each getter may return null to keep the layout's own styling; a non-null value is passed
        // through resolveAttrValue with this context before it is used.
        Integer titleColor = getTitleColor();
        if (titleColor != null) {
            int color = titleColor;
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            getKeyTextView().setTextColor(ContextUtilsKt.resolveAttrValue(viewContext, color));
        }
        Integer subtitleColor = getSubtitleColor();
        if (subtitleColor != null) {
            int color = subtitleColor;
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            getValueTextView().setTextColor(ContextUtilsKt.resolveAttrValue(viewContext, color));
        }
        Integer separatorLineColor = getSeparatorLineColor();
        if (separatorLineColor != null) {
            int color = separatorLineColor;
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            getSeparatorView().setBackgroundColor(ContextUtilsKt.resolveAttrValue(viewContext, color));
        }
        Integer shareIcon = getShareIcon();
        if (shareIcon != null) {
            int icon = shareIcon;
            // The share icon is applied as the button's background, not as its image.
            getShareButton().setBackgroundResource(icon);
        }
    }
}
