/*
 * Inflates view_general_holder into a plain RecyclerView row; passing false for attachToRoot
 * leaves attaching to RecyclerView, which requires this.
 */
package app.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

public final class GeneralHolder extends RecyclerView.ViewHolder {
    public GeneralHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_general_holder, parent, false)
        );
    }
}
