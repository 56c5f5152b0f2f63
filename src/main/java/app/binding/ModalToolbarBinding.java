/*
 * Holds a ConstraintLayout root with a message text view, a search field and a toolbar. The
 * constructor stores its first argument twice, so contentLayout and getRoot return the same view.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.nativeapp.subviews.toolbars.ModalToolbar;

import androidx.viewbinding.ViewBinding;

public final class ModalToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final AppCompatEditText searchField;

    @NonNull
    public final ModalToolbar toolbar;

    private final ConstraintLayout rootView;

    /**
     * No lookups or checks happen here; the four views are stored exactly as passed.
     */
    public ModalToolbarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull AppCompatEditText appCompatEditText, @NonNull ModalToolbar toolbar2) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout;
        this.messageView = textView;
        this.searchField = appCompatEditText;
        this.toolbar = toolbar2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
