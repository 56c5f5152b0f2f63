/*
 * Subclasses supply the lower content. onViewCreated fills the fixed status views from statusModel
 * and transaction, then finds and sizes extraContentLayout. Last it calls populateContent, which
 * subclasses override to rebuild that layout through addExtraContent.
 */
package app.observers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.teltevo.vtbarmenia.R;

import api.Transaction;

/**
 * Full-screen status of a finished action: the status icon and messages on top and, below them,
 * the extra content a subclass adds, taking at least heightRatio of the screen's height. With a
 * transaction, the details link opens it.
 */
public abstract class BaseStatusSheet extends Fragment {
    public static final int defaultValue = 0;

    public final Transaction transaction;
    public final StatusModel statusModel;
    public final float heightRatio;

    /**
     * Set in onViewCreated and null before then, so populateContent and addExtraContent work only
     * once the view is created.
     */
    public LinearLayout extraContentLayout;

    public BaseStatusSheet(Transaction transaction, @NonNull StatusModel statusModel, float heightRatio) {
        this.transaction = transaction;
        this.statusModel = statusModel;
        this.heightRatio = heightRatio;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_status_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) view.findViewById(R.id.statusIconImageView)).setImageResource(statusModel.icon);
        showText(view.findViewById(R.id.statusMessageTextView), statusModel.message);
        showText(view.findViewById(R.id.statusActionMessageTextView), statusModel.actionMessage);
        showText(view.findViewById(R.id.statusAdditionalMessageTextView), statusModel.additionalMessage);
        TextView detailsView = view.findViewById(R.id.statusDetailsTextView);
        // The details link is hidden when there is no transaction, but its click listener is set
        // either way.
        detailsView.setVisibility(transaction != null ? View.VISIBLE : View.GONE);
        detailsView.setOnClickListener(new StatusClickListener(0, this));
        extraContentLayout = view.findViewById(R.id.extraContentLayout);
        // Minimum height is a fraction of the screen height: with 2000 pixels and heightRatio 0.4,
        // the layout is at least 800 pixels tall. The int cast drops any fraction of a pixel.
        extraContentLayout.setMinimumHeight((int) (getResources().getDisplayMetrics().heightPixels * heightRatio));
        populateContent();
    }

    /**
     * Adds the content below the status; subclasses call this first, then addExtraContent.
     */
    public void populateContent() {
        // Clearing the views and the background makes a repeated call start from nothing instead
        // of stacking content.
        extraContentLayout.removeAllViews();
        extraContentLayout.setBackground(null);
    }

    /**
     * Appends view to the bottom content, on backgroundRes when it is not null.
     */
    public final void addExtraContent(View view, Integer backgroundRes) {
        // A null background leaves the current one in place; the last non-null value passed wins.
        if (backgroundRes != null) {
            extraContentLayout.setBackgroundResource(backgroundRes);
        }
        extraContentLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        // Only null hides the view; any other text, whatever its length, leaves it visible.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
