/*
 * Marks the row whose text equals the selected value using Objects.equals, so a null selection
 * matches only a null item.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.teltevo.vtbarmenia.R;

import java.util.Objects;

/**
 * Single-choice list of options for a dialog; the option equal to the selected one is checked.
 */
public final class SelectionAdapter extends ArrayAdapter<String> {
    private final String selected;

    public SelectionAdapter(Context context, String selected) {
        // The adapter starts with no items; options are added later through the ArrayAdapter
        // methods.
        super(context, R.layout.layout_select_dialog_choice);
        this.selected = selected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((CheckedTextView) view).setChecked(Objects.equals(getItem(position), selected));
        return view;
    }
}
