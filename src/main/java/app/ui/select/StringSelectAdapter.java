/*
 * ArrayAdapter for a single-choice list of strings that checks the row equal to selectedValue.
 */
package app.ui.select;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

public final class StringSelectAdapter extends ArrayAdapter<String> {
    public final String selectedValue;

    public StringSelectAdapter(Context context, String selectedValue) {
        super(context, R.layout.layout_select_dialog_choice);
        this.selectedValue = selectedValue;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = super.getView(position, convertView, parent);
        Intrinsics.checkNotNullExpressionValue(view, "super.getView(position, convertView, parent)");
        // If the row's root is not this type, the row is returned as ArrayAdapter built it.
        if (view instanceof AppCompatCheckedTextView) {
            AppCompatCheckedTextView textView = (AppCompatCheckedTextView) view;
            // Set on every call, true or false, because recycled rows keep their old checked
            // state; a null selectedValue checks only null items.
            textView.setChecked(Intrinsics.areEqual(getItem(position), selectedValue));
            textView.setText(getItem(position));
        }
        return view;
    }
}
