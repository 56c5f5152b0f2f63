/*
 * An abstract navigation row built on BaseCustomView. The constructor inflates a layout with
 * title, subtitle, icon and arrow, registers the text views with the base class, caches the image
 * views and then calls applyStyles. applyStyles runs the base styling first and then layers on the
 * subclass-supplied background, icon, icon tint, text colors and arrow tint; any hook returning 0,
 * or null for the icon tint, leaves that part as the layout defines it. A Kotlin function passed
 * to setOnClickListener is kept in a field and paired with a StatusClickListener bound to this
 * view.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.teltevo.vtbarmenia.R;

import app.observers.StatusClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;
import kotlin.Unit;
import utils.ContextUtilsKt;
import androidx.core.content.ContextCompat;

public abstract class TitledNavigationButton extends BaseCustomView {
    public static final int DEFAULT_STYLE = 0;
    public ImageView arrowImageView;
    public AppCompatImageView iconImageView;
    /**
     * Click callback stored by setOnClickListener(Function0). It stays null until that method is
     * called.
     */
    public Function0<Unit> onClickListener;

    public abstract int getBackgroundResourceId();

    public abstract int getIconResourceId();

    public abstract int getTintColor();

    public Function0<Unit> getOnClickListener() {
        return this.onClickListener;
    }

    /**
     * This overload takes a Kotlin function. It stores the function, then calls the platform
     * setOnClickListener with a StatusClickListener bound to this view, which replaces any
     * listener registered before.
     */
    public void setOnClickListener(Function0<Unit> function0) {
        this.onClickListener = function0;
        setOnClickListener(new StatusClickListener(26, this));
    }

    public TitledNavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs, null);
        ViewUtils.initView(this);
        View.inflate(context, R.layout.view_titled_navigation_button, this);
        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById);
        findViewById = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById);
        findViewById = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iconImageView)");
        this.iconImageView = (AppCompatImageView) findViewById;
        findViewById = findViewById(R.id.arrowImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.arrowImageView)");
        this.arrowImageView = (ImageView) findViewById;
        // The hooks run here, inside the constructor and before subclass field initializers, so
        // they should return constants.
        applyStyles();
    }

    /**
     * The base styling runs first. Each step after it applies only when its hook gives a nonzero
     * value.
     */
    @Override
    public final void applyStyles() {
        super.applyStyles();
        Number it = Integer.valueOf(getBackgroundResourceId());
        if (!(it.intValue() != 0)) {
            it = null;
        }
        if (it != null) {
            // A nonzero background ID replaces the whole view's background with that drawable.
            setBackground(ContextCompat.getDrawable(getContext(), it.intValue()));
        }
        it = Integer.valueOf(getIconResourceId());
        if (!(it.intValue() != 0)) {
            it = null;
        }
        if (it != null) {
            int id = it.intValue();
            AppCompatImageView iconImageView = this.iconImageView;
            if (iconImageView != null) {
                // The icon is tinted with the resolved getIconTintColor value when that value is
                // non-null and nonzero. It is then set as the image view's background, not its
                // image. If the drawable cannot be loaded, the background becomes null.
                Drawable icon = ContextCompat.getDrawable(getContext(), id);
                if (icon != null) {
                    Number it2;
                    it2 = getIconTintColor();
                    if (!(it2 == null || it2.intValue() != 0)) {
                        it2 = null;
                    }
                    if (it2 != null) {
                        int tintColor = it2.intValue();
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        icon.setTint(ContextUtilsKt.resolveAttrValue(context, tintColor));
                    }
                }
                iconImageView.setBackground(icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
        }
        // The same icon tint is also set as the image view's color filter, which acts on its image
        // content rather than on the background set above.
        it = getIconTintColor();
        if (!(it == null || it.intValue() != 0)) {
            it = null;
        }
        if (it != null) {
            int c = it.intValue();
            AppCompatImageView iconImageView2 = this.iconImageView;
            if (iconImageView2 != null) {
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                iconImageView2.setColorFilter(ContextUtilsKt.resolveAttrValue(context2, c));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
        }
        // getTitleColor and getSubtitleColor come from the base class. Nonzero values are resolved
        // and applied to the registered text views.
        it = Integer.valueOf(getTitleColor());
        if (!(it.intValue() != 0)) {
            it = null;
        }
        if (it != null) {
            int color = it.intValue();
            TextView titleTextView = getTitleTextView();
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            titleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context3, color));
        }
        it = Integer.valueOf(getSubtitleColor());
        if (!(it.intValue() != 0)) {
            it = null;
        }
        if (it != null) {
            int color2 = it.intValue();
            TextView subtitleTextView = getSubtitleTextView();
            Context context4 = getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            subtitleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context4, color2));
        }
        it = Integer.valueOf(getTintColor());
        if (!(it.intValue() != 0)) {
            it = null;
        }
        if (it != null) {
            int tint = it.intValue();
            ImageView imageView = this.arrowImageView;
            if (imageView != null) {
                // The arrow tint is passed as is to ViewUtils.setTint, without resolveAttrValue,
                // unlike every other color in this method.
                ViewUtils.setTint(imageView, tint);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
                throw null;
            }
        }
    }

    /**
     * The default of null means no icon tint and no color filter. Subclasses may override it to
     * supply a value that is passed through resolveAttrValue.
     */
    public Integer getIconTintColor() {
        return null;
    }
}
