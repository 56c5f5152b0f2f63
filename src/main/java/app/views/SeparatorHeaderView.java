/*
 * Inflates the separator header layout into this ConstraintLayout and keeps references to the
 * bottom separator and title views. The title text is stored and shown through setTitle.
 */
package app.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;

/**
 * Header view with top and bottom separators and a title text.
 */
public final class SeparatorHeaderView extends ConstraintLayout {
    public View bottomSeparatorView;
    public String title;
    public TextView titleTextView;

    public SeparatorHeaderView(final Context context) {
        super(context, null);
        // ViewUtils initialisation runs on this view before the layout is inflated as its
        // children.
        ViewUtils.initView(this);
        inflate(context, R.layout.view_vtb_separator_header, this);
        final View topSeparatorView = findViewById(R.id.topSeparatorView);
        final View bottomSeparatorView = findViewById(R.id.bottomSeparatorView);
        setBottomSeparatorView(bottomSeparatorView);
        final View titleTextView = findViewById(R.id.titleTextView);
        this.titleTextView = (TextView) titleTextView;
    }

    public final View getBottomSeparatorView() {
        return this.bottomSeparatorView;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Replaces only the stored reference; the view hierarchy is not changed.
     */
    public final void setBottomSeparatorView(View view) {
        this.bottomSeparatorView = view;
    }

    public final void setTitle(final String title) {
        this.title = title;
        // A null title is stored, but the text already shown stays in place.
        if (title != null) {
            this.titleTextView.setText(title);
        }
    }
}
