/*
 * An abstract card view that shows a balance and a currency beneath a title, a subtitle and a top
 * icon. The constructor inflates the layout, binds the child views and runs applyStyles.
 * applyStyles asks subclasses, through getters, for a text color, a font and a background, and
 * applies each one that is neither null nor zero. Balance, currency and icons appear as soon as
 * their setters run.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Reflection;
import utils.ContextUtilsKt;

public abstract class ProductView extends BaseCustomView {

    public MaterialTextView balanceTextView;

    public MaterialTextView currencyTextView;
    public MaterialCardView backgroundCardView;

    public ImageView topIconImageView;

    /**
     * Kept for the getters; the setters also push each value straight to its view.
     */
    public Integer topIcon;
    public Integer cardIcon;
    public CharSequence currency;
    public CharSequence balance;

    static {
        // Resolves the Kotlin class name; the result is not used.
        Reflection.getOrCreateKotlinClass(ProductView.class).getSimpleName();
    }

    public ProductView(Context context, AttributeSet attrs) {
        super(context, attrs, null);

        ViewUtils.initView(this);

        View.inflate(context, R.layout.view_my_product, this);

        TextView titleTextView = findViewById(R.id.titleTextView);
        setTitleTextView(titleTextView);
        // The same local variable is reused for the subtitle view.
        titleTextView = findViewById(R.id.subtitleTextView);
        setSubtitleTextView(titleTextView);
        topIconImageView = findViewById(R.id.topIconImageView);
        balanceTextView = findViewById(R.id.balanceTextView);
        currencyTextView = findViewById(R.id.currencyTextView);
        backgroundCardView = findViewById(R.id.backgroundCardView);
        // applyStyles calls subclass getters while this constructor is still running, before
        // subclass field initialisers or constructor bodies. Overrides must therefore return
        // values that need no subclass state.
        applyStyles();
    }

    /**
     * The default of null leaves the background card as the layout defines it.
     */
    public Integer getViewBackgroundDrawable() {
        return null;
    }

    public abstract int getBottomTitleColor();

    public Integer getBottomTitleFont() {
        return null;
    }

    public final Integer getTopIcon() {
        return this.topIcon;
    }

    public final Integer getCardIcon() {
        return this.cardIcon;
    }

    public abstract int getTopIconTintColor();

    /**
     * Writes to the same image view as setTopIcon but applies no tint, so whichever of the two
     * runs last decides the icon shown.
     */
    public final void setCardIcon(Integer num) {
        this.cardIcon = num;
        if (num != null) {
            num = num.intValue();
            topIconImageView.setImageResource(num);
        }
    }

    public final void setTopIcon(Integer num) {
        this.topIcon = num;
        if (num != null) {
            num = num.intValue();
            topIconImageView.setImageResource(num);
            // The tint comes from the subclass and is skipped when it is 0, which leaves the icon
            // untinted by this call.
            Integer topIconTintColor = getTopIconTintColor();
            topIconTintColor = (topIconTintColor != null &&
                    topIconTintColor.intValue() == 0)
                    ? null : topIconTintColor;
            if (topIconTintColor != null) {
                ViewUtils.setTint(topIconImageView, topIconTintColor.intValue());
            }
        }
    }

    public final CharSequence getCurrency() {
        return this.currency;
    }

    public final void setCurrency(CharSequence charSequence) {
        this.currency = charSequence;
        currencyTextView.setText(charSequence);
    }

    public final CharSequence getBalance() {
        return this.balance;
    }

    public final void setBalance(CharSequence charSequence) {
        this.balance = charSequence;
        balanceTextView.setText(charSequence);
    }

    /**
     * Declared final, so subclasses style the view only through the getters; the base styling from
     * super runs first and these settings are laid over it.
     */
    @Override
    public final void applyStyles() {
        super.applyStyles();
        Integer bottomTitleColor = getBottomTitleColor();
        bottomTitleColor = (bottomTitleColor != null &&
                bottomTitleColor.intValue() == 0)
                ? null : bottomTitleColor;

        if (bottomTitleColor != null) {
            bottomTitleColor = bottomTitleColor.intValue();
            // The id goes through resolveAttrValue before use, and both text views get the same
            // result, so balance and currency always match.
            balanceTextView.setTextColor(ContextUtilsKt.resolveAttrValue(
                    getContext(), (int) bottomTitleColor));
            currencyTextView.setTextColor(ContextUtilsKt.resolveAttrValue(
                    getContext(), (int) bottomTitleColor));
        }

        Integer bottomTitleFont =
                getBottomTitleFont();
        bottomTitleFont = (bottomTitleFont != null &&
                bottomTitleFont.intValue() == 0)
                ? null : bottomTitleFont;

        if (bottomTitleFont != null) {
            bottomTitleFont = bottomTitleFont.intValue();
            // The same typeface is set on both lines; a zero or null font id leaves their current
            // typefaces in place.
            balanceTextView.setTypeface(ResourcesCompat.getFont(
                    getContext(), (int) bottomTitleFont));
            currencyTextView.setTypeface(ResourcesCompat.getFont(
                    getContext(), (int) bottomTitleFont));
        }
        Integer viewBackgroundDrawable =
                getViewBackgroundDrawable();
        viewBackgroundDrawable = (viewBackgroundDrawable != null &&
                viewBackgroundDrawable.intValue() == 0)
                ? null : viewBackgroundDrawable;

        if (viewBackgroundDrawable != null) {
            // Only the background card changes here, not this view's own background.
            backgroundCardView
                    .setBackground(getContext().getDrawable((int) viewBackgroundDrawable));
        }
    }
}
