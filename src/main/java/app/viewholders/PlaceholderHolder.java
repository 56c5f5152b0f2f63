/*
 * Inflates the placeholder list item layout; attachToRoot false applies the parent's layout params
 * and leaves adding the view to RecyclerView.
 */
package app.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {
    public PlaceholderHolder(ViewGroup parent) {
        super(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_placeholder, parent, false)
        );
    }
}
