package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a card with title, subtitle and footer text. The FrameLayout root is not kept.
 */
public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView footerView;

    /**
     * The three text views are stored in argument order as title, subtitle and footer.
     */
    public CardTextBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull MaterialCardView materialCardView, @NonNull AppCompatTextView appCompatTextView3) {
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.cardView = materialCardView;
        this.footerView = appCompatTextView3;
    }
}
