/*
 * ArrayAdapter for a single-choice list of DropDownValueModel items. It shows each item's
 * getValue() text and checks the row equal to selectedItem.
 */
package app.ui.select;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.teltevo.nativeapp.data.models.response.DropDownValueModel;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownAdapter extends ArrayAdapter<DropDownValueModel> {
    public final DropDownValueModel selectedItem;

    public DropDownAdapter(Context context, DropDownValueModel selectedItem) {
        super(context, R.layout.layout_select_dialog_choice);
        this.selectedItem = selectedItem;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // ArrayAdapter inflates or reuses the row and fills in the item's toString(), which the
        // code below overwrites.
        View view = super.getView(position, convertView, parent);
        Intrinsics.checkNotNullExpressionValue(view, "super.getView(position, convertView, parent)");
        if (view instanceof AppCompatCheckedTextView) {
            AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) view;
            // Recycled rows keep their old state, so checked is set on every call, true or false;
            // areEqual tolerates a null item or selectedItem.
            checkedTextView.setChecked(Intrinsics.areEqual(getItem(position), selectedItem));
            DropDownValueModel item = getItem(position);
            checkedTextView.setText(item != null ? item.getValue() : null);
        }
        return view;
    }
}
