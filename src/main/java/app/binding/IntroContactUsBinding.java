/*
 * Plain holder for the intro contact screen: a ConstraintLayout root, two call buttons and three
 * social image views, all found and passed in by the caller. No lookup or validation happens here;
 * getRoot just returns the stored root.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class IntroContactUsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton callNowButton;

    /**
     * A separate button with the same type as callNowButton; the two are told apart only by which
     * constructor argument the caller passes.
     */
    @NonNull
    public final MaterialButton callNowButton2;

    @NonNull
    public final AppCompatImageView facebook;

    @NonNull
    public final AppCompatImageView instagram;

    @NonNull
    public final AppCompatImageView telegram;

    public IntroContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton callNowButton, @NonNull MaterialButton callNowButton2, @NonNull AppCompatImageView facebook, @NonNull AppCompatImageView instagram, @NonNull AppCompatImageView telegram) {
        this.rootView = rootView;
        this.callNowButton = callNowButton;
        this.callNowButton2 = callNowButton2;
        this.facebook = facebook;
        this.instagram = instagram;
        this.telegram = telegram;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
