/*
 * Holds a ConstraintLayout root with a title text, an image action button and a subtitle text,
 * supplied through the constructor; there is no inflate method.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class TitledActionBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final AppCompatImageButton actionButton;

    @NonNull
    public final MaterialTextView subtitleView;

    private final ConstraintLayout rootView;

    /**
     * The two text views are stored in argument order as title, then subtitle, with the button
     * passed between them.
     */
    public TitledActionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull AppCompatImageButton appCompatImageButton, @NonNull MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.titleView = materialTextView;
        this.actionButton = appCompatImageButton;
        this.subtitleView = materialTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
