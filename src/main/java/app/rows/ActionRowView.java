/*
 * The click listener is set once in the constructor, and setModel only swaps the model, so rows
 * can be rebound without new listeners. The model is null until setModel is called.
 */
package app.rows;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.rowmodels.ActionRowModel;
import app.screens.ClickListener;

/**
 * Tappable text row that runs its model's action.
 */
public final class ActionRowView extends AppCompatTextView {
    public ActionRowModel model;

    public ActionRowView(Context context) {
        super(context);
        setOnClickListener(new ClickListener(28, this));
    }

    public final void setModel(ActionRowModel model) {
        this.model = model;
    }
}
